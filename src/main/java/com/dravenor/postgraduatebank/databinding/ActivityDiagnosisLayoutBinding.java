/*
 * Declares the typed handle to the diagnosis menu layout: a public reference to the included
 * toolbar binding and a bindable DiagnosisVM slot whose setter a subclass must supply. Callers get
 * an instance from inflate or bind, which resolve activity_diagnosis_layout through the default
 * binding component, and then set the view model.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.DiagnosisVM;

/**
 * Base binding for activity_diagnosis_layout (the diagnosis menu): the toolbar and the bindable view
 * model.
 */
public abstract class ActivityDiagnosisLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Only the subclass setter writes this field, and it also schedules the rebind; getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected DiagnosisVM mViewModel;

  protected ActivityDiagnosisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(@Nullable DiagnosisVM viewModel);

  @Nullable
  public DiagnosisVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDiagnosisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDiagnosisLayoutBinding>inflateInternal(inflater, R.layout.activity_diagnosis_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view that is expected to come from activity_diagnosis_layout.
   */
  public static ActivityDiagnosisLayoutBinding bind(@NonNull View view) {
    return (ActivityDiagnosisLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_diagnosis_layout);
  }
}
