/*
 * Binds fragment_tab_bar_1, whose only view is the root FrameLayout, so a rebind pass simply
 * zeroes the dirty flags. The constructor maps the root, tags it and calls invalidateAll, which
 * sets bit 0x1 and queues executeBindings.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds fragment_tab_bar_1: the root alone, nothing to bind. */
public class FragmentTabBar1BindingImpl extends FragmentTabBar1Binding  {

  // views
  @NonNull
  private final FrameLayout mboundView0;

  public FragmentTabBar1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A count of 1 with no include or id tables yields a one-slot array, and slot 0 is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private FragmentTabBar1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (FrameLayout) bindings[0];
    // mapBindings has already found the view by its tag, so the tag is cleared and left free for
    // other use.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags start with every bit set, and any nonzero value keeps hasPendingBindings true
        // until executeBindings zeroes them.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
