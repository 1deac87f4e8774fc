/*
 * Declares the binding type for the workreport_layout resource. It exposes the container, the
 * nested binding of the included toolbar and the scroll view, and holds the bindable workviewmodel
 * that a subclass setter fills. All the static factory methods end in ViewDataBinding calls fixed
 * to R.layout.workreport_layout. The overloads without a component use DataBindingUtil's default
 * component.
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
import com.dravenor.postgraduatebank.ui.report.tabscroll.CustomScrollView;
import com.dravenor.postgraduatebank.ui.report.viewmodel.WorkReportViewModel;

public abstract class WorkreportLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Binding object of the included toolbar layout, not a View; its own variables are set through
   * it.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final CustomScrollView scrollView;

  /**
   * Written by the subclass's setWorkviewmodel and read back by getWorkviewmodel.
   */
  @Bindable
  protected WorkReportViewModel mWorkviewmodel;

  /**
   * _localFieldCount is how many observable fields the concrete subclass tracks; it passes 1, for
   * the included toolbar binding.
   */
  protected WorkreportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LayoutToolbarBinding include, CustomScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.include = include;
    this.scrollView = scrollView;
  }

  public abstract void setWorkviewmodel(@Nullable WorkReportViewModel workviewmodel);

  @Nullable
  public WorkReportViewModel getWorkviewmodel() {
    return mWorkviewmodel;
  }

  @NonNull
  public static WorkreportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated overload that supplies the default component and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkreportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<WorkreportLayoutBinding>inflateInternal(inflater, R.layout.workreport_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WorkreportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkreportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a view hierarchy itself.
    return ViewDataBinding.<WorkreportLayoutBinding>inflateInternal(inflater, R.layout.workreport_layout, null, false, bindingComponent);
  }

  public static WorkreportLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkreportLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of a workreport_layout inflation.
    return (WorkreportLayoutBinding)bind(bindingComponent, view, R.layout.workreport_layout);
  }
}
