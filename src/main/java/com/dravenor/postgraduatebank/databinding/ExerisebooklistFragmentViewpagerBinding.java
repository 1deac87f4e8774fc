/*
 * Declares the binding for a layout holding an included toolbar, a TabLayout, a bottom
 * LinearLayout and a ViewPager, together with the view-model and adapter variables that a concrete
 * subclass binds. The static inflate and bind methods all hand
 * R.layout.exerisebooklist_fragment_viewpager to the data binding library, which creates the
 * concrete binding. The overloads without a component argument use DataBindingUtil's default
 * component.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.adapter.ExeriseBookListViewPagerBindingAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm.ExeriseBookListViewPagerViewModel;

public abstract class ExerisebooklistFragmentViewpagerBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayout tobuyBottom;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Kept here so getViewModel can return it; only the subclass setters assign it.
   */
  @Bindable
  protected ExeriseBookListViewPagerViewModel mViewModel;

  @Bindable
  protected ExeriseBookListViewPagerBindingAdapter mAdapter;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ExerisebooklistFragmentViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarBinding include, TabLayout tabs,
      LinearLayout tobuyBottom, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tabs = tabs;
    this.tobuyBottom = tobuyBottom;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable ExeriseBookListViewPagerViewModel viewModel);

  @Nullable
  public ExeriseBookListViewPagerViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable ExeriseBookListViewPagerBindingAdapter adapter);

  @Nullable
  public ExeriseBookListViewPagerBindingAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ExerisebooklistFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerisebooklistFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExerisebooklistFragmentViewpagerBinding>inflateInternal(inflater, R.layout.exerisebooklist_fragment_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ExerisebooklistFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExerisebooklistFragmentViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back unattached and without parent
    // layout params.
    return ViewDataBinding.<ExerisebooklistFragmentViewpagerBinding>inflateInternal(inflater, R.layout.exerisebooklist_fragment_viewpager, null, false, component);
  }

  public static ExerisebooklistFragmentViewpagerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExerisebooklistFragmentViewpagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ExerisebooklistFragmentViewpagerBinding)bind(component, view, R.layout.exerisebooklist_fragment_viewpager);
  }
}
