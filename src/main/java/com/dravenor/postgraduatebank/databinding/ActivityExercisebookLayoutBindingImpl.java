/*
 * Concrete binding for activity_exercisebook_layout. The constructor maps and untags the root
 * frame, then invalidates once. Since the layout has no variables and no observed fields,
 * executeBindings only resets the dirty bits.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds activity_exercisebook_layout: the root alone, nothing to bind. */
public class ActivityExercisebookLayoutBindingImpl extends ActivityExercisebookLayoutBinding  {

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public ActivityExercisebookLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills one slot, index 0, with the root; no include or id lookups are needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ActivityExercisebookLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Removes the tag used to find the view during mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending only while a bit is set; after a pass it stays false until the next invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so change callbacks are ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
