/*
 * Provides a typed binding for item_subjectreport_layout with no variables. inflate builds the
 * item from that layout and bind wraps a view already built from it, both through the default
 * binding component.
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

/** Base binding for item_subjectreport_layout: its root alone, no variables. */
public abstract class ItemSubjectreportLayoutBinding extends ViewDataBinding {
  protected ItemSubjectreportLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSubjectreportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new item.
    return ViewDataBinding.<ItemSubjectreportLayoutBinding>inflateInternal(inflater, R.layout.item_subjectreport_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubjectreportLayoutBinding bind(@NonNull View view) {
    // Use on a view already inflated from item_subjectreport_layout; the result is cast to this
    // type.
    return (ItemSubjectreportLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_subjectreport_layout);
  }
}
