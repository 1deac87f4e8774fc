/*
 * Connects the custom test list layout to CustomizeTestListVM. One pass sets the toolbar model on
 * the include, a click command on the picker button, refresh and load-more commands on the refresh
 * layout, a linear layout manager on the RecyclerView, and an adapter built from the item binding
 * and item list. setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings copies and
 * clears these bits under the lock, then uses them to choose which of those steps to repeat before
 * it runs the toolbar's pending bindings.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.CustomizeTestListVM;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds activity_customizetestlist_layout to CustomizeTestListVM: the knowledge-point picker
 * button and the paged list of the user's own tests.
 */
public class ActivityCustomizetestlistLayoutBindingImpl extends ActivityCustomizetestlistLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots are used: the root LinearLayout at 0, the Button at 1, the refresh layout at
        // 2, the RecyclerView at 3, the included toolbar at 4 and nodataview at 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        // nodataview has an id but no binding expression, so it is found by R.id.nodataview into
        // slot 5, and its tag is not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nodataview, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final RecyclerView mboundView3;

    public ActivityCustomizetestlistLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCustomizetestlistLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 2 become the public include, nodataview and twinklingRefreshLayout
        // fields. No local fields are observed.
        super(bindingComponent, root, 0
            , (LayoutToolbarBinding) bindings[4]
            , (TextView) bindings[5]
            , (TwinklingRefreshLayout) bindings[2]
            );
        // Registers the toolbar binding as a child, so it rebinds and follows the lifecycle along
        // with this binding.
        setContainedBinding(this.include);
        // Clearing tags marks the bound views. Only views that carry binding expressions are
        // cleared, which leaves out nodataview.
        this.twinklingRefreshLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns only bit 0x2, the full-refresh bit. That bit is the only one that
                // re-applies the layout manager; the other steps also run on 0x1.
                mDirtyFlags = 0x2L;
        }
        // A full refresh is pushed into the included toolbar as well.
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
        // Pending work in the toolbar counts even when this binding's own flags are zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only accepted variable id. Any other id leaves the binding untouched and
        // returns false.
        if (12 == variableId) {
            setViewModel((CustomizeTestListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CustomizeTestListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: flags 0 become 0x1. The next pass re-applies the toolbar model, button
            // command, refresh commands and adapter, because 0x1 & 0x3 is nonzero. It keeps the
            // layout manager, because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same lifecycle owner as this binding.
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
            // Copying and resetting under the lock means a setViewModel made during the pass sets
            // a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomizeTestListVM viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;
        BindingCommand viewModelShowKnowlegdeList = null;
        BindingCommand viewModelOnRefreshCommand = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        ItemBinding viewModelItemBinding = null;
        ObservableList viewModelCustomizeTestItemVMS = null;

        // A null view model leaves every local null, and each call below then receives null
        // instead of being skipped.
        if (viewModel != null) {
            viewModelToolbarViewModel = viewModel.toolbarViewModel;
            viewModelShowKnowlegdeList = viewModel.ShowKnowlegdeList;
            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
            viewModelItemBinding = viewModel.itemBinding;
            viewModelCustomizeTestItemVMS = viewModel.customizeTestItemVMS;
        }
        // 0x3 matches either the view model bit or the full-refresh bit, so a view model swap
        // re-applies all three of these.
        if ((dirtyFlags & 0x3L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelShowKnowlegdeList, false);
            // Both commands go to the refresh layout in one call, so one of them cannot be updated
            // without the other.
            com.dravenor.postgraduatebank.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only on a full refresh, such as the constructor's first pass, so the
            // layout manager survives view model swaps.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView3, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter argument is null, so the library call decides which adapter to use. Item
            // ids, the view holder factory and the diff config are also null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelCustomizeTestItemVMS, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Runs last so the toolbar's pass sees the model set on it above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
