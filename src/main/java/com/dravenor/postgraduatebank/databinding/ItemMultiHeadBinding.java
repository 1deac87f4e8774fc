/*
 * Entry points for item_multi_head: inflate creates a fresh view tree from the layout, and bind
 * wraps one already inflated, both with the default binding component.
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

/** Base binding for item_multi_head: its root alone, no variables. */
public abstract class ItemMultiHeadBinding extends ViewDataBinding {
  /**
   * ItemMultiHeadBindingImpl passes a local field count of zero, as it observes no fields.
   */
  protected ItemMultiHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMultiHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root straight away.
    return ViewDataBinding.<ItemMultiHeadBinding>inflateInternal(inflater, R.layout.item_multi_head, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMultiHeadBinding bind(@NonNull View view) {
    return (ItemMultiHeadBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_head);
  }
}
