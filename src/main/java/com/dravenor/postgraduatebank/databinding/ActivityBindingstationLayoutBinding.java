/*
 * Holds typed references to the views this layout gives ids, including a nested binding for the
 * included toolbar, plus the current view model. The references are set once in the protected
 * constructor from the subclass's binding slots. setViewModel is left abstract, and getViewModel
 * returns the last stored model or null. inflate and bind create the binding through the default
 * binding component.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.login.viewmodel.BindingSchoolStationVM;

/**
 * Base binding for activity_bindingstation_layout (the profile screen): the included toolbar, the
 * region and phase captions, the school and specialty names, the root, and the bindable view model.
 */
public abstract class ActivityBindingstationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView name2;

  @NonNull
  public final TextView phraseTv;

  @NonNull
  public final TextView reginTv;

  @NonNull
  public final LinearLayout rootview;

  /**
   * Protected so a subclass setter can store the model; getViewModel only reads it.
   */
  @Bindable
  protected BindingSchoolStationVM mViewModel;

  protected ActivityBindingstationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, TextView name1, TextView name2,
      TextView phraseTv, TextView reginTv, LinearLayout rootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.name1 = name1;
    this.name2 = name2;
    this.phraseTv = phraseTv;
    this.reginTv = reginTv;
    this.rootview = rootview;
  }

  /**
   * The setter is left abstract. getViewModel reads mViewModel, so a subclass setter has to store
   * into that field for the getter to see the model.
   */
  public abstract void setViewModel(@Nullable BindingSchoolStationVM viewModel);

  @Nullable
  public BindingSchoolStationVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBindingstationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityBindingstationLayoutBinding>inflateInternal(inflater, R.layout.activity_bindingstation_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBindingstationLayoutBinding bind(@NonNull View view) {
    return (ActivityBindingstationLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bindingstation_layout);
  }
}
