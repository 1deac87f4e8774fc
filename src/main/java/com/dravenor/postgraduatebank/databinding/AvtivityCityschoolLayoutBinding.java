/*
 * Declares the typed handle for the avtivity_cityschool_layout layout: a toolbar sub-binding and a
 * CitySchoolViewModel slot that a subclass fills. The static inflate and bind both use the default
 * binding component and return the concrete subclass through this abstract type.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.CitySchoolViewModel;

/**
 * Base binding for avtivity_cityschool_layout (the school picker): the included toolbar and the
 * bindable view model.
 */
public abstract class AvtivityCityschoolLayoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from mapped slot 2; the implementation passes the view model's
   * toolbar model down to it.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected CitySchoolViewModel mViewModel;

  protected AvtivityCityschoolLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
  }

  /**
   * Implementations store the model, set its dirty bit and schedule a rebind rather than touching
   * views at once.
   */
  public abstract void setViewModel(@Nullable CitySchoolViewModel viewModel);

  @Nullable
  public CitySchoolViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AvtivityCityschoolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true it also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<AvtivityCityschoolLayoutBinding>inflateInternal(inflater, R.layout.avtivity_cityschool_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AvtivityCityschoolLayoutBinding bind(@NonNull View view) {
    return (AvtivityCityschoolLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.avtivity_cityschool_layout);
  }
}
