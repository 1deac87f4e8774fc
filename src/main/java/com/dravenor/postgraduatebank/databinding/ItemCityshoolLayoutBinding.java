/*
 * Declares the binding type for item_cityshool_layout, holding a bindable CitySchoolItemVM named
 * itemviewModel. ItemCityshoolLayoutBindingImpl implements setItemviewModel and reads the name,
 * the city and the click command from that model. getItemviewModel returns the last value set.
 * inflate and bind go through ViewDataBinding with this layout id and the default binding
 * component.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.CitySchoolItemVM;

/**
 * Base binding for item_cityshool_layout, one school of the picker.
 */
public abstract class ItemCityshoolLayoutBinding extends ViewDataBinding {
  @Bindable
  protected CitySchoolItemVM mItemviewModel;

  protected ItemCityshoolLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the model dirty and schedule a rebind rather than updating views at once.
   */
  public abstract void setItemviewModel(@Nullable CitySchoolItemVM itemviewModel);

  @Nullable
  public CitySchoolItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemCityshoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCityshoolLayoutBinding>inflateInternal(inflater, R.layout.item_cityshool_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCityshoolLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view came from item_cityshool_layout.
    return (ItemCityshoolLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_cityshool_layout);
  }
}
