/*
 * Declares the binding type for item_campinfoorder_layout, holding a bindable
 * CampInfoOrderInfoItemVM named itemviewModel. ItemCampinfoorderLayoutBindingImpl implements
 * setItemviewModel and reads the model's entity field for the row's three texts. getItemviewModel
 * returns the last value set. inflate and bind go through ViewDataBinding with this layout id and
 * the default binding component.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoOrderInfoItemVM;

/**
 * Base binding for item_campinfoorder_layout, one ranking row of a training camp.
 */
public abstract class ItemCampinfoorderLayoutBinding extends ViewDataBinding {
  @Bindable
  protected CampInfoOrderInfoItemVM mItemviewModel;

  protected ItemCampinfoorderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the model dirty and schedule a rebind rather than updating views at once.
   */
  public abstract void setItemviewModel(@Nullable CampInfoOrderInfoItemVM itemviewModel);

  @Nullable
  public CampInfoOrderInfoItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemCampinfoorderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemCampinfoorderLayoutBinding>inflateInternal(inflater, R.layout.item_campinfoorder_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCampinfoorderLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view came from item_campinfoorder_layout.
    return (ItemCampinfoorderLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_campinfoorder_layout);
  }
}
