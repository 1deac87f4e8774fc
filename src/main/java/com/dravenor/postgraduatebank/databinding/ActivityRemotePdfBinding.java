/*
 * Declares the one named view of the remote-PDF layout, pdfurl, for a concrete subclass to fill
 * in. Offers static inflate and bind entry points; both use the default binding component and this
 * layout resource.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/**
 * Base binding for activity_remote_pdf (a remote PDF): the text that shows the file's address. No
 * variables.
 */
public abstract class ActivityRemotePdfBinding extends ViewDataBinding {
  @NonNull
  public final TextView pdfurl;

  /**
   * _localFieldCount tells the base how many observable fields to track; the implementation passes
   * 0.
   */
  protected ActivityRemotePdfBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pdfurl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pdfurl = pdfurl;
  }

  @NonNull
  public static ActivityRemotePdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_remote_pdf and returns its binding; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<ActivityRemotePdfBinding>inflateInternal(inflater, R.layout.activity_remote_pdf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemotePdfBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_remote_pdf, rather than inflating a new one.
    return (ActivityRemotePdfBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_remote_pdf);
  }
}
