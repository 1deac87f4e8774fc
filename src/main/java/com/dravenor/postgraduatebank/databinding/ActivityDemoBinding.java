/*
 * Declares the binding type for the demo layout, which exposes no views or variables. inflate and
 * bind both resolve activity_demo through the default binding component and return the concrete
 * subclass.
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

/** Base binding for activity_demo: its root alone, no variables. */
public abstract class ActivityDemoBinding extends ViewDataBinding {
  protected ActivityDemoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from activity_demo, and casts the library's generic bind
   * result to this type.
   */
  public static ActivityDemoBinding bind(@NonNull View view) {
    return (ActivityDemoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_demo);
  }
}
