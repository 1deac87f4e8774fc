/*
 * Declares the typed handle for the coursefragment layout, which carries no variables and no named
 * views. The static inflate and bind both use the default binding component and return the
 * concrete subclass through this type.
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

/** Base binding for coursefragment: its root alone, no variables. */
public abstract class CoursefragmentBinding extends ViewDataBinding {
  /**
   * No bindable fields here; _localFieldCount comes from the subclass, which passes 0.
   */
  protected CoursefragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CoursefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true it also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<CoursefragmentBinding>inflateInternal(inflater, R.layout.coursefragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CoursefragmentBinding bind(@NonNull View view) {
    return (CoursefragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.coursefragment);
  }
}
