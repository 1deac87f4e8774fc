/*
 * Lets callers get item_network's binding either by inflating the layout anew or by binding a view
 * already inflated from it, in both cases with the default binding component.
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

/** Base binding for item_network: its root alone, no variables. */
public abstract class ItemNetworkBinding extends ViewDataBinding {
  /**
   * ItemNetworkBindingImpl passes zero observed fields to this constructor.
   */
  protected ItemNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNetworkBinding>inflateInternal(inflater, R.layout.item_network, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The returned binding is cast to this type, so the view must come from item_network.
   */
  public static ItemNetworkBinding bind(@NonNull View view) {
    return (ItemNetworkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_network);
  }
}
