/*
 * Abstract binding for the item_wrongpractice_layout row: it holds the row's ItemWrongQuestionVM
 * and offers inflate and bind factories, both resolved through DataBindingUtil's default
 * component, while the generated subclass owns the setter and every view update.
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
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.ItemWrongQuestionVM;

/** Base binding for item_wrongpractice_layout (one wrong question of the 作业错题 page). */
public abstract class ItemWrongpracticeLayoutBinding extends ViewDataBinding {
  /**
   * Row model read by the subclass's executeBindings; it is null until setItemviewModel runs and
   * may be set back to null.
   */
  @Bindable
  protected ItemWrongQuestionVM mItemviewModel;

  protected ItemWrongpracticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemviewModel(@Nullable ItemWrongQuestionVM itemviewModel);

  @Nullable
  public ItemWrongQuestionVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemWrongpracticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the row is inflated using root's layout params but is not added to
    // root.
    return ViewDataBinding.<ItemWrongpracticeLayoutBinding>inflateInternal(inflater, R.layout.item_wrongpractice_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWrongpracticeLayoutBinding bind(@NonNull View view) {
    // The cast assumes view was inflated from item_wrongpractice_layout.
    return (ItemWrongpracticeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_wrongpractice_layout);
  }
}
