/*
 * Gives the report item layout a typed handle with no variables and no named views. inflate and
 * bind both go through the default binding component with R.layout.layout_report_item.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/** Base binding for layout_report_item: its root alone, no variables. */
public abstract class LayoutReportItemBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes nothing.
   */
  protected LayoutReportItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutReportItemBinding>inflateInternal(inflater, R.layout.layout_report_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutReportItemBinding bind(@NonNull View view) {
    return (LayoutReportItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_report_item);
  }
}
