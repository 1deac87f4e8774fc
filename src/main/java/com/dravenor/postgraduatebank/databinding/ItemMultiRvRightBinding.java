/*
 * Static factories for item_multi_rv_right: inflate produces a new binding with fresh views from
 * the layout, and bind wraps a view that was already inflated, both using the default binding
 * component.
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

/** Base binding for item_multi_rv_right: its root alone, no variables. */
public abstract class ItemMultiRvRightBinding extends ViewDataBinding {
  /**
   * ItemMultiRvRightBindingImpl passes zero here since it observes no fields.
   */
  protected ItemMultiRvRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMultiRvRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root still provides layout parameters but the tree is not added
    // to it.
    return ViewDataBinding.<ItemMultiRvRightBinding>inflateInternal(inflater, R.layout.item_multi_rv_right, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMultiRvRightBinding bind(@NonNull View view) {
    return (ItemMultiRvRightBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_multi_rv_right);
  }
}
