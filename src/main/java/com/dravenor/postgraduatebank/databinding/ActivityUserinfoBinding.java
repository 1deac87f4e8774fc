/*
 * Gives callers the typed binding for the activity_userinfo layout, either by inflating the layout
 * or by wrapping a root that is already inflated. The concrete subclass does the binding work.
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

/** Base binding for activity_userinfo: its root alone, no variables. */
public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout by its id and returns the binding built for it. The view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserinfoBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_userinfo, since the lookup is made under
    // that layout id.
    return (ActivityUserinfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_userinfo);
  }
}
