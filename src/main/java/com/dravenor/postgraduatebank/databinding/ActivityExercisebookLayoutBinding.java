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
 * Base binding for activity_exercisebook_layout (the exercise book's title and the screen it was
 * opened from).
 */
public abstract class ActivityExercisebookLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView exercisebookfrom;

  @NonNull
  public final TextView exercisebooktitle;

  protected ActivityExercisebookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exercisebookfrom,
      TextView exercisebooktitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exercisebookfrom = exercisebookfrom;
    this.exercisebooktitle = exercisebooktitle;
  }

  @NonNull
  public static ActivityExercisebookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityExercisebookLayoutBinding>inflateInternal(inflater, R.layout.activity_exercisebook_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityExercisebookLayoutBinding bind(@NonNull View view) {
    return (ActivityExercisebookLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_exercisebook_layout);
  }
}
