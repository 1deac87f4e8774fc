/*
 * Declares the included toolbar and the view-model slot for activity_strangthlist_layout. It
 * obtains the concrete binding by inflating that layout or by binding a tree already inflated from
 * it, both through DataBindingUtil's default component. getViewModel returns whatever the
 * subclass's setViewModel stored, and null before that.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.StrangthListVM;

/**
 * Base binding for activity_strangthlist_layout (the strength list): the included toolbar and the bindable view model.
 */
public abstract class ActivityStrangthlistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Read in the subclass's executeBindings for its toolbar model, list, itemBinding and adapter.
   */
  @Bindable
  protected StrangthListVM mViewModel;

  protected ActivityStrangthlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(@Nullable StrangthListVM viewModel);

  @Nullable
  public StrangthListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStrangthlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityStrangthlistLayoutBinding>inflateInternal(inflater, R.layout.activity_strangthlist_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind maps an existing tree instead of inflating, so the view must come from this layout.
   */
  public static ActivityStrangthlistLayoutBinding bind(@NonNull View view) {
    return (ActivityStrangthlistLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_strangthlist_layout);
  }
}
