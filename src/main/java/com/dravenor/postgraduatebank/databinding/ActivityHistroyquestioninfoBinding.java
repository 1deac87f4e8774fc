/*
 * Typed binding for activity_histroyquestioninfo. It exposes the included toolbar binding and a
 * WebView, and holds a bindable HistroyQuestionInfoVM. inflate and bind go through the default
 * component and return whichever subclass the library builds for that layout.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.HistroyQuestionInfoVM;

/**
 * Base binding for activity_histroyquestioninfo (the past question's web view).
 */
public abstract class ActivityHistroyquestioninfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Exposed for callers; this class never loads or configures it.
   */
  @NonNull
  public final WebView questioninfoweb;

  /**
   * Null until the subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected HistroyQuestionInfoVM mViewModel;

  /**
   * Stores both views in final fields after the base class is set up with the local field count.
   */
  protected ActivityHistroyquestioninfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      WebView questioninfoweb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.questioninfoweb = questioninfoweb;
  }

  public abstract void setViewModel(@Nullable HistroyQuestionInfoVM viewModel);

  @Nullable
  public HistroyQuestionInfoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHistroyquestioninfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityHistroyquestioninfoBinding>inflateInternal(inflater, R.layout.activity_histroyquestioninfo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from activity_histroyquestioninfo, as that layout id selects
   * the binding built.
   */
  public static ActivityHistroyquestioninfoBinding bind(@NonNull View view) {
    return (ActivityHistroyquestioninfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_histroyquestioninfo);
  }
}
