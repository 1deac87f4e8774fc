/*
 * Shows the chapter name in a strength-list item. It follows itemviewModel.entity, an observable
 * field, and puts the chapter of the entity it holds into the one text view. The nested list is
 * located by id and handed to the base class but never bound here. A model change or an entity
 * change sets a dirty bit and requests a rebind. executeBindings then walks model, field, entity
 * and chapter, with a null check at each step.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.StrangthListEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.StrangthListItemVM;

/**
 * Binds item_strangthfirstlayer_layout to StrangthListItemVM: the chapter name of its entity.
 * StrangthAdapter builds the tree in chapterListView itself.
 */
public class ItemStrangthfirstlayerLayoutBindingImpl extends ItemStrangthfirstlayerLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the list's id to slot 2, so mapBindings finds that view by its id rather than by a
        // binding tag.
        sViewsWithIds.put(R.id.chapterListView, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ItemStrangthfirstlayerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout 0, chapter text 1, list 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStrangthfirstlayerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: itemviewModel.entity in slot 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings matched, freeing the view's tag for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit 0x4 alone, which lies inside the 0x7 mask, so the
        // first pass sets the chapter text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (7 == variableId) {
            setItemviewModel((StrangthListItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemviewModel(@Nullable StrangthListItemVM ItemviewModel) {
        this.mItemviewModel = ItemviewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read entity from the new model and move the slot 0
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with field id 0 counts, which is the id an ObservableField.set on entity
        // sends. Example: set(newEntity) gives dirty 0x1, which hits 0x7 and refreshes the chapter
        // text.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock lets a change that lands mid-pass set new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StrangthListItemVM itemviewModel = mItemviewModel;
        ObservableField<StrangthListEntity> itemviewModelEntity = null;
        StrangthListEntity itemviewModelEntityGet = null;
        String itemviewModelEntityChapter = null;

        // 0x7 covers all three bits, so any dirty state reruns the whole chain.
        if ((dirtyFlags & 0x7L) != 0) {
                if (itemviewModel != null) {
                    // read itemviewModel.entity
                    itemviewModelEntity = itemviewModel.entity;
                }
                // Re-registering on every pass keeps slot 0 on the field of the current model; a
                // null field drops the listener.
                updateRegistration(0, itemviewModelEntity);
                if (itemviewModelEntity != null) {
                    // read itemviewModel.entity.get()
                    itemviewModelEntityGet = itemviewModelEntity.get();
                }
                if (itemviewModelEntityGet != null) {
                    // read itemviewModel.entity.get().chapter
                    itemviewModelEntityChapter = itemviewModelEntityGet.getChapter();
                }
                // Any null along the chain leaves chapter null, which clears the text.
                TextViewBindingAdapter.setText(this.mboundView1, itemviewModelEntityChapter);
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
