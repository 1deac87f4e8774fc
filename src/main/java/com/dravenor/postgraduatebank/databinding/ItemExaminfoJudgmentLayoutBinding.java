/*
 * Provides inflate and bind for item_examinfo_judgment_layout: inflate creates the view tree
 * together with its binding, optionally attaching it to a parent, and bind wraps a view already
 * inflated from that layout. Both use the default binding component, so the binding has no custom
 * adapters.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/** Base binding for item_examinfo_judgment_layout: its root alone, no variables. */
public abstract class ItemExaminfoJudgmentLayoutBinding extends ViewDataBinding {
  protected ItemExaminfoJudgmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemExaminfoJudgmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and may be null.
    return ViewDataBinding.<ItemExaminfoJudgmentLayoutBinding>inflateInternal(inflater, R.layout.item_examinfo_judgment_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExaminfoJudgmentLayoutBinding bind(@NonNull View view) {
    return (ItemExaminfoJudgmentLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_examinfo_judgment_layout);
  }
}
