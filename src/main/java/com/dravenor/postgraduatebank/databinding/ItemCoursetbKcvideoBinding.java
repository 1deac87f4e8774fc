/*
 * Gives callers two ways to get a binding for the item_coursetb_kcvideo layout: inflate builds the
 * view tree and its binding in one call, and bind wraps a view already inflated from that layout.
 * Both pass the default binding component, so no custom adapters are supplied.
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

/** Base binding for item_coursetb_kcvideo: its root alone, no variables. */
public abstract class ItemCoursetbKcvideoBinding extends ViewDataBinding {
  protected ItemCoursetbKcvideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCoursetbKcvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemCoursetbKcvideoBinding>inflateInternal(inflater, R.layout.item_coursetb_kcvideo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_coursetb_kcvideo, and the binding found for it is cast to this
   * type.
   */
  public static ItemCoursetbKcvideoBinding bind(@NonNull View view) {
    return (ItemCoursetbKcvideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_coursetb_kcvideo);
  }
}
