/*
 * Abstract base for the activity_loadtj_layout binding: it holds the binding of the included
 * toolbar and the LoadTjVM that the concrete subclass pushes into the views. inflate and bind both
 * go through the default DataBindingComponent, and the subclass supplies setViewModel.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LoadTjVM;

/**
 * Base binding for activity_loadtj_layout (the two question-set routes): the toolbar and the bindable
 * view model.
 */
public abstract class ActivityLoadtjLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Written only by the subclass's setViewModel and may stay null, in which case the subclass
   * binds null click commands and a null toolbar model.
   */
  @Bindable
  protected LoadTjVM mViewModel;

  protected ActivityLoadtjLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(@Nullable LoadTjVM viewModel);

  @Nullable
  public LoadTjVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoadtjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityLoadtjLayoutBinding>inflateInternal(inflater, R.layout.activity_loadtj_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoadtjLayoutBinding bind(@NonNull View view) {
    // Looks up the binding for the given view against activity_loadtj_layout and casts it to this
    // type.
    return (ActivityLoadtjLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_loadtj_layout);
  }
}
