package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/** Base binding for fragment_wrongthree: its root alone, no variables. */
public abstract class FragmentWrongthreeBinding extends ViewDataBinding {
  protected FragmentWrongthreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWrongthreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentWrongthreeBinding>inflateInternal(inflater, R.layout.fragment_wrongthree, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWrongthreeBinding bind(@NonNull View view) {
    return (FragmentWrongthreeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wrongthree);
  }
}
