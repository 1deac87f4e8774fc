/*
 * Concrete binding for one year row. The constructor maps two tagged views and queues a full bind.
 * setItemviewModel raises 0x2, invalidateAll raises 0x4, and a change of the model's name field
 * raises 0x1 through onFieldChange. executeBindings clears the flags and then rewrites the name
 * text on any flag but reattaches the Clickitem command only when the model changed or all was
 * invalidated, re-registering the name field whenever it rewrites the text.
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.YearsItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds item_years_layout to YearsItemVM: one exam year: its name, a click lists that year's
 * knowledge points.
 */
public class ItemYearsLayoutBindingImpl extends ItemYearsLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemYearsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the year-name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemYearsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field: slot 0 watches itemviewModel.name.
        super(bindingComponent, root, 1
            );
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
                // 0x4 passes both masks in executeBindings, so the first pass writes the text and
                // the click command.
                mDirtyFlags = 0x4L;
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
        // 7 is the id for itemviewModel; other ids return false and change nothing.
        if (7 == variableId) {
            setItemviewModel((YearsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemviewModel(@Nullable YearsItemVM ItemviewModel) {
        this.mItemviewModel = ItemviewModel;
        synchronized(this) {
            // 0x2 passes both the 0x7 and the 0x6 masks, so a new model redoes both the text and
            // the command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own flag: 0x1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                    // Only slot 0 exists, so this always raises 0x1, the name bit.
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
            // Resetting under the lock keeps any flag raised during this pass for the next one.
            mDirtyFlags = 0;
        }
        YearsItemVM itemviewModel = mItemviewModel;
        ObservableField<String> itemviewModelName = null;
        String itemviewModelNameText1 = null;
        BindingCommand itemviewModelClickitem = null;

        // Both fields are read on every pass, even when only one of them will be applied below.
        if (itemviewModel != null) {
            itemviewModelName = itemviewModel.name;
            itemviewModelClickitem = itemviewModel.Clickitem;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Points slot 0 at the current model's name field, or clears it when the model is
            // null, so later set() calls on name trigger onFieldChange.
            updateRegistration(0, itemviewModelName);
            // A null model or null field clears the text.
            itemviewModelNameText1 = itemviewModelName != null ? itemviewModelName.get() : null;
            TextViewBindingAdapter.setText(this.mboundView1, itemviewModelNameText1);
        }
        // Example: a name change gives dirty 0x1; 0x1 & 0x7 = 1 rewrites the text, while 0x1 & 0x6
        // = 0 leaves the command as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            // The click goes on the name TextView in slot 1, not on the root, so only taps on the
            // text run Clickitem.
            ViewAdapter.onClickCommand(this.mboundView1, itemviewModelClickitem, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemviewModel.name
        flag 1 (0x2L): itemviewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
