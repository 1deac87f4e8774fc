/*
 * Gives item_maintb_kc a typed binding with no variables, so callers get only its root view. Both
 * factories resolve the concrete class through the default binding component.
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

/**
 * Base binding for item_maintb_kc, one course of the home tab (no screen lists it): its root alone, no
 * variables.
 */
public abstract class ItemMaintbKcBinding extends ViewDataBinding {
  protected ItemMaintbKcBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMaintbKcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller attaches the view.
    return ViewDataBinding.<ItemMaintbKcBinding>inflateInternal(inflater, R.layout.item_maintb_kc, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMaintbKcBinding bind(@NonNull View view) {
    // The cast holds because the lookup is keyed by item_maintb_kc's layout id.
    return (ItemMaintbKcBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_maintb_kc);
  }
}
