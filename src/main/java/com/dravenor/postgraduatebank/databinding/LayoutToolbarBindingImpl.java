/*
 * Drives the shared toolbar from a ToolbarViewModel: the title, the right text and its visibility,
 * the right icon's visibility, and the click commands. Four observable fields of the view model
 * are watched in local slots 0 to 3, and a change in one sets its own dirty bit. Setting the view
 * model sets 0x10, and invalidateAll sets 0x20. executeBindings takes and clears the bits under
 * the lock, rewrites only the views whose mask overlaps them, and re-registers each watched field
 * as it goes.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final TextView mboundView1;
  @NonNull
  private final TextView mboundView2;

  public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are mapped: the Toolbar root at index 0, two plain text views at 1 and 2, the
    // right icon at 3 and the right text at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observed local fields: 0 titleText, 1 rightText, 2 rightTextVisibleObservable,
    // 3 rightIconVisibleObservable.
    super(bindingComponent, root, 4
        , (ImageView) bindings[3]
        , (Toolbar) bindings[0]
        , (TextView) bindings[4]
        );
    this.ivRightIcon.setTag(null);
    this.toolbar.setTag(null);
    this.tvRightText.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the id 11 is accepted; any other id returns false and leaves the binding as it was.
    if (11 == variableId) {
      setToolbarViewModel((ToolbarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setToolbarViewModel(@Nullable ToolbarViewModel ToolbarViewModel) {
    this.mToolbarViewModel = ToolbarViewModel;
    synchronized(this) {
      // 0x10 is part of every mask in executeBindings. A new view model therefore rewrites all the
      // views and moves all four registrations.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each observed field marks its own flag: 0x1 << localFieldId.
    if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ToolbarViewModel toolbarViewModel = mToolbarViewModel;
    ObservableField<String> titleText = null;
    ObservableField<String> rightText = null;
    ObservableField<Integer> rightTextVisible = null;
    ObservableField<Integer> rightIconVisible = null;
    BindingCommand backOnClick = null;
    BindingCommand rightTextOnClick = null;

    // With a null view model, every field and command stays null: the texts clear, both right-side
    // views go GONE, and null commands are handed to the click adapter.
    if (toolbarViewModel != null) {
      // read toolbarViewModel.titleText, .rightText, .rightTextVisibleObservable,
      // .rightIconVisibleObservable
      titleText = toolbarViewModel.titleText;
      rightText = toolbarViewModel.rightText;
      rightTextVisible = toolbarViewModel.rightTextVisibleObservable;
      rightIconVisible = toolbarViewModel.rightIconVisibleObservable;
      backOnClick = toolbarViewModel.backOnClick;
      rightTextOnClick = toolbarViewModel.rightTextOnClick;
    }
    // Each mask pairs one field bit with 0x10 and 0x20. For example, a change in rightText sets
    // 0x2; 0x2 & 0x31 is 0 while 0x2 & 0x32 is 0x2, so only the right text is rewritten.
    if ((dirtyFlags & 0x31L) != 0) {
      updateRegistration(0, titleText);
      TextViewBindingAdapter.setText(this.mboundView2, titleText != null ? titleText.get() : null);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      updateRegistration(1, rightText);
      TextViewBindingAdapter.setText(this.tvRightText, rightText != null ? rightText.get() : null);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      updateRegistration(2, rightTextVisible);
      Integer visibility = rightTextVisible != null ? rightTextVisible.get() : null;
      // A missing field or a null value falls back to View.GONE, so the right text stays hidden
      // unless the view model supplies a visibility.
      this.tvRightText.setVisibility(visibility != null ? visibility : View.GONE);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      updateRegistration(3, rightIconVisible);
      Integer visibility = rightIconVisible != null ? rightIconVisible.get() : null;
      this.ivRightIcon.setVisibility(visibility != null ? visibility : View.GONE);
    }
    // The commands are plain fields, not observables. They are re-applied only when the view model
    // is replaced or everything is invalidated.
    if ((dirtyFlags & 0x30L) != 0) {
      ViewAdapter.onClickCommand(this.mboundView1, backOnClick, false);
      ViewAdapter.onClickCommand(this.tvRightText, rightTextOnClick, false);
      ViewAdapter.onClickCommand(this.ivRightIcon, rightTextOnClick, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbarViewModel.titleText
      flag 1 (0x2L): toolbarViewModel.rightText
      flag 2 (0x4L): toolbarViewModel.rightTextVisibleObservable
      flag 3 (0x8L): toolbarViewModel.rightIconVisibleObservable
      flag 4 (0x10L): toolbarViewModel
      flag 5 (0x20L): invalidate all
    flag mapping end*/
}
