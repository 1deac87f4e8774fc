/*
 * Declares the typed binding for item_membergoods. It exposes the endtimeTv, piceTv and subjectTv
 * TextViews and the itemgoods row as final fields alongside a bindable MemberGoodsItemVM. The
 * views come in through the constructor already found, and the setter is abstract. inflate and
 * bind resolve the concrete class through the default binding component.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberGoodsItemVM;

/** Base binding for item_membergoods: one goods row: name, price and duration bound to the row model. */
public abstract class ItemMembergoodsBinding extends ViewDataBinding {
  @NonNull
  public final TextView endtimeTv;

  @NonNull
  public final LinearLayout itemgoods;

  @NonNull
  public final TextView piceTv;

  @NonNull
  public final TextView subjectTv;

  @Bindable
  protected MemberGoodsItemVM mItemviewModel;

  protected ItemMembergoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endtimeTv, LinearLayout itemgoods, TextView piceTv, TextView subjectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endtimeTv = endtimeTv;
    this.itemgoods = itemgoods;
    this.piceTv = piceTv;
    this.subjectTv = subjectTv;
  }

  public abstract void setItemviewModel(@Nullable MemberGoodsItemVM itemviewModel);

  @Nullable
  public MemberGoodsItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemMembergoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller attaches the row
    // itself.
    return ViewDataBinding.<ItemMembergoodsBinding>inflateInternal(inflater, R.layout.item_membergoods, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMembergoodsBinding bind(@NonNull View view) {
    // The view should be the root inflated from item_membergoods, since the lookup and the cast
    // rely on that layout id.
    return (ItemMembergoodsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_membergoods);
  }
}
