/*
 * Gives callers a typed handle for item_simpleexamreportkm_layout, a layout with no variables and
 * no named views. Its inflate and bind factories both use the default DataBindingComponent and
 * this layout id.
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

/** Base binding for item_simpleexamreportkm_layout: its root alone, no variables. */
public abstract class ItemSimpleexamreportkmLayoutBinding extends ViewDataBinding {
  /**
   * The subclass passes zero as the field count because the layout observes nothing.
   */
  protected ItemSimpleexamreportkmLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSimpleexamreportkmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is attached to root immediately, as with
    // LayoutInflater.
    return ViewDataBinding.<ItemSimpleexamreportkmLayoutBinding>inflateInternal(inflater, R.layout.item_simpleexamreportkm_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSimpleexamreportkmLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from item_simpleexamreportkm_layout.
    return (ItemSimpleexamreportkmLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_simpleexamreportkm_layout);
  }
}
