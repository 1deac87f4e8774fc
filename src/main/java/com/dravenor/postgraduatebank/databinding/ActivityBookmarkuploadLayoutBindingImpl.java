/*
 * Binds this layout to an UpLoadWorkVM: the model's workname text goes to the first bound text
 * view, and its toolbarViewModel goes to the included toolbar binding. setViewModel and the
 * observed-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under the lock, then re-reads and applies only the values whose masks
 * match. The toolbar is a contained binding, so invalidation, pending checks, the lifecycle owner
 * and execution are all forwarded to it.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UpLoadWorkVM;

/**
 * Binding for the answer upload and marking screens: [1] the paper name (workname), the toolbar
 * include in slot 2, the section titles and lists by id. The lists and the submit button are set up
 * by the hosts. Dirty bits: 0x1 workname, 0x2 include, 0x4 the view model, 0x8 full invalidation.
 */
public class ActivityBookmarkuploadLayoutBindingImpl extends ActivityBookmarkuploadLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the root (slot 0) includes layout_toolbar, whose binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        // Views with ids but no bound expressions get slots 3 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xuanze, 3);
        sViewsWithIds.put(R.id.wronglist, 4);
        sViewsWithIds.put(R.id.tiankong, 5);
        sViewsWithIds.put(R.id.wronglist2, 6);
        sViewsWithIds.put(R.id.jieda, 7);
        sViewsWithIds.put(R.id.wronglist3, 8);
        sViewsWithIds.put(R.id.bottom, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ActivityBookmarkuploadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookmarkuploadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, 0 for viewModel.workname and 1 for the included binding, as
        // onFieldChange expects. The slots go to the base constructor in its parameter order.
        super(bindingComponent, root, 2
            , (TextView) bindings[9]
            , (LayoutToolbarBinding) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (TextView) bindings[3]
            );
        // Registers the toolbar as a child so its rebind requests pass through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is full invalidation; it matches both masks in executeBindings, so the next
                // pass re-applies the text and the toolbar model.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately.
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
        // 12: viewModel
        if (12 == variableId) {
            setViewModel((UpLoadWorkVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpLoadWorkVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps any workname or include bits that are still pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar observes with the same lifecycle owner.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWorkname((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeInclude((LayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Any field id other than BR._all is ignored and returns false, leaving the flags untouched.
     */
    private boolean onChangeViewModelWorkname(ObservableField<String> ViewModelWorkname, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        UpLoadWorkVM viewModel = mViewModel;
        ObservableField<String> viewModelWorkname = null;
        String viewModelWorknameGet = null;
        ToolbarViewModel viewModelToolbarViewModel = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the text is refreshed after a workname change, a new model or
        // full invalidation. Example: a workname change alone leaves 0x1; 0x1 & 0xd is 1, so this
        // block runs, while 0x1 & 0xc is 0 and the toolbar block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.workname
                    viewModelWorkname = viewModel.workname;
                }
                // Registering on each pass moves the listener to the current field, or drops it
                // when the model or field is null.
                updateRegistration(0, viewModelWorkname);

                if (viewModelWorkname != null) {
                    // read viewModel.workname.get()
                    viewModelWorknameGet = viewModelWorkname.get();
                }
        }
        // 0xc is 0x4 | 0x8: the toolbar model is re-read only when the model is replaced or
        // everything is invalidated, since that reference itself is not observed.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelWorknameGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        // Runs the toolbar's pending bindings in the same pass; its own change bit 0x2 matches
        // neither mask above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
