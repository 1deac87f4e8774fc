/*
 * Abstract binding type for activity_tjxz_layout with no view handles or variables. Callers get an
 * instance from inflate, which inflates the layout, or from bind, which attaches to an existing
 * view; each delegates to the library with the default component.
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

/** Base binding for activity_tjxz_layout: its root alone, no variables. */
public abstract class ActivityTjxzLayoutBinding extends ViewDataBinding {
  protected ActivityTjxzLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTjxzLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a non-null root with attachToRoot true adds the new tree to that root.
    return ViewDataBinding.<ActivityTjxzLayoutBinding>inflateInternal(inflater, R.layout.activity_tjxz_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTjxzLayoutBinding bind(@NonNull View view) {
    return (ActivityTjxzLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_tjxz_layout);
  }
}
