/*
 * Declares a binding with two views, the toolbar include and the video RecyclerView, plus a
 * bindable LearnVideoVM slot that ActivityLearnviedeoLayoutBindingImpl fills. inflate and bind
 * reach activity_learnviedeo_layout through the default DataBindingComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.LearnVideoVM;

/**
 * Base binding for activity_learnviedeo_layout (the study video list).
 */
public abstract class ActivityLearnviedeoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final RecyclerView videolist;

  /**
   * Written by the subclass's setViewModel, which also raises a dirty bit and requests a rebind;
   * null until then.
   */
  @Bindable
  protected LearnVideoVM mViewModel;

  protected ActivityLearnviedeoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      RecyclerView videolist) {
    // Both views are fixed at construction; the subclass passes them from slots 1 and 2 of its
    // mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.videolist = videolist;
  }

  public abstract void setViewModel(@Nullable LearnVideoVM viewModel);

  @Nullable
  public LearnVideoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLearnviedeoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the typed binding for a fresh inflation, added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityLearnviedeoLayoutBinding>inflateInternal(inflater, R.layout.activity_learnviedeo_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLearnviedeoLayoutBinding bind(@NonNull View view) {
    return (ActivityLearnviedeoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_learnviedeo_layout);
  }
}
