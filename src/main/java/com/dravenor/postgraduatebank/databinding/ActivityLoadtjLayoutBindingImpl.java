/*
 * Connects activity_loadtj_layout to a LoadTjVM: two buttons get the view model's click commands
 * and the included toolbar gets its toolbar view model. Setting the view model or calling
 * invalidateAll marks a bit in mDirtyFlags and requests a rebind. executeBindings then clears the
 * flags under the lock, re-applies everything and ends by running the toolbar binding's own pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also forward to the toolbar binding so
 * the two stay in step.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LoadTjVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds activity_loadtj_layout to LoadTjVM: the work and exam question-set buttons and the toolbar.
 */
public class ActivityLoadtjLayoutBindingImpl extends ActivityLoadtjLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 and 2 the buttons, 3 the toolbar include, which setIncludes
        // attaches under the root at slot 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // No extra views are mapped by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;

    public ActivityLoadtjLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLoadtjLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: .
        super(bindingComponent, root, 0
            , (LayoutToolbarBinding) bindings[3]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit; assigning rather than OR-ing drops a pending
            // view-model bit, which is harmless because each pass re-applies everything.
            mDirtyFlags = 0x2L;
        }
        // The toolbar binding is invalidated too, so its next pass also re-applies all of its
        // values.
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
        // Pending work in the toolbar counts as pending here, because executeBindings runs the
        // toolbar's pass.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is accepted; a non-null object that is not a LoadTjVM fails the cast with
        // ClassCastException.
        if (12 == variableId) {
            setViewModel((LoadTjVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoadTjVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 12 is announced, telling observers of this binding that getViewModel now
        // returns a different value.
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
        if (localFieldId >= 0 && localFieldId < 0 && fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        LoadTjVM viewModel = mViewModel;
        // Every pass re-reads the view model and re-applies all of it.
        ViewAdapter.onClickCommand(this.mboundView1, viewModel != null ? viewModel.GoWorkQuestionSet : null, false);
        ViewAdapter.onClickCommand(this.mboundView2, viewModel != null ? viewModel.GoExamQuestionSet : null, false);
        // A null view model gives both buttons null commands and the toolbar a null model instead
        // of leaving the old ones in place.
        this.include.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        // Runs the toolbar's pending bindings right after its model is set, so the toolbar
        // reflects the new model in this same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
