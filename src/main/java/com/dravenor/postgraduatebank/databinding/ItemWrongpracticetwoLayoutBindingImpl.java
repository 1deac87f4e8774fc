/*
 * Concrete binding for one exam wrong-question row. Construction maps three tagged views and
 * queues a first bind through invalidateAll. A new row model arrives through setItemviewModel or
 * setVariable, which raises a dirty flag and requests a rebind; executeBindings then writes the
 * question stem and the answers and attaches lookQuestion to the row click. All reads and writes
 * of the dirty flags happen under the binding's lock, so the setter, hasPendingBindings and
 * executeBindings see a consistent value.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.ItemWrongQuestionVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds item_wrongpracticetwo_layout to ItemWrongQuestionVM: the question's stem and the answers, and a tap on the row
 * runs lookQuestion.
 */
public class ItemWrongpracticetwoLayoutBindingImpl extends ItemWrongpracticetwoLayoutBinding {
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemWrongpracticetwoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots filled from the layout's binding tags: the root LinearLayout and two
        // TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemWrongpracticetwoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are registered, so onFieldChange has nothing to react to and
        // edits inside the model need setItemviewModel again to show.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view's binding tag is cleared once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means invalidate all and 0x1 means a new row model; any nonzero value counts
            // as a pending binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 7, the itemviewModel variable, is accepted; other ids return false and leave the
        // binding as it was.
        if (7 == variableId) {
            setItemviewModel((ItemWrongQuestionVM) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItemviewModel(@Nullable ItemWrongQuestionVM itemviewModel) {
        this.mItemviewModel = itemviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Change notice for id 7 goes out first, then the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting before reading keeps a model set mid-pass from being lost: it raises the
            // flags again for another pass.
            mDirtyFlags = 0;
        }
        ItemWrongQuestionVM itemviewModel = mItemviewModel;
        // Every pass re-reads the row model and re-applies all of it.
        ViewAdapter.onClickCommand(this.mboundView0, itemviewModel != null ? itemviewModel.lookQuestion : null, false);
        // Null model: both texts become null and the row gets a null click command.
        TextViewBindingAdapter.setText(this.mboundView1, itemviewModel != null ? itemviewModel.entity.getTitle() : null);
        TextViewBindingAdapter.setText(this.mboundView2, itemviewModel != null ? itemviewModel.answers : null);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
