/*
 * Provides the typed binding for activity_varantstrangth_layout: inflate builds the view tree and
 * its binding, and bind wraps a root that is already inflated. Both pass the default binding
 * component, and the subclass supplies the binding behavior.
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

/** Base binding for activity_varantstrangth_layout: its root alone, no variables. */
public abstract class ActivityVarantstrangthLayoutBinding extends ViewDataBinding {
  protected ActivityVarantstrangthLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVarantstrangthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id picks what is inflated; root serves as the parent, and the view is added to it
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityVarantstrangthLayoutBinding>inflateInternal(inflater, R.layout.activity_varantstrangth_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVarantstrangthLayoutBinding bind(@NonNull View view) {
    // The cast expects view to be the root of this same layout.
    return (ActivityVarantstrangthLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_varantstrangth_layout);
  }
}
