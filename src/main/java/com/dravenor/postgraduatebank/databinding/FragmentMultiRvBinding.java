/*
 * Typed binding for fragment_multi_rv that exposes no view fields, leaving the root in the parent
 * class as the only handle. inflate creates the tree and the binding together, and bind wraps an
 * existing tree; both use the default component.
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

/** Base binding for fragment_multi_rv: its root alone, no variables. */
public abstract class FragmentMultiRvBinding extends ViewDataBinding {
  protected FragmentMultiRvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMultiRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or only takes root's layout
    // params.
    return ViewDataBinding.<FragmentMultiRvBinding>inflateInternal(inflater, R.layout.fragment_multi_rv, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMultiRvBinding bind(@NonNull View view) {
    return (FragmentMultiRvBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_multi_rv);
  }
}
