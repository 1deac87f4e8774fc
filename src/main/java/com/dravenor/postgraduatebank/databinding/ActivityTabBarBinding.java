/*
 * Declares the public view handles for activity_tab_bar, frameLayout and tabgroup, and the two
 * ways to get a binding: inflate builds the view tree from the layout, while bind attaches to a
 * tree that is already inflated. Both use the default DataBindingComponent and return the
 * generated subclass.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/** Base binding for activity_tab_bar: the tabs' frame and the bottom bar. No variables. */
public abstract class ActivityTabBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RadioGroup tabgroup;

  protected ActivityTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, RadioGroup tabgroup) {
    // _localFieldCount tells the base class how many observable fields it must watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.tabgroup = tabgroup;
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityTabBarBinding>inflateInternal(inflater, R.layout.activity_tab_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTabBarBinding bind(@NonNull View view) {
    return (ActivityTabBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_tab_bar);
  }
}
