/*
 * Provides a typed binding for item_tesk_work that carries no variables. It creates the item via
 * inflate, or wraps an existing view via bind, in both cases using the default binding component.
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

/** Base binding for item_tesk_work: its root alone, no variables. */
public abstract class ItemTeskWorkBinding extends ViewDataBinding {
  protected ItemTeskWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTeskWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only lends layout parameters and the item stays detached.
    return ViewDataBinding.<ItemTeskWorkBinding>inflateInternal(inflater, R.layout.item_tesk_work, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTeskWorkBinding bind(@NonNull View view) {
    // Expects a view that was inflated from item_tesk_work; the result is cast to this type.
    return (ItemTeskWorkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_tesk_work);
  }
}
