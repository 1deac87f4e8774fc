/*
 * Declares the typed handle for the activity_wrongweekend_layout layout: a toolbar sub-binding
 * plus a WrongWeekendVM slot that a subclass fills and acts on. The static inflate and bind both
 * go through the default binding component, so callers receive a concrete subclass through this
 * abstract type.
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
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongWeekendVM;

/**
 * Base binding for activity_wrongweekend_layout (the exam question sets): the toolbar and the
 * bindable view model.
 */
public abstract class ActivityWrongweekendLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped views; the implementation forwards invalidation,
   * lifecycle and execution to it.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected WrongWeekendVM mViewModel;

  protected ActivityWrongweekendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind rather than updating
   * views at once.
   */
  public abstract void setViewModel(@Nullable WrongWeekendVM viewModel);

  @Nullable
  public WrongWeekendVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWrongweekendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true it also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ActivityWrongweekendLayoutBinding>inflateInternal(inflater, R.layout.activity_wrongweekend_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWrongweekendLayoutBinding bind(@NonNull View view) {
    return (ActivityWrongweekendLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wrongweekend_layout);
  }
}
