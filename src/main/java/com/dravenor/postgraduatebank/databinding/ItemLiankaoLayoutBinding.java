/*
 * Gives item_liankao_layout a typed binding around one LianKaoItemVM. The concrete subclass
 * implements the abstract setter and handles the dirty flags. inflate and bind resolve that
 * subclass through the default binding component.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LianKaoItemVM;

/**
 * Base binding for item_liankao_layout: a joint exam paper row; the bindable row view model.
 */
public abstract class ItemLiankaoLayoutBinding extends ViewDataBinding {

  /**
   * Holds the current row model. Only the subclass setter writes it; the getter just returns it.
   */
  @Bindable
  protected LianKaoItemVM mItemviewModel;

  protected ItemLiankaoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemviewModel(@Nullable LianKaoItemVM ItemviewModel);

  @Nullable
  public LianKaoItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemLiankaoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller attaches the row
    // itself.
    return ViewDataBinding.<ItemLiankaoLayoutBinding>inflateInternal(inflater, R.layout.item_liankao_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLiankaoLayoutBinding bind(@NonNull View view) {
    // The view should be the root inflated from item_liankao_layout, since the lookup and cast are
    // keyed by that layout id.
    return (ItemLiankaoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_liankao_layout);
  }
}
