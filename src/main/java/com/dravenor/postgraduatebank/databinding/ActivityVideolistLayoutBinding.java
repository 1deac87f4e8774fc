/*
 * Offers the typed binding for activity_videolist_layout through two static entry points: inflate
 * for a new view tree and bind for an existing root, each using the default binding component.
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

/** Base binding for activity_videolist_layout: its root alone, no variables. */
public abstract class ActivityVideolistLayoutBinding extends ViewDataBinding {
  protected ActivityVideolistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityVideolistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding made for the newly inflated layout; the view is added to root only if
    // attachToRoot is true.
    return ViewDataBinding.<ActivityVideolistLayoutBinding>inflateInternal(inflater, R.layout.activity_videolist_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityVideolistLayoutBinding bind(@NonNull View view) {
    // view should be the root of activity_videolist_layout.
    return (ActivityVideolistLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_videolist_layout);
  }
}
