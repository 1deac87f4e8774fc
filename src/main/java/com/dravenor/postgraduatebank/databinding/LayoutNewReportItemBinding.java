/*
 * Declares the typed handle for the report row layout. inflate and bind produce an instance
 * through the data binding library's default component, and the subclass implements setItemreport.
 * The view model is kept in mItemreport: only the subclass writes it, and getItemreport reads it
 * back.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.NewReportItemVM;

/**
 * Base binding for one layout_new_report_item row (a report of the report list).
 */
public abstract class LayoutNewReportItemBinding extends ViewDataBinding {
  /**
   * Stays null until setItemreport runs. The subclass stores the value here before it schedules a
   * rebind, so the next executeBindings sees the newest view model.
   */
  @Bindable
  protected NewReportItemVM mItemreport;

  protected LayoutNewReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemreport(@Nullable NewReportItemVM itemreport);

  @Nullable
  public NewReportItemVM getItemreport() {
    return mItemreport;
  }

  @NonNull
  public static LayoutNewReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutNewReportItemBinding>inflateInternal(inflater, R.layout.layout_new_report_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNewReportItemBinding bind(@NonNull View view) {
    return (LayoutNewReportItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_new_report_item);
  }
}
