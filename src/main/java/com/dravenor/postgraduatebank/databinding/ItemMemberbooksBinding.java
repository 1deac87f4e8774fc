/*
 * Exposes three named views of item_memberbooks as final fields next to a bindable
 * MemberBooksItemVM: the checkstatus ImageView, the itemgoods row and the subjectTv text. The
 * concrete subclass passes these views in through the constructor and implements the setter.
 * inflate and bind reach that subclass through the default binding component.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberBooksItemVM;

/** Base binding for item_memberbooks: one textbook row, its name bound to the row model. */
public abstract class ItemMemberbooksBinding extends ViewDataBinding {
  /**
   * This field is public so callers can reach checkstatus directly. No bound expression in the
   * concrete binding writes to it.
   */
  @NonNull
  public final ImageView checkstatus;

  @NonNull
  public final LinearLayout itemgoods;

  @NonNull
  public final TextView subjectTv;

  @Bindable
  protected MemberBooksItemVM mItemviewModel;

  /**
   * The views arrive already found by mapBindings, so this constructor only stores them.
   */
  protected ItemMemberbooksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkstatus, LinearLayout itemgoods, TextView subjectTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkstatus = checkstatus;
    this.itemgoods = itemgoods;
    this.subjectTv = subjectTv;
  }

  public abstract void setItemviewModel(@Nullable MemberBooksItemVM itemviewModel);

  @Nullable
  public MemberBooksItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemMemberbooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller attaches the row.
    return ViewDataBinding.<ItemMemberbooksBinding>inflateInternal(inflater, R.layout.item_memberbooks, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemMemberbooksBinding bind(@NonNull View view) {
    // The view should be the root inflated from item_memberbooks, since the lookup and the cast
    // rely on that layout id.
    return (ItemMemberbooksBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_memberbooks);
  }
}
