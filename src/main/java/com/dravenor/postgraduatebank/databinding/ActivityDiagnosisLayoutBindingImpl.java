/*
 * Connects the diagnosis menu layout to DiagnosisVM. Three LinearLayout entries each get a click
 * command from the view model, and the included toolbar gets the toolbar model. setViewModel and
 * invalidateAll only set dirty bits and request a rebind. executeBindings clears the bits under
 * the lock, re-applies all four values, and then runs the toolbar's pending bindings.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.DiagnosisVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds activity_diagnosis_layout to DiagnosisVM: the three menu entries (diagnosis, report,
 * training) and the toolbar.
 */
public class ActivityDiagnosisLayoutBindingImpl extends ActivityDiagnosisLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are used: the root at 0, the three menu entries at 1 to 3, and the included
        // toolbar at 4.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;

    public ActivityDiagnosisLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDiagnosisLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields: .
        super(bindingComponent, root, 0
            , (LayoutToolbarBinding) bindings[4]
            );
        // Registers the toolbar binding as a child, so it rebinds and follows the lifecycle along
        // with this one.
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags marks these views as bound, and setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the nonzero value matters here. executeBindings re-applies everything whatever
            // bit is set, so the flags serve hasPendingBindings and the clear at the start of each
            // pass.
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
        // Pending work inside the toolbar keeps this binding pending even when its own flags are
        // zero.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only accepted variable id. Any other id returns false and changes nothing.
        if (12 == variableId) {
            setViewModel((DiagnosisVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DiagnosisVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps any full-refresh bit already set, so a pending full refresh is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar shares this binding's lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own flag: 0x1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 0 && fieldId == BR._all) {
            // With zero observed local fields, the range check admits no id, so this block is not
            // entered and the method returns false.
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
            // Clearing here is what lets hasPendingBindings report false once the pass has run.
            mDirtyFlags = 0;
        }
        DiagnosisVM viewModel = mViewModel;
        // Every pass re-reads the view model and re-applies all of it.
        ViewAdapter.onClickCommand(this.mboundView1, viewModel != null ? viewModel.onclickdiagnosis : null, false);
        ViewAdapter.onClickCommand(this.mboundView2, viewModel != null ? viewModel.onclickreport : null, false);
        ViewAdapter.onClickCommand(this.mboundView3, viewModel != null ? viewModel.onclickxunlian : null, false);
        // With a null view model the toolbar gets null, just as each menu entry above gets a null
        // click command.
        this.include.setToolbarViewModel(viewModel != null ? viewModel.toolbarViewModel : null);
        // Runs after the toolbar model is set on the include, so its pass uses the new value.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
