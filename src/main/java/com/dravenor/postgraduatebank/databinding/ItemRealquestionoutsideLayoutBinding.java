/*
 * Gives callers a typed handle for item_realquestionoutside_layout. It exposes four views by name
 * and holds the RealQuestOutSideItemVM the subclass binds. Its inflate and bind factories go
 * through the default DataBindingComponent and this layout id. Of the four views, captername and
 * goToreport also receive bound values in the subclass, while huiyuan and optionviewLl only carry
 * ids.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.RealQuestOutSideItemVM;

/**
 * Base binding for item_realquestionoutside_layout (one paper group: its name, report link, paper
 * buttons and its inner papers).
 */
public abstract class ItemRealquestionoutsideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView captername;

  @NonNull
  public final TextView goToreport;

  @NonNull
  public final ImageView huiyuan;

  @NonNull
  public final LinearLayout optionviewLl;

  /**
   * Written by setItemviewModel in the subclass, which also sets a dirty flag and requests a
   * rebind.
   */
  @Bindable
  protected RealQuestOutSideItemVM mItemviewModel;

  /**
   * The subclass passes these views from its bindings array in this order, so the parameter order
   * and its slot indices must stay matched.
   */
  protected ItemRealquestionoutsideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captername,
      TextView goToreport,
      ImageView huiyuan,
      LinearLayout optionviewLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captername = captername;
    this.goToreport = goToreport;
    this.huiyuan = huiyuan;
    this.optionviewLl = optionviewLl;
  }

  public abstract void setItemviewModel(@Nullable RealQuestOutSideItemVM itemviewModel);

  @Nullable
  public RealQuestOutSideItemVM getItemviewModel() {
    return mItemviewModel;
  }

  @NonNull
  public static ItemRealquestionoutsideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root immediately, following
    // LayoutInflater.
    return ViewDataBinding.<ItemRealquestionoutsideLayoutBinding>inflateInternal(inflater, R.layout.item_realquestionoutside_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemRealquestionoutsideLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_realquestionoutside_layout instead of inflating a
    // new one.
    return (ItemRealquestionoutsideLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_realquestionoutside_layout);
  }
}
