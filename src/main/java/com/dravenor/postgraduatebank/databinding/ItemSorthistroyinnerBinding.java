/*
 * Provides a typed binding for item_sorthistroyinner that holds one item view model. inflate
 * creates the item's views from the layout, and bind wraps a view already built from it; both use
 * the default binding component. The subclass supplies the setter, which stores the model and
 * schedules a rebind.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.SortHistroyExamInnerItemVM;

/**
 * Base binding for item_sorthistroyinner (one past question: year and number; a click opens it).
 */
public abstract class ItemSorthistroyinnerBinding extends ViewDataBinding {
  /**
   * Last model passed to setItemviewModel, or null until one is set; the subclass reads it on
   * every rebind.
   */
  @Bindable
  protected SortHistroyExamInnerItemVM mItemviewModel;

  protected ItemSorthistroyinnerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model, sets its dirty bit, notifies listeners and requests a rebind.
   */
  public abstract void setItemviewModel(@Nullable SortHistroyExamInnerItemVM itemviewModel);

  @Nullable
  public SortHistroyExamInnerItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemSorthistroyinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new item is not added
    // to it.
    return ViewDataBinding.<ItemSorthistroyinnerBinding>inflateInternal(inflater, R.layout.item_sorthistroyinner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSorthistroyinnerBinding bind(@NonNull View view) {
    return (ItemSorthistroyinnerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sorthistroyinner);
  }
}
