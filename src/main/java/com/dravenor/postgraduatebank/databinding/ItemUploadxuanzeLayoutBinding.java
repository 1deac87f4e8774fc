/*
 * Declares the binding type for the single-choice upload row. It exposes the keguangroup radio
 * group, keeps the UploadWorkItemVM in a bindable field and provides inflate and bind factories.
 * setViewModel is abstract and left to a subclass.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UploadWorkItemVM;

/**
 * Base binding for item_uploadxuanze_layout: a single-choice question row; keguangroup takes the option radio buttons.
 */
public abstract class ItemUploadxuanzeLayoutBinding extends ViewDataBinding {
  /**
   * Set once from the mapped views; subclasses attach the checked-change command to it.
   */
  @NonNull
  public final RadioGroup keguangroup;

  @Bindable
  protected UploadWorkItemVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches;
   * ItemUploadxuanzeLayoutBindingImpl passes 2.
   */
  protected ItemUploadxuanzeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup keguangroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keguangroup = keguangroup;
  }

  public abstract void setViewModel(@Nullable UploadWorkItemVM ViewModel);

  @Nullable
  public UploadWorkItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates item_uploadxuanze_layout with the default binding component.
   */
  @NonNull
  public static ItemUploadxuanzeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemUploadxuanzeLayoutBinding>inflateInternal(inflater, R.layout.item_uploadxuanze_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_uploadxuanze_layout and casts the found binding to this
   * type.
   */
  public static ItemUploadxuanzeLayoutBinding bind(@NonNull View view) {
    return (ItemUploadxuanzeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_uploadxuanze_layout);
  }
}
