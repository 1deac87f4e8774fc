package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/** Base binding for fragment_wrongtwo: its root alone, no variables. */
public abstract class FragmentWrongtwoBinding extends ViewDataBinding {
  protected FragmentWrongtwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWrongtwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWrongtwoBinding>inflateInternal(inflater, R.layout.fragment_wrongtwo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWrongtwoBinding bind(@NonNull View view) {
    return (FragmentWrongtwoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wrongtwo);
  }
}
