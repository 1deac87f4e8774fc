/*
 * Applies WrongTestBookVM to the wrong-test-book screen. When the view model bit (0x4) or the
 * invalidate-all bit (0x8) is set, executeBindings reads six model fields once. It then sets the
 * toolbar model, installs the list adapter with the model's item binding, rows and
 * WrongTestBookAdapter, forwards select-all changes to isSelectAllChecked and wires the export
 * button to ShowDialog. The linear layout manager is set only on invalidate-all, and the toolbar
 * binding's pending pass always runs last. mDirtyFlags is read and written under this object's
 * lock.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.adapter.WrongTestBookAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.WrongTestBookItemVM;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.WrongTestBookVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds activity_wrongtestbook_layout to WrongTestBookVM: the rows wrongTestBookItemVMS through
 * itemBinding and the WrongTestBookAdapter into the list, the select-all box to
 * isSelectAllChecked, the export button to ShowDialog, and the toolbar.
 */
public class ActivityWrongtestbookLayoutBindingImpl extends ActivityWrongtestbookLayoutBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 5 slots: 0 is the root, 1 the list, 2 the select-all box, 3 the export button, 4 the toolbar
    // include; then the views with ids only.
    sIncludes = new IncludedLayouts(8);
    // The root (slot 0) holds the layout_toolbar include, bound into slot 4 and passed to the base
    // as include.
    sIncludes.setIncludes(0,
        new String[] {"layout_toolbar"},
        new int[] {4},
        new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    // bottomview and nodata are found by id into slots 5 and 6, which the constructor passes to
    // the base; this class binds no data to them.
    sViewsWithIds.put(R.id.bottomview, 5);
    sViewsWithIds.put(R.id.nodata, 6);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RecyclerView mboundView1;
  @NonNull
  private final Button mboundView3;

  public ActivityWrongtestbookLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an eight-element array from the include table and the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityWrongtestbookLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observed local fields: 0 include, 1 viewModel.wrongTestBookItemVMS.
    super(bindingComponent, root, 2
        , (LinearLayout) bindings[5]
        , (LayoutToolbarBinding) bindings[4]
        , (TextView) bindings[6]
        , (CheckBox) bindings[2]
        );
    // Registers this binding as the container of the toolbar binding, once super has stored it.
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (Button) bindings[3];
    this.mboundView3.setTag(null);
    // selectall arrives through super, so its tag is cleared through the base field; the root,
    // list and button are held in this class.
    this.selectall.setTag(null);
    setRootTag(root);
    // The first pass starts with only 0x8 set, which passes both the 0xc and 0x8 tests, so
    // everything is applied once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment: a pending 0x4 is dropped, but 0x8 already runs every block that 0x4
        // would.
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
    // Only id 12 sets the model; other ids return false.
    if (12 == variableId) {
      setViewModel((WrongTestBookVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable WrongTestBookVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 2 (0x4) makes the next pass re-read the model inside the 0xc block; the layout
      // manager, guarded by 0x8, is left as it is.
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

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WrongTestBookVM viewModel = mViewModel;
    ToolbarViewModel viewModelToolbarViewModel = null;
    ObservableList<WrongTestBookItemVM> viewModelWrongTestBookItemVMS = null;
    ItemBinding viewModelItemBinding = null;
    BindingCommand viewModelIsSelectAllChecked = null;
    BindingCommand viewModelShowDialog = null;
    WrongTestBookAdapter viewModelWrongTestBookAdapter = null;

    // 0xc is 0x4 | 0x8. Flags of 0x4 from setViewModel give 0x4 & 0xc = 0x4, so the block runs;
    // flags of 0 skip it.
    if ((dirtyFlags & 0xcL) != 0) {
      // With a null model, all six locals stay null: the toolbar gets null, the adapter gets null
      // inputs, and the select-all listener does nothing.
      if (viewModel != null) {
        // read viewModel.toolbarViewModel, .wrongTestBookItemVMS, .itemBinding,
        // .wrongTestBookAdapter, .isSelectAllChecked, .ShowDialog
        viewModelToolbarViewModel = viewModel.toolbarViewModel;
        viewModelWrongTestBookItemVMS = viewModel.wrongTestBookItemVMS;
        viewModelItemBinding = viewModel.itemBinding;
        viewModelWrongTestBookAdapter = viewModel.wrongTestBookAdapter;
        viewModelIsSelectAllChecked = viewModel.isSelectAllChecked;
        viewModelShowDialog = viewModel.ShowDialog;
      }
      // Tracks the current row list as local field 1; a null list drops the earlier registration.
      updateRegistration(1, viewModelWrongTestBookItemVMS);
      this.include.setToolbarViewModel(viewModelToolbarViewModel);
      // The model's WrongTestBookAdapter is passed as the adapter to use; item ids, view holder
      // factory and diff config are left null.
      BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelWrongTestBookItemVMS,
          (BindingRecyclerViewAdapter) viewModelWrongTestBookAdapter, (BindingRecyclerViewAdapter.ItemIds) null,
          (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
      // Copied into a final local so the listener keeps this pass's command; a later pass installs
      // a new listener with the new command.
      final BindingCommand checkedCommand = viewModelIsSelectAllChecked;
      // the select-all box hands its new state to the command
      this.selectall.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
          // A null command makes checked changes do nothing, for example when the view model is
          // null.
          if (checkedCommand != null) {
            // The new checked state is passed as the command's argument.
            checkedCommand.execute(isChecked);
          }
        }
      });
      // Wires the button's click to ShowDialog each time this block runs, with false as the
      // adapter's third argument.
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelShowDialog, false);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // A new linear layout manager is created only on invalidate-all, so a model change alone
      // keeps the current one.
      ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linear());
    }
    // Runs the toolbar binding's pending work last, after its model was set above.
    executeBindingsOn(include);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): viewModel.wrongTestBookItemVMS
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
