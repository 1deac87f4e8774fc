/*
 * Abstract binding for the item_wrongtestquestion row. It exposes the checkbox and the
 * wrongQuestion_ll container as public final fields, so code holding the binding can reach them
 * directly, and keeps the WrongTestBookItemVM that the subclass binds. inflate and bind both
 * resolve the layout through DataBindingUtil's default component.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.WrongTestBookItemVM;

/**
 * Base binding for item_wrongtestquestion (one test of the wrong-test book; WrongTestBookAdapter drives the checkbox).
 */
public abstract class ItemWrongtestquestionBinding extends ViewDataBinding {
  /**
   * Set once by the subclass from the mapped views; the binding writes nothing to it, so its state
   * is left to the code that holds the binding.
   */
  @NonNull
  public final CheckBox checkbox;

  /**
   * Clickable container; the subclass attaches the model's WrongTestDialog command to it.
   */
  @NonNull
  public final LinearLayout wrongQuestionLl;

  /**
   * Nullable row model; the subclass also watches its entity field.
   */
  @Bindable
  protected WrongTestBookItemVM mItemviewModel;

  /**
   * Both view references are final and fixed here, so they stay tied to this inflated row.
   */
  protected ItemWrongtestquestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout wrongQuestionLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.wrongQuestionLl = wrongQuestionLl;
  }

  public abstract void setItemviewModel(@Nullable WrongTestBookItemVM itemviewModel);

  @Nullable
  public WrongTestBookItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemWrongtestquestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemWrongtestquestionBinding>inflateInternal(inflater, R.layout.item_wrongtestquestion, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemWrongtestquestionBinding bind(@NonNull View view) {
    return (ItemWrongtestquestionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_wrongtestquestion);
  }
}
