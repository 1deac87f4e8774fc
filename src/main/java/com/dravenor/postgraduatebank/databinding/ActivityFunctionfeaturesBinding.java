/*
 * Typed binding for activity_functionfeatures. It exposes two LinearLayouts, an ImageView, a
 * Button and the included toolbar binding, and holds a bindable FunctionFeatureVM. Instances come
 * from inflate or bind. The subclass implements setViewModel, which stores the view model in
 * mViewModel and schedules a pass that hands its toolbar view model to include.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.FunctionFeatureVM;

/**
 * Base binding for activity_functionfeatures: the toolbar, the no-book and book modes, the book
 * picture and the go-to-test button.
 */
public abstract class ActivityFunctionfeaturesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bookpaicture;

  @NonNull
  public final Button goToTestBt;

  /**
   * Nested binding for the included toolbar layout; on each pass the subclass passes it the
   * toolbar view model.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LinearLayout modeone;

  @NonNull
  public final LinearLayout modetwo;

  /**
   * Stays null until setViewModel runs; getViewModel returns it as stored.
   */
  @Bindable
  protected FunctionFeatureVM mViewModel;

  /**
   * Each view is stored once in a final field, so none can be swapped after construction.
   */
  protected ActivityFunctionfeaturesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bookpaicture, Button goToTestBt, LayoutToolbarBinding include,
      LinearLayout modeone, LinearLayout modetwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookpaicture = bookpaicture;
    this.goToTestBt = goToTestBt;
    this.include = include;
    this.modeone = modeone;
    this.modetwo = modetwo;
  }

  /**
   * The subclass sets the field, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable FunctionFeatureVM viewModel);

  @Nullable
  public FunctionFeatureVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFunctionfeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFunctionfeaturesBinding>inflateInternal(inflater, R.layout.activity_functionfeatures, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFunctionfeaturesBinding bind(@NonNull View view) {
    return (ActivityFunctionfeaturesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_functionfeatures);
  }
}
