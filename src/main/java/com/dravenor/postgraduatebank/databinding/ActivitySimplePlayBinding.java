/*
 * Declares the simple-play layout's one named view, simpleplayer, for a concrete subclass to fill
 * in. Offers static inflate and bind entry points that use the default binding component and
 * activity_simple_play.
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
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Base binding for activity_simple_play (the video player and its title).
 */
public abstract class ActivitySimplePlayBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer simpleplayer;

  protected ActivitySimplePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer simpleplayer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the player view that the subclass takes from slot 1 of the mapped bindings.
    this.simpleplayer = simpleplayer;
  }

  @NonNull
  public static ActivitySimplePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_simple_play and returns its binding; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<ActivitySimplePlayBinding>inflateInternal(inflater, R.layout.activity_simple_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySimplePlayBinding bind(@NonNull View view) {
    // Binds to a view already inflated from activity_simple_play.
    return (ActivitySimplePlayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_simple_play);
  }
}
