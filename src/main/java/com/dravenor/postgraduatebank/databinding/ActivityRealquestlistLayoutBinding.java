/*
 * Gives typed access to activity_realquestlist_layout. It exposes the included toolbar binding and
 * a slot for a RealQuestionTestListVM, which the subclass binds to the toolbar and to a list.
 * Instances come from inflate or bind. The subclass's setViewModel stores the model and schedules
 * a rebind, and getViewModel returns the last model stored, possibly null.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.RealQuestionTestListVM;

/**
 * Base binding for activity_realquestlist_layout (the real and mock exam paper groups).
 */
public abstract class ActivityRealquestlistLayoutBinding extends ViewDataBinding {
  /**
   * Child binding for layout_toolbar. It receives the view model's toolbar model on each rebind
   * caused by a new view model or an invalidation.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected RealQuestionTestListVM mViewModel;

  protected ActivityRealquestlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(@Nullable RealQuestionTestListVM viewModel);

  @Nullable
  public RealQuestionTestListVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRealquestlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new tree; with attachToRoot true the tree is also added
    // to root.
    return ViewDataBinding.<ActivityRealquestlistLayoutBinding>inflateInternal(inflater, R.layout.activity_realquestlist_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRealquestlistLayoutBinding bind(@NonNull View view) {
    return (ActivityRealquestlistLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_realquestlist_layout);
  }
}
