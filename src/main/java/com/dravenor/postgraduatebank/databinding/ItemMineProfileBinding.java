/*
 * Declares the bindable MineFragmentProfileItemViewModel slot for item_mine_profile and the static
 * ways to get a binding for it: inflate builds the views from the layout, and bind wraps views
 * already inflated, both using the default binding component. The setter is left to the
 * implementing class, which also marks the binding dirty.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.MineFragmentProfileItemViewModel;

/**
 * Base binding for item_mine_profile, one shortcut of the mine tab: its icon and name.
 */
public abstract class ItemMineProfileBinding extends ViewDataBinding {
  /**
   * Read by executeBindings in ItemMineProfileBindingImpl; the getter returns it as last set, or
   * null.
   */
  @Bindable
  protected MineFragmentProfileItemViewModel mItemprofileviewmodel;

  protected ItemMineProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setItemprofileviewmodel(@Nullable MineFragmentProfileItemViewModel itemprofileviewmodel);

  @Nullable
  public MineFragmentProfileItemViewModel getItemprofileviewmodel() {
    return mItemprofileviewmodel;
  }

  @NonNull
  public static ItemMineProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemMineProfileBinding>inflateInternal(inflater, R.layout.item_mine_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMineProfileBinding bind(@NonNull View view) {
    return (ItemMineProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mine_profile);
  }
}
