/*
 * Connects activity_mineupdateadress to a DemoViewModel, whose only bound value is the toolbar
 * view model handed to the included toolbar binding. Three dirty bits record a change reported for
 * the toolbar, a new view model and a full invalidate. executeBindings reads and clears them under
 * the lock, sets the toolbar model when the view-model or invalidate bit is set, and then always
 * runs the toolbar's own pass. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * the toolbar binding.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.DemoViewModel;

/**
 * Binds activity_mineupdateadress to DemoViewModel: only the toolbar.
 */
public class ActivityMineupdateadressBindingImpl extends ActivityMineupdateadressBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 2 slots: 0 the root, 1 the toolbar include.
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMineupdateadressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityMineupdateadressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed local field: 0 include.
    super(bindingComponent, root, 1
        , (LayoutToolbarBinding) bindings[1]
        );
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 alone matches the 0x6 mask in executeBindings, so the toolbar model is set again on
        // the next pass.
        mDirtyFlags = 0x4L;
    }
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Either a bit here or pending work in the toolbar makes a rebind pending.
    return include.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (12 == variableId) {
      setViewModel((DemoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DemoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 falls within 0x6, so a new view model, or null, reaches the toolbar on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change reported for local field 0 sets 0x1, whatever its fieldId; 0x1 lies outside 0x6,
    // so on its own it skips setToolbarViewModel and only the toolbar's own pass runs.
    if (localFieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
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
    DemoViewModel viewModel = mViewModel;
    ToolbarViewModel viewModelToolbarViewModel = null;

    // 0x6 is 0x2|0x4, view model or invalidate all; flags of 0x1 alone give 0x1 & 0x6 = 0, so the
    // toolbar keeps its current model.
    if ((dirtyFlags & 0x6L) != 0) {
      if (viewModel != null) {
        // read viewModel.toolbarViewModel
        viewModelToolbarViewModel = viewModel.toolbarViewModel;
      }
      this.include.setToolbarViewModel(viewModelToolbarViewModel);
    }
    // Runs on every pass, so pending work in the toolbar is flushed even when no bit here was set.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
