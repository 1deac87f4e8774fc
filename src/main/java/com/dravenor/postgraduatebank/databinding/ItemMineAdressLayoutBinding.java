/*
 * Gives typed entry points to item_mine_adress_layout: inflate builds a new view tree from it and
 * bind attaches to an already inflated one, both through the default binding component.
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

/** Base binding for item_mine_adress_layout: its root alone, no variables. */
public abstract class ItemMineAdressLayoutBinding extends ViewDataBinding {
  /**
   * Subclasses pass the count of observable fields they watch; ItemMineAdressLayoutBindingImpl
   * passes zero.
   */
  protected ItemMineAdressLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMineAdressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMineAdressLayoutBinding>inflateInternal(inflater, R.layout.item_mine_adress_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the binding found for this view and layout is an ItemMineAdressLayoutBinding.
   */
  public static ItemMineAdressLayoutBinding bind(@NonNull View view) {
    return (ItemMineAdressLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine_adress_layout);
  }
}
