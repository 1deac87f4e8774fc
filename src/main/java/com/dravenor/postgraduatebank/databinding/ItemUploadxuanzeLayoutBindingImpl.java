/*
 * Drives one single-choice question row: a number text built from the view model's pos and point,
 * and keguangroup wired to OnCheckedChoice. setViewModel, or setVariable with id 12, sets bit 0x4
 * and requests a rebind. Changes to the observed pos and point fields set 0x1 and 0x2 through
 * onFieldChange. executeBindings snapshots and clears the bits, refreshes the number on any bit,
 * and rewires the radio command only for a new view model or full invalidation (0x8).
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UploadWorkItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A single-choice question row: [1] the number, [2] keguangroup, whose checked button's text goes to
 * onCheckedChoice.
 */
public class ItemUploadxuanzeLayoutBindingImpl extends ItemUploadxuanzeLayoutBinding  {

    /**
     * No included layouts and no id-only views, so the three slots are the root, the number text
     * and the radio group.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemUploadxuanzeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUploadxuanzeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: pos is slot 0 and point is slot 1.
        super(bindingComponent, root, 2
            , (RadioGroup) bindings[2]
            );
        // Clears the tag each bound view was located by.
        this.keguangroup.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called after the views are assigned, so the first pass has no null view to write to.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 remains, which both masks include, so the first pass sets the number
                // and wires the command.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // 0x4 lies in both masks 0xf and 0xc, so a new view model updates the text and the
            // command.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases match updateRegistration: 0 is pos, 1 is point; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPos((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPoint((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPos(ObservableField<Integer> ViewModelPos, int fieldId) {
        // Only id 0, which ObservableField sends on set, counts as a change here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoint(ObservableField<String> ViewModelPoint, int fieldId) {
        // Same rule for point, which marks bit 0x2.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        UploadWorkItemVM viewModel = mViewModel;
        String viewModelPointGetPosViewModelPoint = null;
        ObservableField<String> viewModelPoint = null;
        ObservableField<Integer> viewModelPos = null;
        Integer viewModelPosGet = null;
        String viewModelPointGet = null;
        BindingCommand viewModelOnCheckedChoice = null;

        // 0xf is every bit, so this block runs on any pending change.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.pos
                    viewModelPos = viewModel.pos;
                    // read viewModel.point
                    viewModelPoint = viewModel.point;
                }
                // With a null view model both slots are registered with null, which drops
                // listeners on the previous model's fields.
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
        // Runs only for bit 0x4 or 0x8; a point change alone gives 0x2 & 0xc = 0 and keeps the
        // current command.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.OnCheckedChoice
                    viewModelOnCheckedChoice = viewModel.OnCheckedChoice;
                }
        }
        // The number text is pos followed by point, e.g. 3 and "." give "3.".
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPointGetPosViewModelPoint);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model the group gets a null command.
            me.goldze.mvvmhabit.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.keguangroup, viewModelOnCheckedChoice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
