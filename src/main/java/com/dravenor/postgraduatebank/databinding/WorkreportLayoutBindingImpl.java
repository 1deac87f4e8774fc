/*
 * Concrete binding for workreport_layout. It maps four view slots: root 0, the included toolbar
 * binding 1, scrollView 2 and container 3. It keeps the included toolbar binding in step with this
 * one: it passes the toolbar view model from workviewmodel down, and forwards invalidation,
 * pending-binding checks and the lifecycle owner. In mDirtyFlags, 0x1 tracks the include, 0x2
 * workviewmodel and 0x4 a full invalidation.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.report.tabscroll.CustomScrollView;
import com.dravenor.postgraduatebank.ui.report.viewmodel.WorkReportViewModel;

public class WorkreportLayoutBindingImpl extends WorkreportLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized for the four slots; the entry at index 0 says the root holds one layout_toolbar
    // include whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
        new int[] {1},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.container, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public WorkreportLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private WorkreportLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, the included binding, which setContainedBinding observes as local field 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[3]
        , (LayoutToolbarBinding) bindings[1]
        , (CustomScrollView) bindings[2]
        );
    // Registering the include routes its change notices to onFieldChange with localFieldId 0.
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The nested binding is invalidated too, so a full invalidation rebinds the toolbar as well.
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
    // Reports pending work when only the toolbar still needs binding, even if this binding's own
    // flags are clear.
    if (include.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the workviewmodel id, the same one passed to notifyPropertyChanged.
    if (13 == variableId) {
      setWorkviewmodel((WorkReportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWorkviewmodel(@Nullable WorkReportViewModel Workviewmodel) {
    this.mWorkviewmodel = Workviewmodel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The lifecycle owner is forwarded so the nested binding gets the same one.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
    // A change with fieldId 0 sets bit 0x1, which lies outside the 0x6 mask, so the next pass does
    // not reset the toolbar view model and just runs the include's own bindings.
    if (fieldId == 0) {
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
    ToolbarViewModel workviewmodelToolbarViewModel = null;
    WorkReportViewModel workviewmodel = mWorkviewmodel;

    if ((dirtyFlags & 0x6L) != 0) {

        if (workviewmodel != null) {
          // read workviewmodel.toolbarViewModel
          workviewmodelToolbarViewModel = workviewmodel.toolbarViewModel;
        }
    }
    // With a null workviewmodel, the toolbar view model stays null and null is passed to the
    // include.
    if ((dirtyFlags & 0x6L) != 0) {
      this.include.setToolbarViewModel(workviewmodelToolbarViewModel);
    }
    // Runs the include's pending bindings in this same pass, after its view model was set, so the
    // toolbar shows the new model at once.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): workviewmodel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
