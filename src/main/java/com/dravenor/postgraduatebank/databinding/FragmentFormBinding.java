/*
 * Typed binding for fragment_form with no child view fields; only the root from the parent class
 * is reachable. inflate makes the tree and the binding in one call, and bind wraps an existing
 * tree, each with the default component.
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

/** Base binding for fragment_form: its root alone, no variables. */
public abstract class FragmentFormBinding extends ViewDataBinding {
  protected FragmentFormBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentFormBinding>inflateInternal(inflater, R.layout.fragment_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFormBinding bind(@NonNull View view) {
    // The layout id lets the library pick this layout's binding class for the view.
    return (FragmentFormBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_form);
  }
}
