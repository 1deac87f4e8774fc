/*
 * Declares the typed handle for the examtable_fragment layout, which gives direct access to four
 * LinearLayout views and holds two bindable variables, a BindingRecyclerViewAdapter and an
 * ExamFragmentViewModel. The views are set once in the constructor, while both variables are
 * stored and applied by a subclass through the abstract setters. The static inflate and bind use
 * the default binding component and return that subclass through this type.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.ExamFragmentViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Base binding for examtable_fragment (the exam tab): the English entries cuoci and cuoduanyu, the
 * englishview and mathview panels, and the adapter and view model variables.
 */
public abstract class ExamtableFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers can reach this view without looking it up by
   * id.
   */
  @NonNull
  public final LinearLayout cuoci;

  @NonNull
  public final LinearLayout cuoduanyu;

  /**
   * Like the other three views, it is handed in by the subclass constructor from its mapped slots.
   */
  @NonNull
  public final LinearLayout englishview;

  @NonNull
  public final LinearLayout mathview;

  /**
   * Null until a subclass stores one through setAdapter; getAdapter returns that stored value.
   */
  @Bindable
  protected BindingRecyclerViewAdapter mAdapter;

  /**
   * Null until a subclass stores one through setViewModel; getViewModel returns that stored value.
   */
  @Bindable
  protected ExamFragmentViewModel mViewModel;

  protected ExamtableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cuoci, LinearLayout cuoduanyu, LinearLayout englishview, LinearLayout mathview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cuoci = cuoci;
    this.cuoduanyu = cuoduanyu;
    this.englishview = englishview;
    this.mathview = mathview;
  }

  /**
   * Abstract: how the adapter reaches the views is left to the implementing subclass.
   */
  public abstract void setAdapter(@Nullable BindingRecyclerViewAdapter adapter);

  @Nullable
  public BindingRecyclerViewAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Abstract, like setAdapter; the subclass decides which views the model drives.
   */
  public abstract void setViewModel(@Nullable ExamFragmentViewModel viewModel);

  @Nullable
  public ExamFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ExamtableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and with attachToRoot true it also becomes the parent of the
    // inflated view.
    return ViewDataBinding.<ExamtableFragmentBinding>inflateInternal(inflater, R.layout.examtable_fragment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ExamtableFragmentBinding bind(@NonNull View view) {
    return (ExamtableFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.examtable_fragment);
  }
}
