/*
 * Declares the abstract binding for a layout that carries no variables, with two static entry
 * points: inflate builds the view tree from the layout resource, and bind wraps a view tree that
 * is already inflated. Both pass the data-binding default component and return the result typed as
 * this class.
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

/** Base binding for activity_anglesquestions_layout: its root alone, no variables. */
public abstract class ActivityAnglesquestionsLayoutBinding extends ViewDataBinding {
  /**
   * The subclass passes zero here, as it observes no fields.
   */
  protected ActivityAnglesquestionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAnglesquestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityAnglesquestionsLayoutBinding>inflateInternal(inflater, R.layout.activity_anglesquestions_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAnglesquestionsLayoutBinding bind(@NonNull View view) {
    return (ActivityAnglesquestionsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_anglesquestions_layout);
  }
}
