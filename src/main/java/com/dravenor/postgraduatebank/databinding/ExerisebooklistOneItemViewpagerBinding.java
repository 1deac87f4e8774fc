/*
 * Declares the typed handle for the exerisebooklist_one_item_viewpager layout, holding one
 * ExeriseBookListViewPagerItemViewModel slot and no named views. A subclass stores the model and
 * maps its fields to views. The static inflate and bind use the default binding component, so
 * callers receive that subclass through this type.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm.ExeriseBookListViewPagerItemViewModel;

/** Base binding for exerisebooklist_one_item_viewpager: one page of the exercise book pager. */
public abstract class ExerisebooklistOneItemViewpagerBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs; getViewModel returns whatever was last stored, null included.
   */
  @Bindable
  protected ExeriseBookListViewPagerItemViewModel mViewModel;

  /**
   * No named views are passed in; the subclass keeps its own bound views privately.
   */
  protected ExerisebooklistOneItemViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ExeriseBookListViewPagerItemViewModel viewModel);

  @Nullable
  public ExeriseBookListViewPagerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExerisebooklistOneItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true it also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ExerisebooklistOneItemViewpagerBinding>inflateInternal(inflater, R.layout.exerisebooklist_one_item_viewpager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ExerisebooklistOneItemViewpagerBinding bind(@NonNull View view) {
    return (ExerisebooklistOneItemViewpagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.exerisebooklist_one_item_viewpager);
  }
}
