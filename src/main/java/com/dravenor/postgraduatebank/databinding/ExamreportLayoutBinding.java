/*
 * Declares the typed handle for the examreport_layout layout, which has no variables and no named
 * views. The static inflate and bind both go through the default binding component and return the
 * concrete subclass through this type.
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

/** Base binding for examreport_layout: its root alone, no variables. */
public abstract class ExamreportLayoutBinding extends ViewDataBinding {
  /**
   * No bindable fields here; _localFieldCount comes from the subclass, which passes 0.
   */
  protected ExamreportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExamreportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true it also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ExamreportLayoutBinding>inflateInternal(inflater, R.layout.examreport_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ExamreportLayoutBinding bind(@NonNull View view) {
    return (ExamreportLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.examreport_layout);
  }
}
