/*
 * Gives typed access to activity_onlinehistroyinfo_layout. It exposes the included toolbar
 * binding, the web view and a slot for the view model, which the subclass fills in. Callers get an
 * instance through inflate or bind, then pass an OnlineHistroyInfoVM to setViewModel. The subclass
 * records that change and schedules a rebind, which hands the view model's toolbar model to the
 * included toolbar.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.OnlineHistroyInfoVM;

/**
 * Base binding for activity_onlinehistroyinfo_layout (the online test and report web view).
 */
public abstract class ActivityOnlinehistroyinfoLayoutBinding extends ViewDataBinding {
  /**
   * Binding of the included layout_toolbar. The subclass registers it as a child so its bindings
   * run with this one.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final WebView onlineweb;

  /**
   * Written by the subclass in setViewModel and read when it binds; it may be null.
   */
  @Bindable
  protected OnlineHistroyInfoVM mViewModel;

  protected ActivityOnlinehistroyinfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutToolbarBinding include,
      WebView onlineweb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.onlineweb = onlineweb;
  }

  public abstract void setViewModel(@Nullable OnlineHistroyInfoVM viewModel);

  @Nullable
  public OnlineHistroyInfoVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOnlinehistroyinfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params for the new tree; with attachToRoot true the tree is also added
    // to root.
    return ViewDataBinding.<ActivityOnlinehistroyinfoLayoutBinding>inflateInternal(inflater, R.layout.activity_onlinehistroyinfo_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOnlinehistroyinfoLayoutBinding bind(@NonNull View view) {
    return (ActivityOnlinehistroyinfoLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_onlinehistroyinfo_layout);
  }
}
