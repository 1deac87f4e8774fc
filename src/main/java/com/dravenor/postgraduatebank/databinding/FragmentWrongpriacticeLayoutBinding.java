/*
 * Declares the typed binding for fragment_wrongpriactice_layout. It exposes the layout's WebView
 * as a public final field, so callers reach it without findViewById. It also holds one bindable
 * WrongPriacticeInfoFragmentVM. The subclass hands the WebView in through the constructor, and
 * getViewModel returns the model stored last, or null.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongPriacticeInfoFragmentVM;

/**
 * Base binding for fragment_wrongpriactice_layout (one question page): its WebView and the
 * bindable view model.
 */
public abstract class FragmentWrongpriacticeLayoutBinding extends ViewDataBinding {
  /**
   * The field is assigned once in the constructor, from the mapped views, and never reassigned.
   */
  @NonNull
  public final WebView wrongpriacticeinfowebview;

  /**
   * The field is protected so the subclass's setViewModel can assign it.
   */
  @Bindable
  protected WrongPriacticeInfoFragmentVM mViewModel;

  /**
   * The WebView arrives already located by the subclass, from slot 1 of its mapped views.
   */
  protected FragmentWrongpriacticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView wrongpriacticeinfowebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrongpriacticeinfowebview = wrongpriacticeinfowebview;
  }

  public abstract void setViewModel(@Nullable WrongPriacticeInfoFragmentVM viewModel);

  @Nullable
  public WrongPriacticeInfoFragmentVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWrongpriacticeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root.
    return ViewDataBinding.<FragmentWrongpriacticeLayoutBinding>inflateInternal(inflater, R.layout.fragment_wrongpriactice_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWrongpriacticeLayoutBinding bind(@NonNull View view) {
    return (FragmentWrongpriacticeLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_wrongpriactice_layout);
  }
}
