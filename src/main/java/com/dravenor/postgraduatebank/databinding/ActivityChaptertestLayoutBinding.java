/*
 * Declares the typed handle to the chapter test layout: a public reference to the included toolbar
 * binding and a bindable ChapterTestVM slot whose setter a subclass must supply. Callers get an
 * instance from inflate or bind, which both resolve activity_chaptertest_layout through the
 * default binding component, and then hand it a view model.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.ChapterTestVM;

/**
 * Base binding for activity_chaptertest_layout (the chapter test list).
 */
public abstract class ActivityChaptertestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Kept in the base type so getViewModel works on any instance; only the subclass setter writes
   * it, and that setter also schedules the rebind.
   */
  @Bindable
  protected ChapterTestVM mViewModel;

  protected ActivityChaptertestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(@Nullable ChapterTestVM viewModel);

  @Nullable
  public ChapterTestVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChaptertestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityChaptertestLayoutBinding>inflateInternal(inflater, R.layout.activity_chaptertest_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike inflate, this attaches to a view that already exists, which is expected to come from
   * activity_chaptertest_layout.
   */
  public static ActivityChaptertestLayoutBinding bind(@NonNull View view) {
    return (ActivityChaptertestLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_chaptertest_layout);
  }
}
