/*
 * Exposes the ImageView of fragment_picture_layout as a final field, with two entry points:
 * inflate builds the tree and the binding together, and bind wraps a tree that already exists.
 * Both hand the layout id and the default component to the library, which picks the concrete
 * subclass.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

/** Base binding for fragment_picture_layout: the picture. No variables. */
public abstract class FragmentPictureLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView picture;

  /**
   * A subclass passes in the ImageView it found; the field is set once and never changes.
   */
  protected FragmentPictureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picture = picture;
  }

  @NonNull
  public static FragmentPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPictureLayoutBinding>inflateInternal(inflater, R.layout.fragment_picture_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentPictureLayoutBinding bind(@NonNull View view) {
    return (FragmentPictureLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_picture_layout);
  }
}
