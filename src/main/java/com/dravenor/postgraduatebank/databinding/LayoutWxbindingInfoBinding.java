/*
 * Gives the layout_wxbinding_info layout a typed handle with no variables and no named views.
 * inflate loads R.layout.layout_wxbinding_info under the default binding component, and bind wraps
 * a view already inflated from that layout.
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

/** Base binding for layout_wxbinding_info: its root alone, no variables. */
public abstract class LayoutWxbindingInfoBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected LayoutWxbindingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutWxbindingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutWxbindingInfoBinding>inflateInternal(inflater, R.layout.layout_wxbinding_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutWxbindingInfoBinding bind(@NonNull View view) {
    return (LayoutWxbindingInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_wxbinding_info);
  }
}
