/*
 * Declares the typed handle for new_maintable_fragment: eleven public final views led by the
 * Banner, plus two bindable variables, a BindingRecyclerViewAdapter and a
 * MainTableFragmentViewModel. The subclass passes the views through the constructor and implements
 * setAdapter and setViewModel. The getters return the stored fields, which stay null until set.
 * inflate and bind both use R.layout.new_maintable_fragment with the default binding component.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.MainTableFragmentViewModel;
import com.youth.banner.Banner;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base binding for new_maintable_fragment (the home tab): the banner, the no-data views, the English
 * and report areas, bound to a MainTableFragmentViewModel.
 */
public abstract class NewMaintableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner1;

  @NonNull
  public final ImageView bookpaicture;

  @NonNull
  public final LinearLayout englishview;

  @NonNull
  public final Button goToTestBt;

  @NonNull
  public final LinearLayout imageviewcontainer;

  @NonNull
  public final LinearLayout modeone;

  @NonNull
  public final LinearLayout modetwo;

  @NonNull
  public final LinearLayout nodataone;

  /**
   * Here nodatatwo is a LinearLayout, while MaintableFragmentBinding declares a NestedScrollView
   * under the same name.
   */
  @NonNull
  public final LinearLayout nodatatwo;

  @NonNull
  public final LinearLayout reportdataview;

  @NonNull
  public final LinearLayout rootview;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected MainTableFragmentViewModel mViewModel;

  /**
   * The views arrive in the alphabetical order of their names. Seven LinearLayouts run back to
   * back, from imageviewcontainer to rootview, so a swapped argument there still compiles and
   * wires the wrong view to a field.
   */
  protected NewMaintableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner1, ImageView bookpaicture, LinearLayout englishview, Button goToTestBt, LinearLayout imageviewcontainer, LinearLayout modeone, LinearLayout modetwo, LinearLayout nodataone, LinearLayout nodatatwo, LinearLayout reportdataview, LinearLayout rootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner1 = banner1;
    this.bookpaicture = bookpaicture;
    this.englishview = englishview;
    this.goToTestBt = goToTestBt;
    this.imageviewcontainer = imageviewcontainer;
    this.modeone = modeone;
    this.modetwo = modetwo;
    this.nodataone = nodataone;
    this.nodatatwo = nodatatwo;
    this.reportdataview = reportdataview;
    this.rootview = rootview;
  }

  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable MainTableFragmentViewModel viewModel);

  @Nullable
  public MainTableFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewMaintableFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent's layout params apply to the root
    // while leaving the attaching to the caller.
    return ViewDataBinding.<NewMaintableFragmentBinding>inflateInternal(inflater, R.layout.new_maintable_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NewMaintableFragmentBinding bind(@NonNull View view) {
    return (NewMaintableFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.new_maintable_fragment);
  }
}
