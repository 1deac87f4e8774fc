/*
 * Abstract base for the activity_mineorder binding, a layout with no variables or named views. Its
 * only members obtain a binding: inflate creates the views with the default DataBindingComponent,
 * and bind wraps views already inflated from the layout.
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

/** Base binding for activity_mineorder: its root alone, no variables. */
public abstract class ActivityMineorderBinding extends ViewDataBinding {
  protected ActivityMineorderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMineorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMineorderBinding>inflateInternal(inflater, R.layout.activity_mineorder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineorderBinding bind(@NonNull View view) {
    return (ActivityMineorderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mineorder);
  }
}
