/*
 * Gives callers a typed handle for item_sorthistroy. It exposes the learnTv text view by name and
 * holds the SortHistroyItemVM the subclass binds. Its inflate and bind factories use the default
 * DataBindingComponent and this layout id.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.SortHistroyItemVM;

/**
 * Base binding for item_sorthistroy (one knowledge point: its name, the video, practice and
 * download actions and its past questions).
 */
public abstract class ItemSorthistroyBinding extends ViewDataBinding {
  /**
   * learnTv also receives a click command in the subclass; it is taken from bindings slot 2 and
   * kept public here.
   */
  @NonNull
  public final TextView learnTv;

  /**
   * Written by setItemviewModel in the subclass, which also flags and requests a rebind.
   */
  @Bindable
  protected SortHistroyItemVM mItemviewModel;

  protected ItemSorthistroyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView learnTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnTv = learnTv;
  }

  public abstract void setItemviewModel(@Nullable SortHistroyItemVM itemviewModel);

  @Nullable
  public SortHistroyItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemSorthistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated row is added to root at once, per LayoutInflater.
    return ViewDataBinding.<ItemSorthistroyBinding>inflateInternal(inflater, R.layout.item_sorthistroy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSorthistroyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_sorthistroy instead of inflating a new one.
    return (ItemSorthistroyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sorthistroy);
  }
}
