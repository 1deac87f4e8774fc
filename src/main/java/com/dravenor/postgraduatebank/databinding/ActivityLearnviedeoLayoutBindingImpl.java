/*
 * Connects the study-video layout to LearnVideoVM by handing the view model's toolbarViewModel to
 * the included toolbar binding; the RecyclerView goes to the base class and is not bound here. The
 * constructor maps three slots, registers the include as contained and runs invalidateAll to queue
 * the first pass. setViewModel and invalidateAll set bits in mDirtyFlags under the instance lock
 * before requesting a rebind. executeBindings snapshots and clears those bits, pushes the toolbar
 * value when either bit is set, and finishes with the toolbar's own pass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.LearnVideoVM;

/**
 * Binds activity_learnviedeo_layout to LearnVideoVM: the study video list.
 */
public class ActivityLearnviedeoLayoutBindingImpl extends ActivityLearnviedeoLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three mapped slots: 0 the root, 1 the toolbar include, 2 the list found by
        // R.id.videolist.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videolist, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLearnviedeoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLearnviedeoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, and onFieldChange returns false
        // anyway.
        super(bindingComponent, root, 0
            , (LayoutToolbarBinding) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Makes the toolbar a contained binding, so its rebind requests go through this one.
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone still passes the 0x3 mask, so a full invalidation re-pushes the
                // toolbar value.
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
        // Also pending while the toolbar binding has its own unprocessed bits.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id handled; any other returns false.
        if (12 == variableId) {
            setViewModel((LearnVideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LearnVideoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is raised after the field write, so the coming pass sees the new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is kept on the same lifecycle owner.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset in one locked step; a setViewModel arriving mid-pass sets a new
            // bit and gets its own pass.
            mDirtyFlags = 0;
        }
        LearnVideoVM viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // The view model is read on every pass, but the value is used only when a relevant bit is
        // set.
        if (viewModel != null) {
            viewModelToolbarViewModel = viewModel.toolbarViewModel;
        }
        // Example: a new view model sets 0x1, and 0x1 & 0x3 = 0x1, so the toolbar gets it; the
        // constructor's 0x2 passes the same check.
        if ((dirtyFlags & 0x3L) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's pending work after its variable is set.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
