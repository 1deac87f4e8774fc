/*
 * Turns a SortHistroyItemVM into a row: a name read from an observable string, and click commands
 * on learnTv and two buttons. It also fills a three-column grid RecyclerView from the view model's
 * item binding, list and adapter. A new view model, or a change in the observed captername field,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits
 * under the lock and refreshes only the views they select, setting the layout manager before the
 * adapter.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.SortHistroyItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds item_sorthistroy to SortHistroyItemVM: one knowledge point: its name, the video, practice
 * and download actions and its past questions.
 */
public class ItemSorthistroyBindingImpl extends ItemSorthistroyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view with an id here also has a binding expression, and nothing is included, so
        // both tables are null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final RecyclerView mboundView5;

    public ItemSorthistroyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five bound views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSorthistroyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the captername ObservableField; slot 2 is handed to the base class
        // as learnTv.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            );
        this.learnTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone selects all four blocks in executeBindings, including the grid layout
                // manager, which no other bit sets.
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
        // Accepts only id 7, the one reported through notifyPropertyChanged for the view model;
        // any other id returns false.
        if (7 == variableId) {
            setItemviewModel((SortHistroyItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemviewModel(@Nullable SortHistroyItemVM ItemviewModel) {
        this.mItemviewModel = ItemviewModel;
        synchronized(this) {
            // Flag 0x2 rebinds the name, the three click commands and the adapter, but leaves the
            // existing layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Only local field 0 (count 1 given to super) with BR._all is accepted; other property ids
     * return false and leave the flags alone.
     */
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
        // Reading and clearing under one lock keeps any flag set meanwhile for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SortHistroyItemVM itemviewModel = mItemviewModel;
        ObservableField<String> itemviewModelCaptername = null;
        String itemviewModelCapternameText1 = null;
        BindingCommand itemviewModelGoLearnActivity = null;
        BindingCommand itemviewModelGoStrangthView = null;
        BindingCommand itemviewModelDownloadTest = null;
        ItemBinding itemviewModelOnItemBind = null;
        ObservableList itemviewModelList = null;
        BindingRecyclerViewAdapter itemviewModelHistroyLastAdapter = null;

        // With a null view model the locals stay null, so the name is cleared and the clickable
        // views get null commands.
        if (itemviewModel != null) {
            itemviewModelCaptername = itemviewModel.captername;
            itemviewModelGoLearnActivity = itemviewModel.GoLearnActivity;
            itemviewModelGoStrangthView = itemviewModel.GoStrangthView;
            itemviewModelDownloadTest = itemviewModel.DownloadTest;
            itemviewModelOnItemBind = itemviewModel.onItemBind;
            itemviewModelList = itemviewModel.list;
            itemviewModelHistroyLastAdapter = itemviewModel.histroyLastAdapter;
        }
        // Example: captername.set(...) reports a change, onFieldChange sets 0x1, and only this
        // block runs, since 0x1 & 0x6 and 0x1 & 0x4 are both zero.
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves local field 0's listener onto the current captername field, dropping the one
            // from any earlier view model.
            updateRegistration(0, itemviewModelCaptername);
            // The field already holds a String, so no conversion is needed; a null field or value
            // leaves the text null.
            itemviewModelCapternameText1 = itemviewModelCaptername != null ? itemviewModelCaptername.get() : null;
            TextViewBindingAdapter.setText(this.mboundView1, itemviewModelCapternameText1);
        }
        // Commands are plain fields read from the view model, so they change only with a new view
        // model (0x2) or a full pass (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.learnTv, itemviewModelGoLearnActivity, false);
            ViewAdapter.onClickCommand(this.mboundView3, itemviewModelGoStrangthView, false);
            ViewAdapter.onClickCommand(this.mboundView4, itemviewModelDownloadTest, false);
        }
        // A grid with span count 3 is set only on a full pass, before the adapter block, so
        // swapping the view model keeps the existing grid.
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView5, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        // Reapplies the view model's item binding, list and adapter on 0x2 or 0x4; the null item
        // ids, holder factory and diff config keep the library defaults.
        if ((dirtyFlags & 0x6L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5, itemviewModelOnItemBind, itemviewModelList, itemviewModelHistroyLastAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemviewModel.captername
        flag 1 (0x2L): itemviewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
