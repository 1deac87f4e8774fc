/*
 * Gives callers a typed handle for item_realquestion_layout. It exposes the huiyuan image view and
 * holds the RealQuestItemVM that the subclass binds. Its inflate and bind factories both go
 * through the default DataBindingComponent and this layout id.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.RealQuestItemVM;

/**
 * Base binding for item_realquestion_layout (one paper of a group: its name and the online test,
 * preview, e-mail and upload buttons).
 */
public abstract class ItemRealquestionLayoutBinding extends ViewDataBinding {
  /**
   * Exposed as a field because it has an id but no binding expression; the subclass hands it in
   * from its bindings array.
   */
  @NonNull
  public final ImageView huiyuan;

  /**
   * Written by setItemviewModel in the subclass, which also flags and requests a rebind; assigning
   * the field alone would not refresh the views.
   */
  @Bindable
  protected RealQuestItemVM mItemviewModel;

  protected ItemRealquestionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView huiyuan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.huiyuan = huiyuan;
  }

  public abstract void setItemviewModel(@Nullable RealQuestItemVM itemviewModel);

  @Nullable
  public RealQuestItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemRealquestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root at once, as LayoutInflater does.
    return ViewDataBinding.<ItemRealquestionLayoutBinding>inflateInternal(inflater, R.layout.item_realquestion_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_realquestion_layout instead of inflating a new one.
   */
  public static ItemRealquestionLayoutBinding bind(@NonNull View view) {
    return (ItemRealquestionLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_realquestion_layout);
  }
}
