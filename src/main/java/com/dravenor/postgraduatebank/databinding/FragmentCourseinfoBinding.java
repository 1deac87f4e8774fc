/*
 * Typed binding for fragment_courseinfo that holds no child views; only the root is available,
 * through the parent class. inflate builds the tree and the binding together, and bind adopts an
 * existing tree, both through the default component.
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

/** Base binding for fragment_courseinfo: its root alone, no variables. */
public abstract class FragmentCourseinfoBinding extends ViewDataBinding {
  /**
   * The local field count passed up is the number of observables a subclass may watch.
   */
  protected FragmentCourseinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCourseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentCourseinfoBinding>inflateInternal(inflater, R.layout.fragment_courseinfo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCourseinfoBinding bind(@NonNull View view) {
    return (FragmentCourseinfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_courseinfo);
  }
}
