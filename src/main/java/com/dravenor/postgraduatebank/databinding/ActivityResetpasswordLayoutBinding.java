/*
 * Declares the typed binding for the reset-password layout. It exposes the included toolbar
 * binding and the old-password EditText as fields, holds the ResetPassWordVM that a subclass's
 * setViewModel fills in, and offers inflate and bind factories tied to
 * activity_resetpassword_layout.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.ResetPassWordVM;

public abstract class ActivityResetpasswordLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ResetPassWordVM mViewModel;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final EditText oldpassword;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; the two views
   * come from the mapped bindings array.
   */
  protected ActivityResetpasswordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, EditText oldpassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.oldpassword = oldpassword;
  }

  /**
   * The concrete subclass stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ResetPassWordVM viewModel);

  @Nullable
  public ResetPassWordVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityResetpasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetpasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and casts the binding it creates to this type.
    return ViewDataBinding.<ActivityResetpasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_resetpassword_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetpasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetpasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root is left detached for the caller to
    // place.
    return ViewDataBinding.<ActivityResetpasswordLayoutBinding>inflateInternal(inflater, R.layout.activity_resetpassword_layout, null, false, component);
  }

  public static ActivityResetpasswordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetpasswordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view comes from this layout.
    return (ActivityResetpasswordLayoutBinding)bind(component, view, R.layout.activity_resetpassword_layout);
  }
}
