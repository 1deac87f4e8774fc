/*
 * Keeps the set list and toolbar of activity_wrongweekend_layout in step with a WrongWeekendVM.
 * Setting the view model, a whole-list change on its items, or invalidateAll each raise a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes the items, item binding, adapter and toolbar model to the views. The toolbar is
 * a contained binding, so invalidation, pending checks, lifecycle owner and execution are all
 * passed on to it.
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

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ItemWorkQuestionSetDownloadTJVM;
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongWeekendVM;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds activity_wrongweekend_layout to WrongWeekendVM: the set rows (items, onItemBind, adapter)
 * in a linear list, and the toolbar.
 */
public class ActivityWrongweekendLayoutBindingImpl extends ActivityWrongweekendLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 2 receives the included layout_toolbar binding, which sits under the
        // root at index 0.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // No view here is looked up by id; every view used comes from a mapped slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public ActivityWrongweekendLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 3-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWrongweekendLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local fields: 0 viewModel.items.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[2]
            );
        // Registers the toolbar as a child binding so it is driven together with this one.
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass also installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any earlier bits are replaced by 0x4, which executeBindings
            // treats as a full pass.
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
        // Pending work in the toolbar counts as pending here, since executeBindings runs it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id setViewModel notifies with; a value for it that is not a WrongWeekendVM
        // fails the cast, and any other id returns false.
        if (12 == variableId) {
            setViewModel((WrongWeekendVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WrongWeekendVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks bit 0x2, though executeBindings reads the model on every pass whatever bits
            // are set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding, then schedules executeBindings rather than binding
        // at once.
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
        // Each observed field marks its own flag: 0x1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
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
            // Reading and clearing in one locked step means a change arriving during the pass sets
            // a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        WrongWeekendVM viewModel = mViewModel;
        // Every pass re-reads the view model and re-applies all of it.
        ObservableList<ItemWorkQuestionSetDownloadTJVM> viewModelItems = viewModel != null ? viewModel.items : null;
        // Re-registering on each pass moves the observer to whatever list the model holds now;
        // with a null model it gets null.
        updateRegistration(0, viewModelItems);
        // Only the invalidate-all bit installs the linear layout manager: after construction or
        // invalidateAll, not after a plain model change.
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        // With a null view model the item binding, the list and the adapter are all passed as
        // null.
        BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModel != null ? BindingCollectionAdapters.<ItemWorkQuestionSetDownloadTJVM>toItemBinding(viewModel.onItemBind) : null, viewModelItems, viewModel != null ? viewModel.adapter : null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        this.include.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        // Runs the toolbar's own pass right after handing it the new toolbar model.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
