/*
 * Connects SortHistroyListVM to a RecyclerView and the included toolbar: each pass reads the
 * model's toolbarViewModel, itemBinding, list and sortHistroyAdapter and hands them to the toolbar
 * and to the list's adapter. Changes are recorded as bits in mDirtyFlags and applied later by
 * executeBindings, which takes and clears them under the lock. The toolbar binding is a contained
 * child, so invalidateAll, hasPendingBindings and setLifecycleOwner reach it too, and its bindings
 * run last in each pass.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.SortHistroyListVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds activity_sorthistroylist_layout to SortHistroyListVM: the knowledge points with their past
 * questions.
 */
public class ActivitySorthistroylistLayoutBindingImpl extends ActivitySorthistroylistLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the RecyclerView, 2 the included toolbar; no view is found by
        // id alone.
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

    public ActivitySorthistroylistLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySorthistroylistLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LayoutToolbarBinding) bindings[2]
            );
        // The toolbar binding becomes a child of this one, so its rebind requests go through this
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
                // Bit 0x2 alone selects the full pass, including the layout manager setup.
                mDirtyFlags = 0x2L;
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
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; any other id changes nothing and returns false.
        if (12 == variableId) {
            setViewModel((SortHistroyListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SortHistroyListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter called during the pass marks bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SortHistroyListVM viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelList = null;
        BindingRecyclerViewAdapter viewModelSortHistroyAdapter = null;

        // A null model leaves all four values null, and they are passed on as null.
        if (viewModel != null) {
            viewModelToolbarViewModel = viewModel.toolbarViewModel;
            viewModelItemBinding = viewModel.itemBinding;
            viewModelList = viewModel.list;
            viewModelSortHistroyAdapter = viewModel.sortHistroyAdapter;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs only on a full pass (bit 0x2): the first pass after construction and each
        // invalidateAll set the linear layout manager, while a plain setViewModel (0x1) keeps the
        // existing one.
        if ((dirtyFlags & 0x2L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Within a full pass this comes after the layout manager step; the trailing nulls
            // leave item ids, view holder factory and diff config unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelList, viewModelSortHistroyAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Applies the toolbar's pending bindings after it has received the new ToolbarViewModel.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
