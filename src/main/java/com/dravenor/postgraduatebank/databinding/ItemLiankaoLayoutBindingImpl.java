/*
 * Shows one LianKaoItemVM as a row of three TextViews. Two of the model's observable fields are
 * watched: items as local field 0 and order as local field 1. A change to either, or a new model,
 * sets a dirty bit and schedules a rebind. executeBindings reads order under mask 0xe and items
 * under mask 0xd, so a change on one side leaves the other side's views and listener untouched.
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
import com.dravenor.postgraduatebank.entity.LianKaoEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LianKaoItemVM;

/**
 * A joint exam paper row: [1] the order, [2] the paper name, [3] its exam time. Dirty bits: 0x1
 * items, 0x2 order, 0x4 the row view model, 0x8 full invalidation.
 */
public class ItemLiankaoLayoutBindingImpl extends ItemLiankaoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemLiankaoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: 0 is the root LinearLayout and 1 to 3 are the TextViews. With no
        // ids or included layouts mapped, all of them are found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLiankaoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields this binding can register: slot 0 for items and
        // slot 1 for order.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Field initializers have already run once super() returned. This call replaces the
        // all-ones start value of mDirtyFlags with 0x8 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 7: itemviewModel
        if (7 == variableId) {
            setItemviewModel((LianKaoItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemviewModel(@Nullable LianKaoItemVM ItemviewModel) {
        this.mItemviewModel = ItemviewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model refreshes all three texts and
            // re-registers both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, so it decides which cast
        // is valid. An unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItemviewModelItems((ObservableField<LianKaoEntity>) object, fieldId);
            case 1 :
                return onChangeItemviewModelOrder((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemviewModelItems(ObservableField<LianKaoEntity> ItemviewModelItems, int fieldId) {
        // Only a whole-object notice, the kind ObservableField.set sends, marks the row dirty.
        // Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemviewModelOrder(ObservableField<String> ItemviewModelOrder, int fieldId) {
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
        LianKaoItemVM itemviewModel = mItemviewModel;
        ObservableField<LianKaoEntity> itemviewModelItems = null;
        ObservableField<String> itemviewModelOrder = null;
        String itemviewModelItemsName = null;
        String itemviewModelItemsTime = null;
        String itemviewModelOrderGet = null;

        // 0xd is 0x1 (items), 0x4 (model) and 0x8 (all). Example: items.set(entity) sets only 0x1,
        // so this block runs, while 0x1 & 0xe is zero and the order text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

                if (itemviewModel != null) {
                    // read itemviewModel.items
                    itemviewModelItems = itemviewModel.items;
                }
                // Re-registering slot 0 moves the listener to the current model's items field. A
                // null model unregisters it, and name and time stay null.
                updateRegistration(0, itemviewModelItems);

                LianKaoEntity itemviewModelItemsGet = null;
                if (itemviewModelItems != null) {
                    // read itemviewModel.items.get()
                    itemviewModelItemsGet = itemviewModelItems.get();
                }
                // An empty items field leaves name and time null, so both TextViews are cleared
                // instead of keeping the previous row's values.
                if (itemviewModelItemsGet != null) {
                    // read itemviewModel.items.get().name
                    itemviewModelItemsName = itemviewModelItemsGet.getName();
                    // read itemviewModel.items.get().time
                    itemviewModelItemsTime = itemviewModelItemsGet.getTime();
                }
        }
        // 0xe is 0x2 (order), 0x4 (model) and 0x8 (all). The order string is shown exactly as the
        // field holds it.
        if ((dirtyFlags & 0xeL) != 0) {

                if (itemviewModel != null) {
                    // read itemviewModel.order
                    itemviewModelOrder = itemviewModel.order;
                }
                updateRegistration(1, itemviewModelOrder);

                if (itemviewModelOrder != null) {
                    // read itemviewModel.order.get()
                    itemviewModelOrderGet = itemviewModelOrder.get();
                }
        }
        // The view writes use the same masks as the reads above, so a view is set only when its
        // value was just read.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemviewModelOrderGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemviewModelItemsName);
            TextViewBindingAdapter.setText(this.mboundView3, itemviewModelItemsTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
