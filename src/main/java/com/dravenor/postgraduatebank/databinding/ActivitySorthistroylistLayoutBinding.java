/*
 * Declares the included toolbar and the view-model slot for activity_sorthistroylist_layout. It
 * obtains the concrete binding either by inflating that layout (inflate) or by attaching to a tree
 * already inflated from it (bind), both with DataBindingUtil's default component. The model is
 * stored by the subclass's setViewModel and read back through getViewModel, which returns null
 * until one is set.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.SortHistroyListVM;

/**
 * Base binding for activity_sorthistroylist_layout (the knowledge points with their past
 * questions).
 */
public abstract class ActivitySorthistroylistLayoutBinding extends ViewDataBinding {
  /**
   * Toolbar binding that the subclass feeds with the model's ToolbarViewModel on each rebind.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Null until setViewModel runs; the subclass then reads the model's list fields in
   * executeBindings.
   */
  @Bindable
  protected SortHistroyListVM mViewModel;

  protected ActivitySorthistroylistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(@Nullable SortHistroyListVM viewModel);

  @Nullable
  public SortHistroyListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySorthistroylistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySorthistroylistLayoutBinding>inflateInternal(inflater, R.layout.activity_sorthistroylist_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySorthistroylistLayoutBinding bind(@NonNull View view) {
    return (ActivitySorthistroylistLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sorthistroylist_layout);
  }
}
