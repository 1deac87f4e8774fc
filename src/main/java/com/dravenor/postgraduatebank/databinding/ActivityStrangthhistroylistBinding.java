/*
 * Declares the included toolbar and the view-model slot for activity_strangthhistroylist. It
 * obtains the concrete binding either by inflating that layout or by attaching to an already
 * inflated tree, using DataBindingUtil's default component both times. The subclass's setViewModel
 * stores the model that getViewModel returns, which is null until set.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.StrangthHistroyListVM;

/**
 * Base binding for activity_strangthhistroylist (the strength history): the included toolbar and the bindable view model.
 */
public abstract class ActivityStrangthhistroylistBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected StrangthHistroyListVM mViewModel;

  protected ActivityStrangthhistroylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind rather than updating the
   * views at once.
   */
  public abstract void setViewModel(@Nullable StrangthHistroyListVM viewModel);

  @Nullable
  public StrangthHistroyListVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, the parent root is used only for layout parameters and the new tree
   * is not added to it.
   */
  @NonNull
  public static ActivityStrangthhistroylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityStrangthhistroylistBinding>inflateInternal(inflater, R.layout.activity_strangthhistroylist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStrangthhistroylistBinding bind(@NonNull View view) {
    return (ActivityStrangthhistroylistBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_strangthhistroylist);
  }
}
