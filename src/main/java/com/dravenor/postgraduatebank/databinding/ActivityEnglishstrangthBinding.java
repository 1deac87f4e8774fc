/*
 * Typed binding for activity_englishstrangth, a layout with no exposed views and no variables.
 * Callers get an instance from inflate or bind, and the subclass the library builds for that
 * layout id does the rest.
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

/** Base binding for activity_englishstrangth: its root alone, no variables. */
public abstract class ActivityEnglishstrangthBinding extends ViewDataBinding {
  /**
   * The local field count goes to the base class, which sizes its observer slots from it.
   */
  protected ActivityEnglishstrangthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityEnglishstrangthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityEnglishstrangthBinding>inflateInternal(inflater, R.layout.activity_englishstrangth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_englishstrangth, since that layout id picks the class built.
   */
  public static ActivityEnglishstrangthBinding bind(@NonNull View view) {
    return (ActivityEnglishstrangthBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_englishstrangth);
  }
}
