/*
 * Declares the binding for the exam list item. It holds two bindable variables, a
 * BindingRecyclerViewAdapter and an UploadExamItemVM, with abstract setters that the subclass
 * implements and plain getters. Static inflate and bind methods create it from
 * item_uploadexam_layout. The shorter overloads pass DataBindingUtil's default component to the
 * deprecated ones, which call inflateInternal or bind with that layout id.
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
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm.UploadExamItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class ItemUploadexamLayoutBinding extends ViewDataBinding {
  /**
   * getAdapter returns this; it stays null until setAdapter stores one.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * The source of the header text and the nested list; it stays null until a view model is set.
   */
  @Bindable
  protected UploadExamItemVM mViewModel;

  protected ItemUploadexamLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  public abstract void setViewModel(@Nullable UploadExamItemVM viewModel);

  @Nullable
  public UploadExamItemVM getViewModel() {
    return mViewModel;
  }

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemUploadexamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadexamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUploadexamLayoutBinding>inflateInternal(inflater, R.layout.item_uploadexam_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadexamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadexamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent view.
    return ViewDataBinding.<ItemUploadexamLayoutBinding>inflateInternal(inflater, R.layout.item_uploadexam_layout, null, false, component);
  }

  @NonNull
  public static ItemUploadexamLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadexamLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_uploadexam_layout.
    return (ItemUploadexamLayoutBinding)bind(component, view, R.layout.item_uploadexam_layout);
  }
}
