/*
 * Typed binding for activity_workquestionset_layout. It exposes the included toolbar binding and
 * holds the WorkQuestionSetVM; the subclass implements setViewModel, while getViewModel only
 * returns the stored reference.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.WorkQuestionSetVM;

/**
 * Base binding for activity_workquestionset_layout (the work question sets): the toolbar and the
 * bindable view model.
 */
public abstract class ActivityWorkquestionsetLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, filled in once by the constructor; the subclass feeds
   * it the toolbar model.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected WorkQuestionSetVM mViewModel;

  protected ActivityWorkquestionsetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable WorkQuestionSetVM viewModel);

  @Nullable
  public WorkQuestionSetVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWorkquestionsetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding, built with the default component.
    return ViewDataBinding.<ActivityWorkquestionsetLayoutBinding>inflateInternal(inflater, R.layout.activity_workquestionset_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWorkquestionsetLayoutBinding bind(@NonNull View view) {
    return (ActivityWorkquestionsetLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_workquestionset_layout);
  }
}
