/*
 * Declares typed fields for the views of activity_bookmarkupload_layout (three RecyclerViews, four
 * TextViews and the included toolbar) plus an UpLoadWorkVM slot whose setter is left abstract. Its
 * static inflate and bind entry points resolve that layout, falling back to the default
 * DataBindingComponent when none is given.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UpLoadWorkVM;

public abstract class ActivityBookmarkuploadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottom;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final TextView jieda;

  @NonNull
  public final TextView tiankong;

  @NonNull
  public final RecyclerView wronglist;

  @NonNull
  public final RecyclerView wronglist2;

  @NonNull
  public final RecyclerView wronglist3;

  @NonNull
  public final TextView xuanze;

  @Bindable
  protected UpLoadWorkVM mViewModel;

  /**
   * Each final field is set once from views the subclass has located; _localFieldCount goes to the
   * base class.
   */
  protected ActivityBookmarkuploadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bottom, LayoutToolbarBinding include, TextView jieda,
      TextView tiankong, RecyclerView wronglist, RecyclerView wronglist2,
      RecyclerView wronglist3, TextView xuanze) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.include = include;
    this.jieda = jieda;
    this.tiankong = tiankong;
    this.wronglist = wronglist;
    this.wronglist2 = wronglist2;
    this.wronglist3 = wronglist3;
    this.xuanze = xuanze;
  }

  public abstract void setViewModel(@Nullable UpLoadWorkVM viewModel);

  @Nullable
  public UpLoadWorkVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookmarkuploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkuploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates that layout into root and returns its binding as this type.
    return ViewDataBinding.<ActivityBookmarkuploadLayoutBinding>inflateInternal(inflater, R.layout.activity_bookmarkupload_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookmarkuploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkuploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityBookmarkuploadLayoutBinding>inflateInternal(inflater, R.layout.activity_bookmarkupload_layout, null, false, component);
  }

  public static ActivityBookmarkuploadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarkuploadLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for a view of activity_bookmarkupload_layout to this type.
    return (ActivityBookmarkuploadLayoutBinding)bind(component, view, R.layout.activity_bookmarkupload_layout);
  }
}
