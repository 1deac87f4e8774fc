/*
 * Declares the binding for the tesktable_fragment layout. It holds four LinearLayouts found by id,
 * plus adapter and TeskFragmentViewModel fields whose setters a concrete subclass supplies. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.tesktable_fragment, and
 * bind casts the binding made for an existing view, so both expect that layout.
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

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.TeskFragmentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public abstract class TesktableFragmentBinding extends ViewDataBinding {
 @NonNull
 public final LinearLayout ChapterTestView;
 @NonNull
 public final LinearLayout commitanserView;
 @NonNull
 public final LinearLayout englishview;
 @NonNull
 public final LinearLayout mathview;
 @Bindable
 protected BindingRecyclerViewAdapter mAdapter;
 @Bindable
 protected TeskFragmentViewModel mViewModel;

 /**
  * _localFieldCount is how many observables the subclass can watch. The four views arrive already
  * located by the subclass.
  */
 protected TesktableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
     LinearLayout ChapterTestView, LinearLayout commitanserView, LinearLayout englishview,
     LinearLayout mathview) {
  super(_bindingComponent, _root, _localFieldCount);
  this.ChapterTestView = ChapterTestView;
  this.commitanserView = commitanserView;
  this.englishview = englishview;
  this.mathview = mathview;
 }

 public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter);

 public abstract void setViewModel(@Nullable TeskFragmentViewModel ViewModel);

 @Nullable
 public TeskFragmentViewModel getViewModel() {
  return mViewModel;
 }

 @Nullable
 public BindingRecyclerViewAdapter getAdapter() {
  return mAdapter;
 }

 @NonNull
 public static TesktableFragmentBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot) {
  // Overloads without a component argument fall back to DataBindingUtil's default component.
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 @Deprecated
 public static TesktableFragmentBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return (TesktableFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tesktable_fragment,
       root, attachToRoot, component);
 }

 @NonNull
 @Deprecated
 public static TesktableFragmentBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable Object component) {
  return (TesktableFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tesktable_fragment,
       null, false, component);
 }

 @NonNull
 public static TesktableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @NonNull
 public static TesktableFragmentBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static TesktableFragmentBinding bind(@NonNull View view, @Nullable Object component) {
  // view must be the root of a tesktable_fragment layout for the cast to this type to hold.
  return (TesktableFragmentBinding)bind(component, view, R.layout.tesktable_fragment);
 }
}
