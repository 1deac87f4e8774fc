/*
 * Gives typed access to activity_doanswer_layout: inflate builds the binding while inflating that
 * layout, and bind wraps a view already inflated from it. Both go through the default binding
 * component, so the subclass the library picks for that layout id supplies the single FrameLayout.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/**
 * Base binding for activity_doanswer_layout (the answering screen): only the frame that holds
 * CollectionDemoFragment; no variables.
 */
public abstract class ActivityDoanswerLayoutBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor and final, so it stays the same frame for the binding's
   * whole life.
   */
  @NonNull
  public final FrameLayout FrameView;

  protected ActivityDoanswerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout FrameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.FrameView = FrameView;
  }

  @NonNull
  public static ActivityDoanswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityDoanswerLayoutBinding>inflateInternal(inflater, R.layout.activity_doanswer_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDoanswerLayoutBinding bind(@NonNull View view) {
    return (ActivityDoanswerLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_doanswer_layout);
  }
}
