/*
 * Abstract base for the activity_minebindingwx binding, which declares no variables or named
 * views. inflate creates the views from the layout through the default DataBindingComponent, and
 * bind returns the binding for views already inflated from it.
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

/** Base binding for activity_minebindingwx: its root alone, no variables. */
public abstract class ActivityMinebindingwxBinding extends ViewDataBinding {
  protected ActivityMinebindingwxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMinebindingwxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMinebindingwxBinding>inflateInternal(inflater, R.layout.activity_minebindingwx, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMinebindingwxBinding bind(@NonNull View view) {
    return (ActivityMinebindingwxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_minebindingwx);
  }
}
