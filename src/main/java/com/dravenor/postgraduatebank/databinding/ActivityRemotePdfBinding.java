package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/** Base binding for activity_remote_pdf: its root alone, no variables. */
public abstract class ActivityRemotePdfBinding extends ViewDataBinding {
  protected ActivityRemotePdfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRemotePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityRemotePdfBinding>inflateInternal(inflater, R.layout.activity_remote_pdf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemotePdfBinding bind(@NonNull View view) {
    return (ActivityRemotePdfBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_remote_pdf);
  }
}
