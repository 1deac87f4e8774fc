/*
 * Typed binding for activity_exercisebook_layout, exposing no views and holding no variables.
 * inflate and bind both route through the default binding component to the subclass the library
 * builds for that layout.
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

/** Base binding for activity_exercisebook_layout: its root alone, no variables. */
public abstract class ActivityExercisebookLayoutBinding extends ViewDataBinding {
  /**
   * Passes the local field count to the base class, which sizes its observer slots from it.
   */
  protected ActivityExercisebookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityExercisebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityExercisebookLayoutBinding>inflateInternal(inflater, R.layout.activity_exercisebook_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from activity_exercisebook_layout, as that layout id chooses
   * the binding.
   */
  public static ActivityExercisebookLayoutBinding bind(@NonNull View view) {
    return (ActivityExercisebookLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_exercisebook_layout);
  }
}
