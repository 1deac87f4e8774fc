/*
 * Concrete binding for new_fragment_base_pager that forwards the view model's toolbarViewModel to
 * the included toolbar binding and otherwise only holds view references. The toolbar is a child
 * binding: invalidation, pending-binding checks, the lifecycle owner and binding execution are all
 * passed on to it. Dirty bits are 0x1 for a change reported by the include, 0x2 for a new view
 * model and 0x4 for a full invalidation.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongQuestionBaseViewModel;

public class NewFragmentBasePagerBindingImpl extends NewFragmentBasePagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Four binding slots: slot 0 is the root, slot 1 the toolbar included from layout_toolbar
    // inside it, and slots 2 and 3 the tab bar and view pager found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.newtabs, 2);
    sViewsWithIds.put(R.id.newviewPager, 3);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public NewFragmentBasePagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NewFragmentBasePagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (LayoutToolbarBinding) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager) bindings[3]
        , (LinearLayout) bindings[0]
        );
    // Marks the include as owned by this binding, so its rebinds are driven from this binding's
    // executeBindings.
    setContainedBinding(this.include);
    this.parentrootview.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full refresh also reaches the toolbar views.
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
    // Pending work in the toolbar binding counts as pending here, because it is only run through
    // executeBindingsOn below.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
    if (12 == variableId) {
      setViewModel((WrongQuestionBaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 makes the next pass push the new toolbarViewModel into the include; id 12 matches the
   * one accepted by setVariable.
   */
  public void setViewModel(@Nullable WrongQuestionBaseViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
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
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((LayoutToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
    // Field id 0 is a whole-object change. It sets 0x1, which the 0x6 mask ignores, so the toolbar
    // view model is not pushed again, but the rebind still runs executeBindingsOn for the include.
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
    ToolbarViewModel viewModelViewModel = null;
    WrongQuestionBaseViewModel viewModel = mViewModel;
    // 0x6 is 0x2 | 0x4: a new view model or a full invalidation re-reads toolbarViewModel, and a
    // null view model hands null to the include.
    if ((dirtyFlags & 0x6L) != 0) {
      // read viewModel.toolbarViewModel
      if (viewModel != null) {
        viewModelViewModel = viewModel.toolbarViewModel;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.include.setToolbarViewModel(viewModelViewModel);
    }
    // Runs outside any mask, so the include's own pending bindings execute on every pass of this
    // binding.
    executeBindingsOn(include);
  }
}
