/*
 * Declares the binding for the exam info item layout. It holds the bindable UploadExamItemInfoVM
 * and offers static factories that inflate item_uploadexam_info_layout or bind an existing view.
 * The shorter inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads, which do the work. The concrete subclass supplies setViewModel and the
 * view updates.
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
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm.UploadExamItemInfoVM;

public abstract class ItemUploadexamInfoLayoutBinding extends ViewDataBinding {
  /**
   * The subclass's setViewModel stores this; getViewModel returns it, and it stays null until a
   * view model is set.
   */
  @Bindable
  protected UploadExamItemInfoVM mViewModel;

  protected ItemUploadexamInfoLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable UploadExamItemInfoVM viewModel);

  @Nullable
  public UploadExamItemInfoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemUploadexamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadexamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadexamInfoLayoutBinding>inflateInternal(inflater, R.layout.item_uploadexam_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadexamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadexamInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ItemUploadexamInfoLayoutBinding>inflateInternal(inflater, R.layout.item_uploadexam_info_layout, null, false, component);
  }

  @NonNull
  public static ItemUploadexamInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadexamInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_uploadexam_info_layout, the layout
    // id passed to bind.
    return (ItemUploadexamInfoLayoutBinding)bind(component, view, R.layout.item_uploadexam_info_layout);
  }
}
