/*
 * Applies WrongPriacticeInfoVM to the layout by passing its toolbar view model to the included
 * toolbar binding; the pager is mapped from its id but gets no data here. setViewModel sets 0x2
 * and invalidateAll sets 0x4, and executeBindings reapplies the toolbar model only when one of
 * those bits is present, then runs the toolbar's own pass either way. onFieldChange refuses every
 * notice, so this binding's flags change only through those two methods and the clearing in
 * executeBindings.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongPriacticeInfoVM;

/**
 * Binds activity_wrongpriacticeinfo_layout to WrongPriacticeInfoVM: the toolbar only; the activity fills the
 * pager with the question pages.
 */
public class ActivityWrongpriacticeinfoLayoutBindingImpl extends ActivityWrongpriacticeinfoLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 0 is the root, 1 the toolbar include, 2 the pager (by id).
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The pager is found by its R.id and placed in slot 2, which the constructor passes to the
        // base as wrongpriacticepager.
        sViewsWithIds.put(R.id.wrongpriacticepager, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWrongpriacticeinfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are filled from the include table and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWrongpriacticeinfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: 0 include.
        super(bindingComponent, root, 1
            , (LayoutToolbarBinding) bindings[1]
            , (ViewPager) bindings[2]
            );
        // Marks this binding as the toolbar binding's container; super has already stored include.
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with only 0x4 set, which passes the 0x6 test, so the toolbar model
        // is applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // When this binding has no flags of its own, the result follows the toolbar binding.
        return include.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is taken; other ids return false and leave the model as it was.
        if (12 == variableId) {
            setViewModel((WrongPriacticeInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WrongPriacticeInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) lies inside the 0x6 mask that executeBindings tests, so the next pass
            // reapplies the toolbar model.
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
        // No observable field is tracked here, so every change notice is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock keeps any flag set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WrongPriacticeInfoVM viewModel = mViewModel;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0x6 is 0x2 | 0x4. Flags of 0x2 after setViewModel give 0x2 & 0x6 = 0x2, so the toolbar
        // is updated; flags of 0 give 0 and skip it.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
                // A null view model leaves the local null, so the toolbar binding is given null.
                this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs whatever the toolbar binding has pending, even when this pass changed nothing.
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
