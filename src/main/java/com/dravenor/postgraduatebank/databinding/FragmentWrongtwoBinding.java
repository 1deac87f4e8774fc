/*
 * Declares the typed binding for the fragment_wrongtwo layout. It holds a protected
 * WrongQuestionVM slot, which subclasses fill through setViewModel, plus a getter and two static
 * factories. Both factories hand the layout id and the library's default binding component to
 * ViewDataBinding. Callers inflate or bind first and then set the view model;
 * FragmentWrongtwoBindingImpl does the actual rebinding.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongQuestionVM;

/** Base binding for fragment_wrongtwo (the 考试错题 page of the wrong-question tab). */
public abstract class FragmentWrongtwoBinding extends ViewDataBinding {
  @Bindable
  protected WrongQuestionVM mViewModel;

  protected FragmentWrongtwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null makes the next pass
   * hand null items and a null item binding to the list.
   */
  public abstract void setViewModel(@Nullable WrongQuestionVM viewModel);

  @Nullable
  public WrongQuestionVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWrongtwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWrongtwoBinding>inflateInternal(inflater, R.layout.fragment_wrongtwo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_wrongtwo.
   */
  public static FragmentWrongtwoBinding bind(@NonNull View view) {
    return (FragmentWrongtwoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wrongtwo);
  }
}
