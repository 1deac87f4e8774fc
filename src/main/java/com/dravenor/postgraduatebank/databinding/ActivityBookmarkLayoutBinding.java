/*
 * Declares typed view fields and a BookMarkViewModel slot for activity_bookmark_layout, plus
 * static inflate and bind entry points. Every inflate overload ends in inflateInternal with that
 * layout id, and when no component is passed, the default DataBindingComponent is used.
 * setViewModel is abstract and left to a subclass.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.BookMarkViewModel;

public abstract class ActivityBookmarkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView CapterList;

  @NonNull
  public final LinearLayout Infoview;

  @NonNull
  public final Button baoming;

  @NonNull
  public final LinearLayout changeBookTitle;

  @Bindable
  protected BookMarkViewModel mViewModel;

  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final NestedScrollView markinfoImage;

  @NonNull
  public final LinearLayout rootview;

  /**
   * Each final field is filled once from a view the subclass has already located. _localFieldCount
   * is passed on to size the base class's table of observed fields.
   */
  protected ActivityBookmarkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView CapterList, LinearLayout Infoview, Button baoming, LinearLayout changeBookTitle,
      LayoutToolbarBinding include, NestedScrollView markinfoImage, LinearLayout rootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CapterList = CapterList;
    this.Infoview = Infoview;
    this.baoming = baoming;
    this.changeBookTitle = changeBookTitle;
    this.include = include;
    this.markinfoImage = markinfoImage;
    this.rootview = rootview;
  }

  public abstract void setViewModel(@Nullable BookMarkViewModel viewModel);

  @Nullable
  public BookMarkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBookmarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot keep their usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBookmarkLayoutBinding>inflateInternal(inflater, R.layout.activity_bookmark_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookmarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookmarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the layout's root is inflated standalone.
    return ViewDataBinding.<ActivityBookmarkLayoutBinding>inflateInternal(inflater, R.layout.activity_bookmark_layout, null, false, component);
  }

  public static ActivityBookmarkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookmarkLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_bookmark_layout, and casts the binding found for it to
    // this type.
    return (ActivityBookmarkLayoutBinding)bind(component, view, R.layout.activity_bookmark_layout);
  }
}
