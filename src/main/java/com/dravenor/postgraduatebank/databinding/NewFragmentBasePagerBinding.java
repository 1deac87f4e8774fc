/*
 * Declares the public side of the binding for the new_fragment_base_pager layout: references to an
 * included toolbar binding, a tab bar, a view pager and the root linear layout, a bindable
 * WrongQuestionBaseViewModel, and static inflate and bind factories. Every factory resolves to
 * that layout resource through ViewDataBinding, and the subclass supplies setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongQuestionBaseViewModel;

public abstract class NewFragmentBasePagerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TabLayout newtabs;

  @NonNull
  public final ViewPager newviewPager;

  @NonNull
  public final LinearLayout parentrootview;

  /**
   * Written by setViewModel in the subclass; getViewModel returns whatever was last set, possibly
   * null.
   */
  @Bindable
  protected WrongQuestionBaseViewModel mViewModel;

  protected NewFragmentBasePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include, TabLayout newtabs, ViewPager newviewPager,
      LinearLayout parentrootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.newtabs = newtabs;
    this.newviewPager = newviewPager;
    this.parentrootview = parentrootview;
  }

  public abstract void setViewModel(@Nullable WrongQuestionBaseViewModel viewModel);

  @Nullable
  public WrongQuestionBaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewFragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use the default component from DataBindingUtil and delegate to
    // the deprecated variants that take one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewFragmentBasePagerBinding>inflateInternal(inflater, R.layout.new_fragment_base_pager, root, attachToRoot, component);
  }

  @NonNull
  public static NewFragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewFragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<NewFragmentBasePagerBinding>inflateInternal(inflater, R.layout.new_fragment_base_pager, null, false, component);
  }

  public static NewFragmentBasePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewFragmentBasePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast holds only when that view is the root of
    // new_fragment_base_pager.
    return (NewFragmentBasePagerBinding)bind(component, view, R.layout.new_fragment_base_pager);
  }
}
