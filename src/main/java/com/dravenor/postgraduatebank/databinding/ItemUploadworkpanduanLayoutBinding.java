/*
 * Declares the binding for item_uploadworkpanduan_layout. It exposes the layout's RadioGroup and
 * WebView as public final fields and holds a bindable UploadWorkItemVM. Static inflate and bind
 * methods create it from that layout, and the shorter overloads pass DataBindingUtil's default
 * component to the deprecated ones. The subclass implements setViewModel and the bound updates.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UploadWorkItemVM;

public abstract class ItemUploadworkpanduanLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from a view the subclass has already found, so callers can reach
   * the group directly.
   */
  @NonNull
  public final RadioGroup JudgeGroup;

  /**
   * Also exposed directly, so callers can load content into it without going through the view
   * model.
   */
  @NonNull
  public final WebView answerweb;

  @Bindable
  protected UploadWorkItemVM mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the two views arrive
   * already found in the inflated layout.
   */
  protected ItemUploadworkpanduanLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RadioGroup JudgeGroup, @NonNull WebView answerweb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.JudgeGroup = JudgeGroup;
    this.answerweb = answerweb;
  }

  public abstract void setViewModel(@Nullable UploadWorkItemVM viewModel);

  @Nullable
  public UploadWorkItemVM getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ItemUploadworkpanduanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadworkpanduanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by this id with the given parent and attach choice.
    return ViewDataBinding.<ItemUploadworkpanduanLayoutBinding>inflateInternal(inflater, R.layout.item_uploadworkpanduan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUploadworkpanduanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadworkpanduanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUploadworkpanduanLayoutBinding>inflateInternal(inflater, R.layout.item_uploadworkpanduan_layout, null, false, component);
  }

  @NonNull
  public static ItemUploadworkpanduanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUploadworkpanduanLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_uploadworkpanduan_layout.
    return (ItemUploadworkpanduanLayoutBinding)bind(component, view, R.layout.item_uploadworkpanduan_layout);
  }
}
