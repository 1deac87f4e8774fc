/*
 * Abstract binding for activity_changeplan, holding no views and no variables. inflate builds it
 * from the layout resource and bind wraps an already inflated view, both using the default binding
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

/** Base binding for activity_changeplan: its root alone, no variables. */
public abstract class ActivityChangeplanBinding extends ViewDataBinding {
  protected ActivityChangeplanBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChangeplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only lends
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityChangeplanBinding>inflateInternal(inflater, R.layout.activity_changeplan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChangeplanBinding bind(@NonNull View view) {
    return (ActivityChangeplanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_changeplan);
  }
}
