/*
 * Supplies the two entry points for item_exam_work bindings: inflate builds the layout and its
 * binding in one step, and bind wraps a view already inflated from that layout. Both pass the
 * default binding component and the layout id to ViewDataBinding.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/** Base binding for item_exam_work: its root alone, no variables. */
public abstract class ItemExamWorkBinding extends ViewDataBinding {
  protected ItemExamWorkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemExamWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemExamWorkBinding>inflateInternal(inflater, R.layout.item_exam_work, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view from item_exam_work; the returned binding is cast to this type.
   */
  public static ItemExamWorkBinding bind(@NonNull View view) {
    return (ItemExamWorkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_exam_work);
  }
}
