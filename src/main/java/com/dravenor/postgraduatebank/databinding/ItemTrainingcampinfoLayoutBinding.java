/*
 * Provides a typed binding for item_trainingcampinfo_layout that holds one CampInfoScoreItemVM.
 * inflate creates the item from the layout and bind wraps an existing view of it, both through the
 * default binding component; a subclass implements the setter.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoScoreItemVM;

/**
 * Base binding for item_trainingcampinfo_layout, one subject score of a training camp.
 */
public abstract class ItemTrainingcampinfoLayoutBinding extends ViewDataBinding {
  /**
   * Holds the last model given to setItemviewModel and stays null until one is set.
   */
  @Bindable
  protected CampInfoScoreItemVM mItemviewModel;

  protected ItemTrainingcampinfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing subclass stores the model and arranges the rebind.
   */
  public abstract void setItemviewModel(@Nullable CampInfoScoreItemVM itemviewModel);

  @Nullable
  public CampInfoScoreItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemTrainingcampinfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root provides only layout parameters and the item is not added to
    // it.
    return ViewDataBinding.<ItemTrainingcampinfoLayoutBinding>inflateInternal(inflater, R.layout.item_trainingcampinfo_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTrainingcampinfoLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_trainingcampinfo_layout; the result is cast to this
    // type.
    return (ItemTrainingcampinfoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_trainingcampinfo_layout);
  }
}
