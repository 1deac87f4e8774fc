/*
 * Declares trainingstate, the single view handle of activity_trainingcamp_layout, which the
 * subclass constructor sets once. It also declares the factories: inflate creates the tree from
 * the layout and bind wraps an inflated one, each with the default DataBindingComponent.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/**
 * Base binding for activity_trainingcamp_layout (joining a training camp): the text that tells the
 * user's camp state. No variables.
 */
public abstract class ActivityTrainingcampLayoutBinding extends ViewDataBinding {
  /**
   * Filled from the slot the subclass found by the view's id; the binding writes nothing to it, so
   * callers set its text themselves.
   */
  @NonNull
  public final TextView trainingstate;

  protected ActivityTrainingcampLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView trainingstate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.trainingstate = trainingstate;
  }

  @NonNull
  public static ActivityTrainingcampLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTrainingcampLayoutBinding>inflateInternal(inflater, R.layout.activity_trainingcamp_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTrainingcampLayoutBinding bind(@NonNull View view) {
    return (ActivityTrainingcampLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_trainingcamp_layout);
  }
}
