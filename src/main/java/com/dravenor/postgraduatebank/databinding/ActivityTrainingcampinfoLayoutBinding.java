/*
 * Abstract binding for activity_trainingcampinfo_layout that exposes nine view handles, one of
 * them the binding of an included toolbar layout. It also has two bindable variables, a
 * BindingRecyclerViewAdapter and a TrainingCampInfoVM. The subclass sets the handles once in the
 * constructor and implements both setters, and each getter returns the last value set, or null
 * before that. inflate and bind create the binding from a new or an existing tree with the default
 * DataBindingComponent.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.TrainingCampInfoVM;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base binding for activity_trainingcampinfo_layout (a training camp): the score chart, the subject
 * tabs, the ranking group and the rating, bound to a TrainingCampInfoVM.
 */
public abstract class ActivityTrainingcampinfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LineChart examcomparechart;

  @NonNull
  public final RadioGroup grouporderinfo;

  /**
   * Holds the binding object of the included toolbar layout rather than a view.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RadioButton radioone;

  @NonNull
  public final RadioButton radiothree;

  @NonNull
  public final RadioButton radiotwo;

  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final TabLayout subjecttable;

  @NonNull
  public final RatingBar trainingratingbar;

  /**
   * Set independently of the view model; stays null until setAdapter runs.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected TrainingCampInfoVM mViewModel;

  /**
   * View parameters follow the alphabetical order of their names, the same order as the fields
   * above.
   */
  protected ActivityTrainingcampinfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LineChart examcomparechart, RadioGroup grouporderinfo, LayoutToolbarBinding include, RadioButton radioone, RadioButton radiothree, RadioButton radiotwo, LinearLayout rootview, TabLayout subjecttable, RatingBar trainingratingbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examcomparechart = examcomparechart;
    this.grouporderinfo = grouporderinfo;
    this.include = include;
    this.radioone = radioone;
    this.radiothree = radiothree;
    this.radiotwo = radiotwo;
    this.rootview = rootview;
    this.subjecttable = subjecttable;
    this.trainingratingbar = trainingratingbar;
  }

  /**
   * Implemented by the generated subclass, which must write mAdapter for getAdapter to see the
   * value.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Same contract as setAdapter: getViewModel reads mViewModel, so the subclass setter has to
   * store the value there.
   */
  public abstract void setViewModel(@Nullable TrainingCampInfoVM viewModel);

  @Nullable
  public TrainingCampInfoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTrainingcampinfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTrainingcampinfoLayoutBinding>inflateInternal(inflater, R.layout.activity_trainingcampinfo_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTrainingcampinfoLayoutBinding bind(@NonNull View view) {
    return (ActivityTrainingcampinfoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_trainingcampinfo_layout);
  }
}
