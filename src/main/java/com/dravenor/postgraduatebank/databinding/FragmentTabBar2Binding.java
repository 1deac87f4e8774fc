/*
 * Provides typed entry points for fragment_tab_bar_2. inflate builds the view tree and its binding
 * in one call. bind attaches a binding to a view that was already inflated from that layout. Both
 * go through the default binding component.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/** Base binding for fragment_tab_bar_2: its root alone, no variables. */
public abstract class FragmentTabBar2Binding extends ViewDataBinding {
  /**
   * The subclass passes 0 as the field count because this layout observes nothing.
   */
  protected FragmentTabBar2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is true, the new tree is added to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTabBar2Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The library picks the binding class from the layout id, and the result is cast to this type.
   */
  public static FragmentTabBar2Binding bind(@NonNull View view) {
    return (FragmentTabBar2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tab_bar_2);
  }
}
