/*
 * Declares the views and the view-model slot for activity_simplewrokreport_layout, and offers two
 * ways to get the concrete binding. inflate builds a new view tree from that layout, while bind
 * attaches to a tree already inflated from it; both use DataBindingUtil's default component. A
 * subclass stores the model through setViewModel, and getViewModel returns the stored field, which
 * stays null until a model is set.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.SimpleWrokReportVM;

/**
 * Base binding for activity_simplewrokreport_layout (the homework report rows the screen adds and
 * the exercise book button).
 */
public abstract class ActivitySimplewrokreportLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout; the subclass hands it the model's ToolbarViewModel on
   * each rebind.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Container reached by its id; no binding expression in this layout writes to it.
   */
  @NonNull
  public final LinearLayout reportview;

  /**
   * Read by executeBindings in the subclass; it may be null, in which case the bound views receive
   * null values.
   */
  @Bindable
  protected SimpleWrokReportVM mViewModel;

  protected ActivitySimplewrokreportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      LinearLayout reportview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.reportview = reportview;
  }

  public abstract void setViewModel(@Nullable SimpleWrokReportVM viewModel);

  @Nullable
  public SimpleWrokReportVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySimplewrokreportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivitySimplewrokreportLayoutBinding>inflateInternal(inflater, R.layout.activity_simplewrokreport_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySimplewrokreportLayoutBinding bind(@NonNull View view) {
    return (ActivitySimplewrokreportLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_simplewrokreport_layout);
  }
}
