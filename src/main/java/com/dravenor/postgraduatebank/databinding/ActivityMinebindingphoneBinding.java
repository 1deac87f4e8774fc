/*
 * Abstract base for the activity_minebindingphone binding, a layout with no variables and no named
 * views. It only offers inflate, which builds the views with the default DataBindingComponent, and
 * bind, which returns the binding for a view already inflated from that layout.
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

/** Base binding for activity_minebindingphone: its root alone, no variables. */
public abstract class ActivityMinebindingphoneBinding extends ViewDataBinding {
  protected ActivityMinebindingphoneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMinebindingphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMinebindingphoneBinding>inflateInternal(inflater, R.layout.activity_minebindingphone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMinebindingphoneBinding bind(@NonNull View view) {
    // The result is cast to this type for the activity_minebindingphone layout id.
    return (ActivityMinebindingphoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_minebindingphone);
  }
}
