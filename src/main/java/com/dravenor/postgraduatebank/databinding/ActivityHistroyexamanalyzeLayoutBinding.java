/*
 * Typed binding for activity_histroyexamanalyze_layout. It exposes a LinearLayout and the included
 * toolbar binding, and holds a bindable HistroyExamAnalyzeVM. The subclass built by inflate or
 * bind implements setViewModel and uses the view model to fill the toolbar and two lists that this
 * class does not expose.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.HistroyExamAnalyzeVM;

/**
 * Base binding for activity_histroyexamanalyze_layout (the frequency and year filters, and the
 * chapter analysis rows the screen adds).
 */
public abstract class ActivityHistroyexamanalyzeLayoutBinding extends ViewDataBinding {
  /**
   * Exposed for outside code to fill; no binding pass writes to it.
   */
  @NonNull
  public final LinearLayout chapterview;

  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected HistroyExamAnalyzeVM mViewModel;

  /**
   * The views are stored once in final fields, in the order the subclass passes them.
   */
  protected ActivityHistroyexamanalyzeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chapterview,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterview = chapterview;
    this.include = include;
  }

  /**
   * Implemented by the subclass, which stores the view model and schedules a pass.
   */
  public abstract void setViewModel(@Nullable HistroyExamAnalyzeVM viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public HistroyExamAnalyzeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHistroyexamanalyzeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHistroyexamanalyzeLayoutBinding>inflateInternal(inflater, R.layout.activity_histroyexamanalyze_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHistroyexamanalyzeLayoutBinding bind(@NonNull View view) {
    return (ActivityHistroyexamanalyzeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_histroyexamanalyze_layout);
  }
}
