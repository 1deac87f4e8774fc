/*
 * Abstract base for the activity_mineupdateadress binding: it holds the binding of the included
 * toolbar and the DemoViewModel the subclass applies to it. inflate and bind obtain the concrete
 * binding through the default DataBindingComponent, and the subclass implements setViewModel.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.DemoViewModel;

/**
 * Base binding for activity_mineupdateadress: the included toolbar and the bindable view model.
 */
public abstract class ActivityMineupdateadressBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  /**
   * Written only by the subclass's setViewModel; when it is null the subclass gives the toolbar a
   * null model.
   */
  @Bindable
  protected DemoViewModel mViewModel;

  protected ActivityMineupdateadressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  public abstract void setViewModel(@Nullable DemoViewModel viewModel);

  @Nullable
  public DemoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMineupdateadressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMineupdateadressBinding>inflateInternal(inflater, R.layout.activity_mineupdateadress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineupdateadressBinding bind(@NonNull View view) {
    // Looks up the binding for the view against activity_mineupdateadress and casts it to this
    // type.
    return (ActivityMineupdateadressBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_mineupdateadress);
  }
}
