/*
 * Gives item_maintb_fun a typed binding with no variables, so callers get only its root view.
 * inflate and bind both rely on the default binding component to pick the concrete class.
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
 * Base binding for item_maintb_fun, one entry of the home tab's function grid (no screen lists it): its root alone, no
 * variables.
 */
public abstract class ItemMaintbFunBinding extends ViewDataBinding {
  protected ItemMaintbFunBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMaintbFunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller attaches the view.
    return ViewDataBinding.<ItemMaintbFunBinding>inflateInternal(inflater, R.layout.item_maintb_fun, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMaintbFunBinding bind(@NonNull View view) {
    // The cast holds because the lookup is keyed by item_maintb_fun's layout id.
    return (ItemMaintbFunBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_maintb_fun);
  }
}
