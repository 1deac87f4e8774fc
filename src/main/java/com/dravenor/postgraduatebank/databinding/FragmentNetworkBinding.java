/*
 * Typed binding for fragment_network with no child view fields; the parent class holds the root,
 * which is all it offers. inflate builds the tree and the binding at once, while bind wraps a tree
 * already inflated, both through the default component.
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

/** Base binding for fragment_network: its root alone, no variables. */
public abstract class FragmentNetworkBinding extends ViewDataBinding {
  protected FragmentNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentNetworkBinding>inflateInternal(inflater, R.layout.fragment_network, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNetworkBinding bind(@NonNull View view) {
    // The layout id tells the library which binding class the view needs.
    return (FragmentNetworkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_network);
  }
}
