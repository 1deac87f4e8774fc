/*
 * Declares the typed binding for activity_wrongtestbook_layout, with four views handed in by the
 * subclass constructor: the LinearLayout bottomview, the toolbar binding, the TextView nodata and
 * the CheckBox selectall. It also holds the stored WrongTestBookVM. Callers inflate or bind
 * through the static methods, which use the default component and this layout id.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.WrongTestBookVM;

/**
 * Base binding for activity_wrongtestbook_layout (the wrong-test book): the toolbar, the export
 * bar with its select-all box, and the no-data text.
 */
public abstract class ActivityWrongtestbookLayoutBinding extends ViewDataBinding {
  /**
   * Each view field is public and final: set once in the constructor and readable by any caller.
   */
  @NonNull
  public final LinearLayout bottomview;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView nodata;

  /**
   * The subclass attaches its checked-change listener to this box in executeBindings.
   */
  @NonNull
  public final CheckBox selectall;

  @Bindable
  protected WrongTestBookVM mViewModel;

  protected ActivityWrongtestbookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomview, LayoutToolbarBinding include, TextView nodata, CheckBox selectall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomview = bottomview;
    this.include = include;
    this.nodata = nodata;
    this.selectall = selectall;
  }

  /**
   * Implemented by the subclass, which stores the model and sets its viewModel flag.
   */
  public abstract void setViewModel(@Nullable WrongTestBookVM viewModel);

  @Nullable
  public WrongTestBookVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWrongtestbookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding for a newly inflated layout, added to root only if attachToRoot is true.
    return ViewDataBinding.<ActivityWrongtestbookLayoutBinding>inflateInternal(inflater, R.layout.activity_wrongtestbook_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWrongtestbookLayoutBinding bind(@NonNull View view) {
    return (ActivityWrongtestbookLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_wrongtestbook_layout);
  }
}
