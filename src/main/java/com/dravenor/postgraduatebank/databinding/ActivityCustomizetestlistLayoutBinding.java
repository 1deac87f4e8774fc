/*
 * Declares the typed handle to the custom test list layout. It holds public references to the
 * included toolbar binding, the nodataview TextView and the TwinklingRefreshLayout, plus a
 * bindable CustomizeTestListVM slot whose setter a subclass must supply. Callers get an instance
 * from inflate or bind and then give it a view model. The three view fields are fixed at
 * construction and never reassigned.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.CustomizeTestListVM;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Base binding for activity_customizetestlist_layout (the knowledge-point picker button and the
 * paged list of the user's own tests).
 */
public abstract class ActivityCustomizetestlistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * No binding in the subclass writes to this view. Code holding the binding reaches it only
   * through this field.
   */
  @NonNull
  public final TextView nodataview;

  /**
   * The subclass attaches the view model's refresh and load-more commands to this view on each
   * relevant pass.
   */
  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Written only by the subclass setter, which also marks the binding dirty; getViewModel simply
   * returns it.
   */
  @Bindable
  protected CustomizeTestListVM mViewModel;

  protected ActivityCustomizetestlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      TextView nodataview,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.nodataview = nodataview;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CustomizeTestListVM viewModel);

  @Nullable
  public CustomizeTestListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCustomizetestlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityCustomizetestlistLayoutBinding>inflateInternal(inflater, R.layout.activity_customizetestlist_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view that is expected to come from activity_customizetestlist_layout.
   */
  public static ActivityCustomizetestlistLayoutBinding bind(@NonNull View view) {
    return (ActivityCustomizetestlistLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_customizetestlist_layout);
  }
}
