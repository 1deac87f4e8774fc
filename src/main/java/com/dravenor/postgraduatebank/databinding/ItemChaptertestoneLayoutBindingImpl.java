/*
 * Binds one chapter test row. The TextView in slot 1 shows the name of the ChapterTestEntity
 * inside the item view model's entity field, while the four buttons are only looked up by id and
 * handed to the base class. Bits 0x1 (entity field changed), 0x2 (model replaced) and 0x4
 * (invalidate all) feed executeBindings. That pass clears the bits under the lock, re-registers
 * the entity field and rewrites the name whenever any bit is set.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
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
import com.dravenor.postgraduatebank.entity.ChapterTestEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.ChapterTestItemVM;

/**
 * Binds item_chaptertestone_layout to ChapterTestItemVM: one chapter test: its name and the
 * preview, e-mail, upload and online-test buttons the adapter wires.
 */
public class ItemChaptertestoneLayoutBindingImpl extends ItemChaptertestoneLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are listed here, so mapBindings stores them
        // in slots 2 to 5, after the root at 0 and the name TextView at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onlinetest, 2);
        sViewsWithIds.put(R.id.preview, 3);
        sViewsWithIds.put(R.id.sendemail, 4);
        sViewsWithIds.put(R.id.uploadanswer, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemChaptertestoneLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the name text and the four buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChaptertestoneLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, followed by the buttons in the order the base constructor expects.
        super(bindingComponent, root, 1
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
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
                // Only the invalidate-all bit, which the 0x7 mask in executeBindings accepts.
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
        // 7 is itemviewModel's id, the same one setItemviewModel announces; other ids return
        // false.
        if (7 == variableId) {
            setItemviewModel((ChapterTestItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemviewModel(@Nullable ChapterTestItemVM ItemviewModel) {
        this.mItemviewModel = ItemviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn of the new model under id 7 before the rebind.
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
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that lands mid-pass set new bits and request
            // another pass.
            mDirtyFlags = 0;
        }
        ChapterTestItemVM itemviewModel = mItemviewModel;
        ObservableField<ChapterTestEntity> itemviewModelEntity = null;
        String itemviewModelEntityText1 = null;

        if (itemviewModel != null) {
            itemviewModelEntity = itemviewModel.entity;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Re-registering on each dirty pass moves the listener to the new model's field; a
            // null field drops the registration.
            updateRegistration(0, itemviewModelEntity);
            ChapterTestEntity itemviewModelGet1 = itemviewModelEntity != null ? itemviewModelEntity.get() : null;
            if (itemviewModelGet1 != null) {
                // String.valueOf renders a null name as the text "null"; only a missing entity
                // leaves the text null, which shows as empty.
                itemviewModelEntityText1 = String.valueOf(itemviewModelGet1.getName());
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemviewModelEntityText1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemviewModel.entity
        flag 1 (0x2L): itemviewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
