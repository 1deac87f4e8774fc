package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/** Base binding for fragment_wrongone: its root alone, no variables. */
public abstract class FragmentWrongoneBinding extends ViewDataBinding {
  protected FragmentWrongoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWrongoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWrongoneBinding>inflateInternal(inflater, R.layout.fragment_wrongone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWrongoneBinding bind(@NonNull View view) {
    return (FragmentWrongoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wrongone);
  }
}
