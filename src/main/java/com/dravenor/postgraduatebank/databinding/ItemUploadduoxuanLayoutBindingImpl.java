/*
 * Binds one upload-work list item, which the class comment calls a multiple-choice question, to an
 * UploadWorkItemVM. The view model's pos and point values are joined into the text of one
 * TextView, and the option group LinearLayout is handed to the base class. Setting the view model,
 * or a change in either observed field, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits under the lock, re-registers the two
 * observables and writes the text. The bits are 0x1 for pos, 0x2 for point, 0x4 for the view model
 * and 0x8 for a full invalidation.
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

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UploadWorkItemVM;

/**
 * 多选题
 */
public class ItemUploadduoxuanLayoutBindingImpl extends ItemUploadduoxuanLayoutBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the option group's id to slot 2 of the bindings array, which is the slot the
        // private constructor passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.duoxuangroup, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemUploadduoxuanLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 3 slots: the root and the text view in slots 0 and 1, and the
        // id-mapped option group in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUploadduoxuanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable local fields tracked here: id 0 for pos and id 1 for
        // point, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag was only needed to locate the view while mapping, so it is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves only the full-invalidation bit set, so the first executeBindings writes the text
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x8 alone already passes
                // the 0xf test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 12 is viewModel; any other id returns false so the caller knows this binding
        // did not take it.
        boolean variableSet = true;
        // 12: viewModel
        if (12 == variableId) {
            setViewModel((UploadWorkItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UploadWorkItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as replaced, so the next pass re-reads both
            // fields and moves its listeners to the new object's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for pos and 1 for point;
        // returning true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPos((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPoint((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPos(ObservableField<Integer> ViewModelPos, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; other property
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoint(ObservableField<String> ViewModelPoint, int fieldId) {
        if (fieldId == 0) {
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
        // Copying and clearing in one locked step means a change that arrives during binding sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadWorkItemVM viewModel = mViewModel;
        String viewModelPointGetPosViewModelPoint = null;
        ObservableField<String> viewModelPoint = null;
        ObservableField<Integer> viewModelPos = null;
        Integer viewModelPosGet = null;
        String viewModelPointGet = null;

        // 0xf covers every bit, so any change rebuilds the text.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pos
                    viewModelPos = viewModel.pos;
                    // read viewModel.point
                    viewModelPoint = viewModel.point;
                }
                // updateRegistration moves the listener to the current observable, or drops it
                // when that is null, so the fields of a previous view model stop causing rebinds.
                updateRegistration(0, viewModelPos);
                updateRegistration(1, viewModelPoint);


                if (viewModelPos != null) {
                    // read viewModel.pos.get()
                    viewModelPosGet = viewModelPos.get();
                }
                if (viewModelPoint != null) {
                    // read viewModel.point.get()
                    viewModelPointGet = viewModelPoint.get();
                }


                // read (viewModel.pos.get()) + (viewModel.point.get())
                viewModelPointGetPosViewModelPoint = String.valueOf(viewModelPosGet + viewModelPointGet);
            }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPointGetPosViewModelPoint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
