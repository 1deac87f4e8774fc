/*
 * Declares the typed handle for the maintable_fragment layout. It holds eleven public final views,
 * including the TwinklingRefreshLayout, the no-data containers and the report area, plus two
 * bindable variables: a BindingRecyclerViewAdapter and a MainTableFragmentViewModel. The subclass
 * supplies the views through the constructor and implements setAdapter and setViewModel, while the
 * getters only return the stored fields. inflate and bind resolve R.layout.maintable_fragment
 * through the default binding component.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.MainTableFragmentViewModel;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base binding for maintable_fragment, the older home tab layout (no screen inflates it): the
 * no-data views, the English and report areas and the refresh layout.
 */
public abstract class MaintableFragmentBinding extends ViewDataBinding {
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
   * Here nodatatwo is a NestedScrollView, while NewMaintableFragmentBinding types it as a
   * LinearLayout. Code shared by both bindings has to treat it as a plain View.
   */
  @NonNull
  public final NestedScrollView nodatatwo;

  @NonNull
  public final LinearLayout reportdataview;

  @NonNull
  public final LinearLayout rootview;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  @Bindable
  protected MainTableFragmentViewModel mViewModel;

  /**
   * The views come in the alphabetical order of their names, and each is assigned to the field of
   * the same name. Four LinearLayouts run back to back, from imageviewcontainer to nodataone, so a
   * swapped argument among them still compiles and wires the wrong view to a field.
   */
  protected MaintableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bookpaicture, LinearLayout englishview, Button goToTestBt, LinearLayout imageviewcontainer, LinearLayout modeone, LinearLayout modetwo, LinearLayout nodataone, NestedScrollView nodatatwo, LinearLayout reportdataview, LinearLayout rootview, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.twinklingRefreshLayout = twinklingRefreshLayout;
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
  public static MaintableFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MaintableFragmentBinding>inflateInternal(inflater, R.layout.maintable_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MaintableFragmentBinding bind(@NonNull View view) {
    return (MaintableFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.maintable_fragment);
  }
}
