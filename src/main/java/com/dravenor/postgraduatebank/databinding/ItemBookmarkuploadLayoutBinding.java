/*
 * Declares the binding type for item_bookmarkupload_layout with a bindable UploadWorkItemVM slot.
 * setViewModel is abstract; ItemBookmarkuploadLayoutBindingImpl implements it and reads pos and
 * point from the model. getViewModel returns whatever was last set, possibly null. inflate and
 * bind resolve the layout through the library's default binding component.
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
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UploadWorkItemVM;

/**
 * Base binding for item_bookmarkupload_layout: a question number row; the bindable row view model.
 */
public abstract class ItemBookmarkuploadLayoutBinding extends ViewDataBinding {

  @Bindable
  protected UploadWorkItemVM mViewModel;

  protected ItemBookmarkuploadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations record the model as dirty and schedule a rebind rather than writing views at
   * once.
   */
  public abstract void setViewModel(@Nullable UploadWorkItemVM ViewModel);

  @Nullable
  public UploadWorkItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBookmarkuploadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemBookmarkuploadLayoutBinding>inflateInternal(inflater, R.layout.item_bookmarkupload_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBookmarkuploadLayoutBinding bind(@NonNull View view) {
    // The cast assumes the view came from item_bookmarkupload_layout.
    return (ItemBookmarkuploadLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bookmarkupload_layout);
  }
}
