package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/** Base binding for item_wrongpracticetwo_layout: its root alone, no variables. */
public abstract class ItemWrongpracticetwoLayoutBinding extends ViewDataBinding {
  protected ItemWrongpracticetwoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemWrongpracticetwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWrongpracticetwoLayoutBinding>inflateInternal(inflater, R.layout.item_wrongpracticetwo_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWrongpracticetwoLayoutBinding bind(@NonNull View view) {
    return (ItemWrongpracticetwoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_wrongpracticetwo_layout);
  }
}
