/*
 * Gives fragment_base_pager a typed binding with no child view fields, so only the root is
 * reachable, through getRoot. inflate creates the tree and the binding in one step, bind wraps a
 * tree inflated elsewhere, and both use the default component.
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

/** Base binding for fragment_base_pager: its root alone, no variables. */
public abstract class FragmentBasePagerBinding extends ViewDataBinding {
  protected FragmentBasePagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; a null root applies no parent layout
    // params.
    return ViewDataBinding.<FragmentBasePagerBinding>inflateInternal(inflater, R.layout.fragment_base_pager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBasePagerBinding bind(@NonNull View view) {
    return (FragmentBasePagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_base_pager);
  }
}
