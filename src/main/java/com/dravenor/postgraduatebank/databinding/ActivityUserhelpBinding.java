/*
 * Abstract binding for activity_userhelp with no view handles and no variables. Its inflate builds
 * the layout's views and its bind wraps views already inflated from it; both go through the
 * default DataBindingComponent and yield the generated subclass.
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

/** Base binding for activity_userhelp: its root alone, no variables. */
public abstract class ActivityUserhelpBinding extends ViewDataBinding {
  protected ActivityUserhelpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserhelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters to the new tree.
    return ViewDataBinding.<ActivityUserhelpBinding>inflateInternal(inflater, R.layout.activity_userhelp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserhelpBinding bind(@NonNull View view) {
    return (ActivityUserhelpBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_userhelp);
  }
}
