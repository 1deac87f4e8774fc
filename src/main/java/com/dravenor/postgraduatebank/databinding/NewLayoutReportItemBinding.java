/*
 * Declares the binding for new_layout_report_item, which exposes one title TextView and a bindable
 * ReportItemVM, plus static inflate and bind factories tied to that layout resource. The item is
 * set through the abstract setItemreport, which the generated subclass implements; getItemreport
 * only returns the stored value.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ReportItemVM;

public abstract class NewLayoutReportItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRuntitle;

  /**
   * Holds the last item passed to setItemreport and stays null until one is set.
   */
  @Bindable
  protected ReportItemVM mItemreport;

  protected NewLayoutReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRuntitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRuntitle = tvRuntitle;
  }

  public abstract void setItemreport(@Nullable ReportItemVM itemreport);

  @Nullable
  public ReportItemVM getItemreport() {
    return mItemreport;
  }

  @NonNull
  public static NewLayoutReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewLayoutReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewLayoutReportItemBinding>inflateInternal(inflater, R.layout.new_layout_report_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewLayoutReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewLayoutReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewLayoutReportItemBinding>inflateInternal(inflater, R.layout.new_layout_report_item, null, false, component);
  }

  public static NewLayoutReportItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewLayoutReportItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of new_layout_report_item.
    return (NewLayoutReportItemBinding)bind(component, view, R.layout.new_layout_report_item);
  }
}
