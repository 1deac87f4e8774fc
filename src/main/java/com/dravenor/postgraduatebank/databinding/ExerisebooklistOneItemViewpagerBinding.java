package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/** Base binding for exerisebooklist_one_item_viewpager: its root alone, no variables. */
public abstract class ExerisebooklistOneItemViewpagerBinding extends ViewDataBinding {
  protected ExerisebooklistOneItemViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ExerisebooklistOneItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ExerisebooklistOneItemViewpagerBinding>inflateInternal(inflater, R.layout.exerisebooklist_one_item_viewpager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ExerisebooklistOneItemViewpagerBinding bind(@NonNull View view) {
    return (ExerisebooklistOneItemViewpagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.exerisebooklist_one_item_viewpager);
  }
}
