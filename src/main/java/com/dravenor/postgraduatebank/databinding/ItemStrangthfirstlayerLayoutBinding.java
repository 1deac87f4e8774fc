/*
 * Provides a typed binding for item_strangthfirstlayer_layout that exposes the nested
 * chapterListView and holds one StrangthListItemVM. inflate and bind both go through the default
 * binding component, and the subclass implements the setter that schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.StrangthListItemVM;

/**
 * Base binding for item_strangthfirstlayer_layout (one chapter of the strength list; StrangthAdapter fills chapterListView).
 */
public abstract class ItemStrangthfirstlayerLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, from the view the subclass looked up by its id. The binding
   * itself never sets this list's adapter or items.
   */
  @NonNull
  public final RecyclerView chapterListView;

  @Bindable
  protected StrangthListItemVM mItemviewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; chapterListView comes
   * from the subclass's view lookup.
   */
  protected ItemStrangthfirstlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chapterListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterListView = chapterListView;
  }

  public abstract void setItemviewModel(@Nullable StrangthListItemVM itemviewModel);

  @Nullable
  public StrangthListItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemStrangthfirstlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemStrangthfirstlayerLayoutBinding>inflateInternal(inflater, R.layout.item_strangthfirstlayer_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemStrangthfirstlayerLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_strangthfirstlayer_layout instead of inflating a new
    // one.
    return (ItemStrangthfirstlayerLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_strangthfirstlayer_layout);
  }
}
