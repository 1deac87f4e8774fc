/*
 * Typed binding for activity_examwrongquestion_layout, with no exposed views and no variables.
 * inflate creates the binding while inflating the layout, and bind attaches one to an existing
 * view; both use the default component.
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

/** Base binding for activity_examwrongquestion_layout: its root alone, no variables. */
public abstract class ActivityExamwrongquestionLayoutBinding extends ViewDataBinding {
  /**
   * Forwards the local field count, which the base class uses to size its observer slots.
   */
  protected ActivityExamwrongquestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityExamwrongquestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityExamwrongquestionLayoutBinding>inflateInternal(inflater, R.layout.activity_examwrongquestion_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an activity_examwrongquestion_layout view, since the layout id decides the
   * binding class.
   */
  public static ActivityExamwrongquestionLayoutBinding bind(@NonNull View view) {
    return (ActivityExamwrongquestionLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_examwrongquestion_layout);
  }
}
