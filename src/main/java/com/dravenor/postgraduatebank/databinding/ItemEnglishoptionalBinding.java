/*
 * Declares the binding type for one answer-option row: it owns the EnglishOptionalItemVM reference
 * and provides inflate and bind for item_englishoptional, both using the default binding
 * component. Setting the model is left to the subclass, which records it, raises a property change
 * and schedules a rebind; getItemviewModel simply returns the stored reference.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.EnglishOptionalItemVM;

/**
 * Base binding for one item_englishoptional row (one answer option).
 */
public abstract class ItemEnglishoptionalBinding extends ViewDataBinding {
  /**
   * Null until setItemviewModel or setVariable supplies a model; while it is null, the row shows
   * no text and has no click command.
   */
  @Bindable
  protected EnglishOptionalItemVM mItemviewModel;

  protected ItemEnglishoptionalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemviewModel(@Nullable EnglishOptionalItemVM itemviewModel);

  @Nullable
  public EnglishOptionalItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemEnglishoptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemEnglishoptionalBinding>inflateInternal(inflater, R.layout.item_englishoptional, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEnglishoptionalBinding bind(@NonNull View view) {
    return (ItemEnglishoptionalBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_englishoptional);
  }
}
