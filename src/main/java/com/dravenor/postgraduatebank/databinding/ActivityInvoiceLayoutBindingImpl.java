/*
 * Connects the invoice form to InvoiceViewModel through three bindings: the toolbar view model
 * goes to the included toolbar, typeChecked goes to the radio group's checked-change listener, and
 * commit goes to the button's click. The constructor maps ten views, hands the six id'd views and
 * the include to the base class, and keeps the root, radio group and button itself. Changes are
 * recorded as bits in mDirtyFlags under the instance lock. executeBindings takes and clears the
 * bits, applies the three bindings when the view-model or invalidate-all bit is set, and then runs
 * the toolbar's own pass.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.InvoiceViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds activity_invoice_layout to InvoiceViewModel: the toolbar, the kind radio group and the
 * submit button. The fields are read by the screen itself on submit.
 */
public class ActivityInvoiceLayoutBindingImpl extends ActivityInvoiceLayoutBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 10 slots: 0 the root, 1 the radio group, 2 the button, 3 the toolbar include, 4 to 9 the
    // views looked up by id.
    sIncludes = new IncludedLayouts(10);
    // Only the root, slot 0, holds an include: layout_toolbar, mapped into slot 3.
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {3},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleEd, 4);
    sViewsWithIds.put(R.id.shuihao, 5);
    sViewsWithIds.put(R.id.codeEd, 6);
    sViewsWithIds.put(R.id.nameEd, 7);
    sViewsWithIds.put(R.id.phone, 8);
    sViewsWithIds.put(R.id.address, 9);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RadioGroup mboundView1;
  @NonNull
  private final Button mboundView2;

  public ActivityInvoiceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityInvoiceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed local field: 0 include.
    super(bindingComponent, root, 1
        , (EditText) bindings[9]
        , (EditText) bindings[6]
        , (LayoutToolbarBinding) bindings[3]
        , (EditText) bindings[7]
        , (EditText) bindings[8]
        , (LinearLayout) bindings[5]
        , (EditText) bindings[4]
        );
    // As a contained binding, the toolbar routes its rebind requests through this one.
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the mapping tags on the three views kept privately here.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RadioGroup) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (Button) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with only the invalidate-all bit and queues the first
    // pass, so it runs even before setViewModel.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies inside the 0x6 mask checked in executeBindings, so a full invalidation
        // re-applies all three bindings.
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
    // Pending while any bit is set here or the toolbar still has work.
    return include.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 12, the view model, is accepted; any other id returns false.
    if (12 == variableId) {
      setViewModel((InvoiceViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable InvoiceViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 is raised after the field is written, so the next pass reads the new object.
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
    // Local field 0 is the include; its change sets bit 0x1 and returns true, so the library
    // requests a rebind. Because executeBindings masks with 0x6, bit 0x1 alone leads only to the
    // toolbar's own pass.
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
      // Snapshot and reset under one lock, so a change arriving mid-pass sets a new bit and
      // triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    InvoiceViewModel viewModel = mViewModel;
    ToolbarViewModel viewModelToolbarViewModel = null;
    BindingCommand<String> viewModelTypeChecked = null;
    BindingCommand viewModelCommit = null;

    // Example: setViewModel leaves 0x2, and 0x2 & 0x6 = 0x2, so all three bindings are re-applied;
    // an include-only change leaves 0x1, and 0x1 & 0x6 = 0, so they are skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null view model all three locals stay null and are still passed on.
      if (viewModel != null) {
        // read viewModel.toolbarViewModel, .typeChecked and .commit
        viewModelToolbarViewModel = viewModel.toolbarViewModel;
        viewModelTypeChecked = viewModel.typeChecked;
        viewModelCommit = viewModel.commit;
      }
      this.include.setToolbarViewModel(viewModelToolbarViewModel);
      // Checked changes on the radio group run typeChecked, a command over String values.
      me.goldze.mvvmhabit.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.mboundView1, viewModelTypeChecked);
      // Clicks on the submit button run commit through the library's click adapter.
      ViewAdapter.onClickCommand(this.mboundView2, viewModelCommit, false);
    }
    // Runs after the include's variable is set, so the toolbar binds the current value.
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
