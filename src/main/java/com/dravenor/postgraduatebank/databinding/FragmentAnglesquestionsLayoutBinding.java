/*
 * Exposes the two TextViews of fragment_anglesquestions_layout as final fields, with two ways in:
 * inflate builds the view tree and its binding together, and bind wraps a tree that already
 * exists. Both pass the layout id and the default component to the data binding library, which
 * chooses the concrete subclass.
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

/** Base binding for fragment_anglesquestions_layout: the question number and the question. No variables. */
public abstract class FragmentAnglesquestionsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView questioncontent;

  @NonNull
  public final TextView questionnum;

  /**
   * A subclass passes in the views it found while walking the tree; both fields are set once here
   * and never change.
   */
  protected FragmentAnglesquestionsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView questioncontent, TextView questionnum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questioncontent = questioncontent;
    this.questionnum = questionnum;
  }

  @NonNull
  public static FragmentAnglesquestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentAnglesquestionsLayoutBinding>inflateInternal(inflater, R.layout.fragment_anglesquestions_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAnglesquestionsLayoutBinding bind(@NonNull View view) {
    return (FragmentAnglesquestionsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_anglesquestions_layout);
  }
}
