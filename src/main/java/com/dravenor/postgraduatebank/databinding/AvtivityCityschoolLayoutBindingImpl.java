/*
 * Keeps the school list and toolbar of avtivity_cityschool_layout in step with a
 * CitySchoolViewModel. The setter, an observed change, or invalidateAll sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears the bits under the lock and, going
 * by masks, re-reads the view model's toolbar model, item binding and items and pushes only what
 * the set bits cover. Unlike the wrong-weekend binding, each push here is skipped when its bits
 * are clear.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.CitySchoolItemVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.viewmodel.CitySchoolViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds avtivity_cityschool_layout to CitySchoolViewModel: the toolbar and the list of schools.
 */
public class AvtivityCityschoolLayoutBindingImpl extends AvtivityCityschoolLayoutBinding  {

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
    // No view is looked up by id; both bound views come from mapped slots.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RecyclerView mboundView1;

  public AvtivityCityschoolLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills the 3-slot array that the private constructor casts into views and the
    // toolbar binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AvtivityCityschoolLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed local fields: 0 include, 1 viewModel.items.
    super(bindingComponent, root, 2
        , (LayoutToolbarBinding) bindings[2]
        );
    // Registers the toolbar as a child binding so it is driven together with this one.
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Starts from bit 0x8 so the first pass runs every branch, including the layout manager.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending bits with 0x8, and 0x8 falls inside every mask that
        // executeBindings tests.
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
    // Pending work in the toolbar counts as pending here, because executeBindings runs it.
    return include.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 12 is the id setViewModel notifies with; any other id returns false and leaves the model as
    // it was.
    if (12 == variableId) {
      setViewModel((CitySchoolViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CitySchoolViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 falls inside both 0xe and 0xc, so a new model re-reads its fields and also
      // refreshes the toolbar.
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
    // Any change on slot 0 or 1 is accepted whatever its field id; each sets 1L << localFieldId,
    // so an items change sets 0x2.
    if (localFieldId >= 0 && localFieldId < 2) {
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
      // Reading and clearing under one lock means a change landing mid-pass sets a fresh bit for
      // the next pass.
      mDirtyFlags = 0;
    }
    CitySchoolViewModel viewModel = mViewModel;
    // These stay null when the model is null, so the toolbar and the list are then cleared rather
    // than left as they were.
    ToolbarViewModel viewModelToolbarViewModel = null;
    ItemBinding<CitySchoolItemVM> viewModelItemBinding = null;
    ObservableList<CitySchoolItemVM> viewModelItems = null;

    // 0xe covers items, viewModel and invalidate-all. Example: an items change leaves 0x2, and 0x2
    // & 0xe = 0x2, so the fields are re-read and the adapter reset.
    if ((dirtyFlags & 0xeL) != 0) {
      if (viewModel != null) {
        // read viewModel.toolbarViewModel, .itemBinding and .items
        viewModelToolbarViewModel = viewModel.toolbarViewModel;
        viewModelItemBinding = viewModel.itemBinding;
        viewModelItems = viewModel.items;
      }
      // Moves the list observer to slot 1, the current items list, or drops it when the model is
      // null.
      updateRegistration(1, viewModelItems);
    }
    // 0xc leaves out the items bit: with only 0x2 set, 0x2 & 0xc = 0 and the toolbar keeps its
    // model.
    if ((dirtyFlags & 0xcL) != 0) {
      this.include.setToolbarViewModel(viewModelToolbarViewModel);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The linear layout manager is installed only on construction or invalidateAll, not on each
      // model change.
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linear());
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The adapter argument is null here, whereas the wrong-weekend binding passes the view
      // model's adapter.
      BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
    }
    // Runs the toolbar's own pending pass after it may have received a new model.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel.items
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
