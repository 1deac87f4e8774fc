/*
 * Typed binding for fragment_bookitemone_layout with no view fields, so only the root is
 * reachable, through the parent class. It has two static entry points: inflate creates the views
 * and the binding at once, and bind wraps views inflated another way. Each uses the default
 * component.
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

/** Base binding for fragment_bookitemone_layout: its root alone, no variables. */
public abstract class FragmentBookitemoneLayoutBinding extends ViewDataBinding {
  protected FragmentBookitemoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentBookitemoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the tree is returned unattached, and root only supplies layout
    // params.
    return ViewDataBinding.<FragmentBookitemoneLayoutBinding>inflateInternal(inflater, R.layout.fragment_bookitemone_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookitemoneLayoutBinding bind(@NonNull View view) {
    return (FragmentBookitemoneLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_bookitemone_layout);
  }
}
