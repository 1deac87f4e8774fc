/*
 * Gives typed access to activity_rememberpassword_layout, with its included toolbar binding and a
 * RememberPasswordVM slot. Callers get it through inflate, which creates the view tree, or bind,
 * which attaches to an existing one. A subclass implements setViewModel and finds the views, and
 * getViewModel returns the last model stored, which may be null.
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
import com.dravenor.postgraduatebank.ui.login.viewmodel.RememberPasswordVM;

/**
 * Base binding for activity_rememberpassword_layout (forgot password): the included toolbar and the
 * bindable view model.
 */
public abstract class ActivityRememberpasswordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected RememberPasswordVM mViewModel;

  protected ActivityRememberpasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(@Nullable RememberPasswordVM viewModel);

  @Nullable
  public RememberPasswordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRememberpasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new tree; with attachToRoot true the tree is also added
    // to root.
    return ViewDataBinding.<ActivityRememberpasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_rememberpassword_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRememberpasswordLayoutBinding bind(@NonNull View view) {
    return (ActivityRememberpasswordLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_rememberpassword_layout);
  }
}
