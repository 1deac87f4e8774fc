/*
 * Declares the report-list layout's views for a concrete subclass to fill in, including a
 * contained toolbar binding. It also declares two bindable variables, a RecyclerView adapter and a
 * ReportListViewModel. Their setters are left abstract, while the getters return the stored
 * values. Static inflate and bind entry points use the default binding component and
 * activity_reportlist_layout.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ReportListViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base binding for activity_reportlist_layout (the report list with the English area): the views
 * with ids, the toolbar and the bindable adapter and view model.
 */
public abstract class ActivityReportlistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookpaicture;

  @NonNull
  public final LinearLayout changeBookTitle;

  @NonNull
  public final LinearLayout englishview;

  @NonNull
  public final Button goToTestBt;

  @NonNull
  public final LinearLayout imageviewcontainer;

  /**
   * Binding of the included toolbar layout, held so that callers can reach its views and
   * variables.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout modeone;

  @NonNull
  public final LinearLayout modetwo;

  @NonNull
  public final LinearLayout nodataone;

  @NonNull
  public final NestedScrollView nodatatwo;

  @NonNull
  public final LinearLayout reportdataview;

  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  /**
   * Bindable adapter, stored by the subclass's setAdapter; null until it is set.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Bindable view model, stored by the subclass's setViewModel; null until it is set.
   */
  @Bindable
  protected ReportListViewModel mViewModel;

  protected ActivityReportlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bookpaicture,
      LinearLayout changeBookTitle,
      LinearLayout englishview,
      Button goToTestBt,
      LinearLayout imageviewcontainer,
      LayoutToolbarBinding include,
      LinearLayout modeone,
      LinearLayout modetwo,
      LinearLayout nodataone,
      NestedScrollView nodatatwo,
      LinearLayout reportdataview,
      LinearLayout rootview,
      TwinklingRefreshLayout twinklingRefreshLayout) {
    // Each view parameter is stored unchanged, in the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookpaicture = bookpaicture;
    this.changeBookTitle = changeBookTitle;
    this.englishview = englishview;
    this.goToTestBt = goToTestBt;
    this.imageviewcontainer = imageviewcontainer;
    this.include = include;
    this.modeone = modeone;
    this.modetwo = modetwo;
    this.nodataone = nodataone;
    this.nodatatwo = nodatatwo;
    this.reportdataview = reportdataview;
    this.rootview = rootview;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Left to the concrete binding, which decides how a new adapter reaches the views.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    // Returns the last adapter stored in mAdapter, or null if none was set.
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable ReportListViewModel viewModel);

  @Nullable
  public ReportListViewModel getViewModel() {
    // Returns the last view model stored in mViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static ActivityReportlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_reportlist_layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ActivityReportlistLayoutBinding>inflateInternal(inflater, R.layout.activity_reportlist_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReportlistLayoutBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_reportlist_layout, rather than inflating a
    // new one.
    return (ActivityReportlistLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reportlist_layout);
  }
}
