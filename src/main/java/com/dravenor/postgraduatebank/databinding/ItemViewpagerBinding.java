/*
 * Declares the binding type for item_viewpager, which has no variables and no named views, and
 * provides inflate and bind factories for it.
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

/** Base binding for item_viewpager: its root alone, no variables. */
public abstract class ItemViewpagerBinding extends ViewDataBinding {
  /**
   * ItemViewpagerBindingImpl passes 0, having no observed fields.
   */
  protected ItemViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates item_viewpager with the default binding component.
   */
  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemViewpagerBinding>inflateInternal(inflater, R.layout.item_viewpager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from item_viewpager and casts the found binding to this type.
   */
  public static ItemViewpagerBinding bind(@NonNull View view) {
    return (ItemViewpagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_viewpager);
  }
}
