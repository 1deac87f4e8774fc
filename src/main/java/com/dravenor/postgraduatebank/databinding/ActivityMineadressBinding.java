/*
 * Abstract base for the activity_mineadress binding, which has no variables or named views, so it
 * offers only the two ways to obtain one. inflate creates the views from the layout with the
 * default DataBindingComponent, and bind attaches to views already inflated from it.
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

/** Base binding for activity_mineadress: its root alone, no variables. */
public abstract class ActivityMineadressBinding extends ViewDataBinding {
  protected ActivityMineadressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMineadressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMineadressBinding>inflateInternal(inflater, R.layout.activity_mineadress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineadressBinding bind(@NonNull View view) {
    return (ActivityMineadressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mineadress);
  }
}
