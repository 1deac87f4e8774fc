/*
 * Turns a RealQuestOutSideItemVM into a paper group row: the group name, a report link, click
 * commands on four buttons, and a RecyclerView of inner items. That list is fed by the view
 * model's item binding, observable list and adapter. A new view model, or a change in the observed
 * item field, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock and updates the views in a fixed order: text, click commands, layout
 * manager, then adapter.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.dravenor.postgraduatebank.entity.RealQuestionTestEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.RealQuestOutSideItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds item_realquestionoutside_layout to RealQuestOutSideItemVM: one paper group: its name,
 * report link, paper buttons and its inner papers.
 */
public class ItemRealquestionoutsideLayoutBindingImpl extends ItemRealquestionoutsideLayoutBinding {

    /**
     * The layout has no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression: huiyuan at slot 8 and optionview_ll at slot
        // 9, after slots 0 to 7 for the bound views, giving the ten slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.huiyuan, 8);
        sViewsWithIds.put(R.id.optionview_ll, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final Button mboundView6;
    @NonNull
    private final RecyclerView mboundView7;

    public ItemRealquestionoutsideLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemRealquestionoutsideLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field. Slots 1, 2, 8 and 9 go to the base class as captername, goToreport,
        // huiyuan and optionviewLl.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[9]
            );
        // These two views get their tags cleared like the other bound views, since the base class
        // keeps them as named fields.
        this.captername.setTag(null);
        this.goToreport.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone covers every block in executeBindings: it lies inside the 0x7 and 0x6
                // masks, and it is the only bit that sets the layout manager.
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
        // Only id 7, the id reported by notifyPropertyChanged in setItemviewModel, is accepted;
        // other ids return false and change nothing.
        if (7 == variableId) {
            setItemviewModel((RealQuestOutSideItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemviewModel(@Nullable RealQuestOutSideItemVM ItemviewModel) {
        this.mItemviewModel = ItemviewModel;
        synchronized(this) {
            // Flag 0x2 rebinds the text, the click commands and the adapter, but not the layout
            // manager, which is set only on a full pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Accepts only local field 0 (the count given to super is 1) with the BR._all id; any other
     * reported property returns false and sets no flag.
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
        // Taking and clearing the flags under the lock keeps a flag raised concurrently for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RealQuestOutSideItemVM itemviewModel = mItemviewModel;
        ObservableField<RealQuestionTestEntity> itemviewModelItem = null;
        String itemviewModelItemText1 = null;
        BindingCommand itemviewModelGoReport = null;
        BindingCommand itemviewModelRealTestDownload = null;
        BindingCommand itemviewModelSendEmail = null;
        BindingCommand itemviewModelUploadAnswer = null;
        BindingCommand itemviewModelGoStrangthView = null;
        ItemBinding itemviewModelQuestionView = null;
        ObservableList itemviewModelRealQuestItemVMS = null;
        BindingRecyclerViewAdapter itemviewModelUninAdapter = null;

        // With a null view model every local stays null, so the group name is cleared and the
        // buttons get null commands.
        if (itemviewModel != null) {
            itemviewModelItem = itemviewModel.item;
            itemviewModelGoReport = itemviewModel.goReport;
            itemviewModelRealTestDownload = itemviewModel.RealTestDownload;
            itemviewModelSendEmail = itemviewModel.SendEmail;
            itemviewModelUploadAnswer = itemviewModel.uploadAnswer;
            itemviewModelGoStrangthView = itemviewModel.GoStrangthView;
            itemviewModelQuestionView = itemviewModel.questionView;
            itemviewModelRealQuestItemVMS = itemviewModel.realQuestItemVMS;
            itemviewModelUninAdapter = itemviewModel.uninAdapter;
        }
        // Example: setItemviewModel sets 0x2. 0x2 & 0x7 runs this text block, 0x2 & 0x6 runs the
        // command and adapter blocks, and 0x2 & 0x4 is zero, so the layout manager is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves local field 0's listener to the current item field, so an old view model's
            // field stops driving this row.
            updateRegistration(0, itemviewModelItem);
            RealQuestionTestEntity itemviewModelGet1 = itemviewModelItem != null ? itemviewModelItem.get() : null;
            // An empty item field leaves the text null, which clears captername.
            if (itemviewModelGet1 != null) {
                itemviewModelItemText1 = String.valueOf(itemviewModelGet1.getName());
            }
            TextViewBindingAdapter.setText(this.captername, itemviewModelItemText1);
        }
        // Commands are plain fields read from the view model, not observed, so they are rebound
        // only for a new view model or a full pass.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.goToreport, itemviewModelGoReport, false);
            ViewAdapter.onClickCommand(this.mboundView3, itemviewModelRealTestDownload, false);
            ViewAdapter.onClickCommand(this.mboundView4, itemviewModelSendEmail, false);
            ViewAdapter.onClickCommand(this.mboundView5, itemviewModelUploadAnswer, false);
            ViewAdapter.onClickCommand(this.mboundView6, itemviewModelGoStrangthView, false);
        }
        // A linear layout manager is set only on a full pass, before the adapter block below, so
        // the first pass gives the RecyclerView both. Swapping the view model keeps the existing
        // manager.
        if ((dirtyFlags & 0x4L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView7, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // The item binding, list and adapter are plain view model fields, so they are reapplied on
        // 0x2 or 0x4; the null item ids, holder factory and diff config leave the library defaults
        // in place.
        if ((dirtyFlags & 0x6L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, itemviewModelQuestionView, itemviewModelRealQuestItemVMS, itemviewModelUninAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemviewModel.item
        flag 1 (0x2L): itemviewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
