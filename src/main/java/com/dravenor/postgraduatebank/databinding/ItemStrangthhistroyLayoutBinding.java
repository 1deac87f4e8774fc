/*
 * Provides a typed binding for item_strangthhistroy_layout that holds one StrangthHistroyItemVM.
 * inflate creates the item, and bind wraps an existing view; both use the default binding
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.StrangthHistroyItemVM;

/**
 * Base binding for item_strangthhistroy_layout (one strength history record).
 */
public abstract class ItemStrangthhistroyLayoutBinding extends ViewDataBinding {
  /**
   * Null until setItemviewModel runs; the subclass reads it on each rebind.
   */
  @Bindable
  protected StrangthHistroyItemVM mItemviewModel;

  protected ItemStrangthhistroyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies listeners and requests a rebind.
   */
  public abstract void setItemviewModel(@Nullable StrangthHistroyItemVM itemviewModel);

  @Nullable
  public StrangthHistroyItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemStrangthhistroyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends only layout parameters and the new item is not added to
    // it.
    return ViewDataBinding.<ItemStrangthhistroyLayoutBinding>inflateInternal(inflater, R.layout.item_strangthhistroy_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStrangthhistroyLayoutBinding bind(@NonNull View view) {
    return (ItemStrangthhistroyLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_strangthhistroy_layout);
  }
}
