/*
 * Declares the binding type for a wrong-question row: it keeps the ItemWrongQuestionVM that the
 * row shows and provides inflate and bind for item_examwrongqueiston_layout through the default
 * binding component. The subclass supplies setItemviewModel, which stores the model, marks it
 * dirty and schedules a rebind; getItemviewModel just returns the stored reference.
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

/** Base binding for item_examwrongqueiston_layout (one wrong question of the 诊断错题 page). */
public abstract class ItemExamwrongqueistonLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ItemWrongQuestionVM mItemviewModel;

  protected ItemExamwrongqueistonLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemviewModel(@Nullable ItemWrongQuestionVM itemviewModel);

  @Nullable
  public ItemWrongQuestionVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemExamwrongqueistonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemExamwrongqueistonLayoutBinding>inflateInternal(inflater, R.layout.item_examwrongqueiston_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExamwrongqueistonLayoutBinding bind(@NonNull View view) {
    return (ItemExamwrongqueistonLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_examwrongqueiston_layout);
  }
}
