/*
 * Abstract binding for the item_years_layout row, holding the YearsItemVM it shows; inflate and
 * bind both resolve the layout through DataBindingUtil's default component, and the generated
 * subclass does the setting and view updates.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.YearsItemVM;

/**
 * Base binding for item_years_layout (one exam year: its name, a click lists that year's knowledge
 * points).
 */
public abstract class ItemYearsLayoutBinding extends ViewDataBinding {
  /**
   * Nullable row model; the subclass watches its name field and reads its Clickitem command.
   */
  @Bindable
  protected YearsItemVM mItemviewModel;

  protected ItemYearsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setItemviewModel(@Nullable YearsItemVM itemviewModel);

  @Nullable
  public YearsItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemYearsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false inflates with root's layout params without adding the row to root.
    return ViewDataBinding.<ItemYearsLayoutBinding>inflateInternal(inflater, R.layout.item_years_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemYearsLayoutBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from item_years_layout.
    return (ItemYearsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_years_layout);
  }
}
