/*
 * Provides a typed binding for item_tiji_down_layout with no variables. inflate constructs the
 * item from that layout and bind adopts a view already constructed from it, each through the
 * default binding component.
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

/** Base binding for item_tiji_down_layout: its root alone, no variables. */
public abstract class ItemTijiDownLayoutBinding extends ViewDataBinding {
  protected ItemTijiDownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTijiDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false means root supplies only layout parameters and does not receive
    // the item.
    return ViewDataBinding.<ItemTijiDownLayoutBinding>inflateInternal(inflater, R.layout.item_tiji_down_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTijiDownLayoutBinding bind(@NonNull View view) {
    // Meant for a view inflated from item_tiji_down_layout; the returned object is cast to this
    // type.
    return (ItemTijiDownLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tiji_down_layout);
  }
}
