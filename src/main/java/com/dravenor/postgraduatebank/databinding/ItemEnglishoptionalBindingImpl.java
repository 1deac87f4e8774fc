/*
 * Renders one answer option: the model's text ObservableField fills the TextView, and its click
 * command is attached to the whole row. Replacing the model and changing the text both set dirty
 * bits and request a rebind. executeBindings clears the bits under the lock before reapplying the
 * text, the click and the registration on the text field.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.EnglishOptionalItemVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one item_englishoptional row to EnglishOptionalItemVM: the option text and its tap.
 */
public class ItemEnglishoptionalBindingImpl extends ItemEnglishoptionalBinding {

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

    public ItemEnglishoptionalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout that receives the click, and 1 is the option
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEnglishoptionalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local fields: 0 itemviewModel.text.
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
            // 0x4 is the invalidate-all bit; executeBindings does not check which bits are set, so
            // any nonzero value leads to a full redraw.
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
        // 7 is the id that setItemviewModel announces; for any other id the call returns false and
        // changes nothing.
        if (7 == variableId) {
            setItemviewModel((EnglishOptionalItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemviewModel(@Nullable EnglishOptionalItemVM itemviewModel) {
        this.mItemviewModel = itemviewModel;
        synchronized(this) {
            // Bit 0x2 records the new model; the next pass moves the text registration to the new
            // model's field.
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
                mDirtyFlags |= 1L << localFieldId;
            }
            // True tells the base class to request a rebind, so a new value set on the text field
            // reaches the TextView in the next pass.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a change that lands mid-pass set fresh bits and
            // trigger another pass.
            mDirtyFlags = 0;
        }
        EnglishOptionalItemVM itemviewModel = mItemviewModel;
        // Every pass re-reads the view model and re-applies all of it.
        ObservableField<String> itemviewModelText = itemviewModel != null ? itemviewModel.text : null;
        // Re-registering on every pass keeps the listener on whichever text field the current
        // model holds; a null model unregisters slot 0.
        updateRegistration(0, itemviewModelText);
        TextViewBindingAdapter.setText(this.mboundView1, itemviewModelText != null ? itemviewModelText.get() : null);
        // A null model installs a null command on the row.
        ViewAdapter.onClickCommand(this.mboundView0, itemviewModel != null ? itemviewModel.click : null, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemviewModel.text
        flag 1 (0x2L): itemviewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
