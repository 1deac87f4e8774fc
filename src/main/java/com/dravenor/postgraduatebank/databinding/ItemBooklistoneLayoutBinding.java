/*
 * Declares the binding type for item_booklistone_layout, which has no variables or named views. It
 * only carries the root and the static inflate and bind factories. Both factories pass the layout
 * id and the library's default binding component to ViewDataBinding and return the typed result.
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

/** Base binding for item_booklistone_layout: its root alone, no variables. */
public abstract class ItemBooklistoneLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields; ItemBooklistoneLayoutBindingImpl passes 0.
   */
  protected ItemBooklistoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBooklistoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBooklistoneLayoutBinding>inflateInternal(inflater, R.layout.item_booklistone_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBooklistoneLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view came from item_booklistone_layout.
    return (ItemBooklistoneLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_booklistone_layout);
  }
}
