/*
 * Typed binding for fragment_exerisbook_base_layout that declares no child view fields; the root,
 * held by the parent class, is all it exposes. inflate creates the views and the binding together,
 * and bind attaches to views that already exist, both using the default component.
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

/** Base binding for fragment_exerisbook_base_layout: its root alone, no variables. */
public abstract class FragmentExerisbookBaseLayoutBinding extends ViewDataBinding {
  protected FragmentExerisbookBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentExerisbookBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the tree to root; passing a null root skips parent layout
    // params.
    return ViewDataBinding.<FragmentExerisbookBaseLayoutBinding>inflateInternal(inflater, R.layout.fragment_exerisbook_base_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentExerisbookBaseLayoutBinding bind(@NonNull View view) {
    return (FragmentExerisbookBaseLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_exerisbook_base_layout);
  }
}
