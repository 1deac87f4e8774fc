/*
 * Abstract binding for the item_wrongweekend_layout row, holding the
 * ItemWorkQuestionSetDownloadTJVM it shows; inflate and bind both resolve the layout through
 * DataBindingUtil's default component, and the generated subclass provides setViewModel and all
 * view updates.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ItemWorkQuestionSetDownloadTJVM;

/**
 * Base binding for one item_wrongweekend_layout row (an exam question set: its name, date and download button).
 */
public abstract class ItemWrongweekendLayoutBinding extends ViewDataBinding {
  /**
   * Unlike most rows here the variable is viewModel, not itemviewModel, so it is set with a
   * different variable id.
   */
  @Bindable
  protected ItemWorkQuestionSetDownloadTJVM mViewModel;

  protected ItemWrongweekendLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ItemWorkQuestionSetDownloadTJVM viewModel);

  @Nullable
  public ItemWorkQuestionSetDownloadTJVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemWrongweekendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row takes root's layout params but is not added to it.
    return ViewDataBinding.<ItemWrongweekendLayoutBinding>inflateInternal(inflater, R.layout.item_wrongweekend_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWrongweekendLayoutBinding bind(@NonNull View view) {
    // Valid only for a view inflated from item_wrongweekend_layout.
    return (ItemWrongweekendLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_wrongweekend_layout);
  }
}
