/*
 * Declares the binding type for one custom-test row: it holds the CustomizeTestItemVM the row
 * displays and offers inflate and bind entry points for item_customizetestview. The subclass
 * implements setItemviewModel, which stores the model in mItemviewModel and schedules a rebind;
 * getItemviewModel only reads that field back.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.CustomizeTestItemVM;

/**
 * Base binding for item_customizetestview (one custom test: its name and the online test, preview,
 * e-mail and upload buttons).
 */
public abstract class ItemCustomizetestviewBinding extends ViewDataBinding {
  @Bindable
  protected CustomizeTestItemVM mItemviewModel;

  protected ItemCustomizetestviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemviewModel(@Nullable CustomizeTestItemVM itemviewModel);

  @Nullable
  public CustomizeTestItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemCustomizetestviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCustomizetestviewBinding>inflateInternal(inflater, R.layout.item_customizetestview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCustomizetestviewBinding bind(@NonNull View view) {
    return (ItemCustomizetestviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_customizetestview);
  }
}
