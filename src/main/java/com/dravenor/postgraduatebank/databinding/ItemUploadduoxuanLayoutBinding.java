/*
 * Declares the binding type for the multi-choice upload row. It exposes the duoxuangroup layout,
 * holds the UploadWorkItemVM in a bindable field and offers inflate and bind factories.
 * setViewModel is left abstract for a subclass to implement.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UploadWorkItemVM;

/**
 * Base binding for item_uploadduoxuan_layout: a multi-choice question row; duoxuangroup takes the option check boxes.
 */
public abstract class ItemUploadduoxuanLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once from the mapped views and never replaced, so the same container serves for the
   * binding's whole life.
   */
  @NonNull
  public final LinearLayout duoxuangroup;

  @Bindable
  protected UploadWorkItemVM mViewModel;

  protected ItemUploadduoxuanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout duoxuangroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duoxuangroup = duoxuangroup;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is allowed.
   */
  public abstract void setViewModel(@Nullable UploadWorkItemVM ViewModel);

  @Nullable
  public UploadWorkItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates item_uploadduoxuan_layout with the default binding component; root and attachToRoot
   * keep their LayoutInflater meaning.
   */
  @NonNull
  public static ItemUploadduoxuanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemUploadduoxuanLayoutBinding>inflateInternal(inflater, R.layout.item_uploadduoxuan_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from item_uploadduoxuan_layout; the result is cast to this type.
   */
  public static ItemUploadduoxuanLayoutBinding bind(@NonNull View view) {
    return (ItemUploadduoxuanLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_uploadduoxuan_layout);
  }
}
