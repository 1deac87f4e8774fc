/*
 * Connects StrangthListVM to a RecyclerView and the included toolbar. A pass caused by a new model
 * or by a full invalidation reads toolbarViewModel, strangthlistvm, itemBinding and
 * strangthAdapter, registers on the list and installs the model's adapter; a full invalidation
 * also sets the linear layout manager. mDirtyFlags records which of those happened, and
 * executeBindings takes and clears it under the lock. The toolbar is a contained child, so
 * invalidation, pending checks and the lifecycle owner reach it, and its bindings run last in each
 * pass.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.adapter.StrangthAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.StrangthListItemVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.StrangthListVM;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds activity_strangthlist_layout to StrangthListVM: the rows strangthlistvm through
 * itemBinding and the StrangthAdapter into the list, and the toolbar.
 */
public class ActivityStrangthlistLayoutBindingImpl extends ActivityStrangthlistLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 3 slots: 0 is the root, 1 the list, 2 the toolbar include.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {2},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RecyclerView mboundView1;

  public ActivityStrangthlistLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityStrangthlistLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed local fields: 0 include, 1 viewModel.strangthlistvm.
    super(bindingComponent, root, 2
        , (LayoutToolbarBinding) bindings[2]
        );
    // The toolbar binding becomes a child of this one, routing its rebind requests through this
    // binding.
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 alone selects every branch of the next pass, the layout manager included.
        mDirtyFlags = 0x8L;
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
    return include.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 12 is accepted; other ids change nothing and return false.
    if (12 == variableId) {
      setViewModel((StrangthListVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable StrangthListVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 rebinds the toolbar and the list on the next pass without resetting the layout
      // manager.
      mDirtyFlags |= 0x4L;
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
    // The list's own changes reach the adapter directly; nothing here needs a rebind.
    return false;
  }

  /**
   * The suppression covers the raw ItemBinding and the StrangthAdapter cast passed to setAdapter.
   */
  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running during the pass leaves bits for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StrangthListVM viewModel = mViewModel;
    ToolbarViewModel viewModelToolbarViewModel = null;
    ObservableList<StrangthListItemVM> viewModelStrangthlistvm = null;
    ItemBinding viewModelItemBinding = null;
    StrangthAdapter viewModelStrangthAdapter = null;

    // Runs for bit 0x4 or 0x8: after invalidateAll the flags are 0x8, so 0x8 & 0xc is nonzero, and
    // 0x8 & 0x8 also sends the pass through the layout manager step below.
    if ((dirtyFlags & 0xcL) != 0) {
      if (viewModel != null) {
        // read viewModel.toolbarViewModel, .strangthlistvm, .itemBinding, .strangthAdapter
        viewModelToolbarViewModel = viewModel.toolbarViewModel;
        viewModelStrangthlistvm = viewModel.strangthlistvm;
        viewModelItemBinding = viewModel.itemBinding;
        viewModelStrangthAdapter = viewModel.strangthAdapter;
      }
      // Moves the list registration in local slot 1 to the current strangthlistvm, dropping the
      // one on a previous list; a null list leaves the slot empty.
      updateRegistration(1, viewModelStrangthlistvm);
      this.include.setToolbarViewModel(viewModelToolbarViewModel);
      // The model's StrangthAdapter is passed as the adapter to use; with a null model every
      // argument here is null.
      BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelStrangthlistvm,
          (BindingRecyclerViewAdapter) viewModelStrangthAdapter, (BindingRecyclerViewAdapter.ItemIds) null,
          (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linear());
    }
    // Runs the toolbar's pending bindings after it has received the new ToolbarViewModel.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel.strangthlistvm
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
