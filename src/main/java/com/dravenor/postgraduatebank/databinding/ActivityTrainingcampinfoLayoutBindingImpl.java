/*
 * Binds the training-camp info screen's views to a TrainingCampInfoVM and keeps them in step with
 * it. The constructor takes the views from an 18-slot array filled by mapBindings, then calls
 * invalidateAll to schedule the first pass. Field observers (onFieldChange) and setViewModel OR
 * bits into mDirtyFlags. executeBindings copies and clears those bits, reads only the view-model
 * values whose mask matches, and then writes them to the text views, image, rating bar, radio
 * group, both lists and the included toolbar. Flag updates happen under the instance lock, while
 * reads and view writes run outside it.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.TrainingCampInfoVM;

public class ActivityTrainingcampinfoLayoutBindingImpl extends ActivityTrainingcampinfoLayoutBinding {

    /**
     * Describes the included toolbar layout, which sits inside the root (slot 0) and whose binding
     * lands in bindings[12]. The 18 is the total number of slots, 0 to 17, that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 13 to 17 for views that are found by id: the chart, the tab layout
     * and the three radio buttons. Views in slots 0 to 11 are found through their binding tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {12},
            new int[] {com.dravenor.postgraduatebank.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.examcomparechart, 13);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.subjecttable, 14);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.radioone, 15);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.radiotwo, 16);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.radiothree, 17);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 11 is a linear list fed by campInfoOrderInfoItem through the view model's
     * campinfoorderbinding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView11;
    /**
     * Slots 2, 3, 4 and 6 show the profile's username, year name, level as text and number; slot 8
     * shows the camp name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Clickable container that runs the view model's GetCamplist command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Slot 9 is a 5-column grid fed by campinfoscoreitem through the view model's own adapter.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView9;

    /**
     * mapBindings walks the root once and returns the found views and the included binding by
     * slot; the private constructor then casts them to their types.
     */
    public ActivityTrainingcampinfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTrainingcampinfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots (local field ids 0 to 4) that onFieldChange handles.
        // Each cast must match the view type the layout puts in that slot, or a ClassCastException
        // is thrown here.
        super(bindingComponent, root, 5
            , (com.github.mikephil.charting.charts.LineChart) bindings[13]
            , (android.widget.RadioGroup) bindings[10]
            , (com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) bindings[12]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (android.widget.RatingBar) bindings[5]
            );
        // Clearing the tags removes the markers that were used to find these views, which are now
        // held in fields.
        this.grouporderinfo.setTag(null);
        // Links the toolbar binding to this one so that it is rebound along with it.
        setContainedBinding(this.include);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.recyclerview.widget.RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        this.rootview.setTag(null);
        this.trainingratingbar.setTag(null);
        // setRootTag ties this binding to the root view. invalidateAll must come last because it
        // touches include and reads the fields set above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags, including the initial all-ones value, with only 0x80. Every mask in
     * executeBindings contains 0x80, so the next pass rereads everything and also sets the two
     * layout managers. The toolbar binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while either this binding or the toolbar binding still has changes that have
     * not been applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 1 and 12 are the numeric ids of the adapter and viewModel variables. For any other id
     * nothing is stored and false is returned, so the caller can tell the variable was not taken.
     * A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((TrainingCampInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter without setting a dirty bit or requesting a rebind.
     */
    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Sets bit 0x40, which every mask contains except the 0x80-only layout-manager block. Swapping
     * the view model therefore rereads every view-model field but keeps the layout managers
     * already set. notifyPropertyChanged(12) informs listeners on this binding, and requestRebind
     * schedules executeBindings rather than running it now.
     */
    @Override
    public void setViewModel(@Nullable TrainingCampInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the toolbar binding observes with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is the
     * slot it was registered under (0 to 4), and each case casts to the type registered in that
     * slot. Returning true marks the binding for a rebind; returning false ignores the change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldentity((androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.TrainingCampEntity.OldListBean>) object, fieldId);
            case 1 :
                return onChangeInclude((com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCampInfoOrderInfoItem((androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoOrderInfoItemVM>) object, fieldId);
            case 3 :
                return onChangeViewModelListMyentity((androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.TrainingCampEntity.ListMyBean>) object, fieldId);
            case 4 :
                return onChangeViewModelCampinfoscoreitem((androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoScoreItemVM>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value changed, which is what ObservableField.set and list changes
     * report; any other id is ignored. Bit 0x1 is only in mask 0xc1, so only the camp-name read
     * and the slot-8 text are redone.
     */
    private boolean onChangeViewModelOldentity(androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.TrainingCampEntity.OldListBean> ViewModelOldentity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in no mask in executeBindings; toolbar updates are applied by
     * executeBindingsOn(include) at the end of each pass.
     */
    private boolean onChangeInclude(com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the order-list blocks, which reread the list and its item binding and
     * set the slot-11 adapter again.
     */
    private boolean onChangeViewModelCampInfoOrderInfoItem(androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoOrderInfoItemVM> ViewModelCampInfoOrderInfoItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the profile blocks: avatar, name, year, level text, number and rating bar.
     */
    private boolean onChangeViewModelListMyentity(androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.TrainingCampEntity.ListMyBean> ViewModelListMyentity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the score-grid blocks for slot 9, including its custom adapter.
     */
    private boolean onChangeViewModelCampinfoscoreitem(androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoScoreItemVM> ViewModelCampinfoscoreitem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes that arrive during this pass set
     * fresh bits for the next one instead of being lost. Values are read into locals first and
     * written to views afterwards, each in blocks chosen by a mask. For example, when only
     * listMyentity changes, dirtyFlags is 0x8: 0x8 & 0xc8 is nonzero, so the profile runs, while
     * 0x8 & 0xc1 and 0x8 & 0xd0 are zero, so the camp name and score grid are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults when the view model or a field is null: the level stays 0 and the
        // strings stay null, which the text adapters show as empty text.
        int ViewModelListMyentityLevel = 0;
        java.lang.String ViewModelListMyentityYearName = null;
        com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.TrainingCampInfoVM viewModel = mViewModel;
        java.lang.String ViewModelListMyentityLevelGetViewModelListMyentityIntValue = null;
        java.lang.String ViewModelOldentityGetCampName = null;
        java.lang.String ViewModelListMyentityNumber = null;
        androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.TrainingCampEntity.OldListBean> ViewModelOldentity = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoOrderInfoItemVM> ViewModelCampInfoOrderInfoItemCampinfoorderbinding = null;
        com.dravenor.postgraduatebank.entity.TrainingCampEntity.OldListBean ViewModelOldentityGet = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoScoreItemVM> ViewModelCampinfoscoreitemItemsubjectscore = null;
        androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoOrderInfoItemVM> ViewModelCampInfoOrderInfoItem = null;
        java.lang.String ViewModelListMyentityAvatar = null;
        java.lang.String ViewModelListMyentityName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelOnlickGroupitem = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelGetCamplist = null;
        androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoScoreItemVM> ViewModelCampinfoscoreitem = null;
        androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.TrainingCampEntity.ListMyBean> ViewModelListMyentity = null;
        com.dravenor.postgraduatebank.entity.TrainingCampEntity.ListMyBean ViewModelListMyentityGet = null;
        com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel includeToolbarViewModel = null;
        com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter.TraniningCampInfoAdataper ViewModelCampinfoscoreitemAdataper = null;

        if ((dirtyFlags & 0xc1L) != 0) {



                if (viewModel != null) {
                    // read viewModel.oldentity
                    ViewModelOldentity = viewModel.oldentity;
                }
                // Runs even when the field is null, so listening follows the current field under
                // local id 0 and a replaced or cleared field no longer drives updates.
                updateRegistration(0, ViewModelOldentity);


                if (ViewModelOldentity != null) {
                    // read viewModel.oldentity.get()
                    ViewModelOldentityGet = ViewModelOldentity.get();
                }


                if (ViewModelOldentityGet != null) {
                    // read viewModel.oldentity.get().camp_name
                    ViewModelOldentityGetCampName = ViewModelOldentityGet.getCamp_name();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {



                if (viewModel != null) {
                    // read viewModel.campinfoorderbinding
                    ViewModelCampInfoOrderInfoItemCampinfoorderbinding = viewModel.campinfoorderbinding;
                    // read viewModel.campInfoOrderInfoItem
                    ViewModelCampInfoOrderInfoItem = viewModel.campInfoOrderInfoItem;
                }
                updateRegistration(2, ViewModelCampInfoOrderInfoItem);
        }
        // These three fields are not observed, so they are reread only when the view model is set
        // or everything is invalidated (mask 0xc0).
        if ((dirtyFlags & 0xc0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.OnlickGroupitem
                    ViewModelOnlickGroupitem = viewModel.OnlickGroupitem;
                    // read viewModel.toolbarViewModel
                    includeToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.GetCamplist
                    ViewModelGetCamplist = viewModel.GetCamplist;
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adataper
                    ViewModelCampinfoscoreitemAdataper = viewModel.adataper;
                    // read viewModel.campinfoscoreitem
                    ViewModelCampinfoscoreitem = viewModel.campinfoscoreitem;
                    // read viewModel.itemsubjectscore
                    ViewModelCampinfoscoreitemItemsubjectscore = viewModel.itemsubjectscore;
                }
                updateRegistration(4, ViewModelCampinfoscoreitem);
        }
        // The level is turned into text with String.valueOf, so a level of 3 shows "3". With no
        // entity, the default 0 shows "0" and the rating bar gets 0.
        if ((dirtyFlags & 0xc8L) != 0) {



                if (viewModel != null) {
                    // read viewModel.listMyentity
                    ViewModelListMyentity = viewModel.listMyentity;
                }
                updateRegistration(3, ViewModelListMyentity);


                if (ViewModelListMyentity != null) {
                    // read viewModel.listMyentity.get()
                    ViewModelListMyentityGet = ViewModelListMyentity.get();
                }


                if (ViewModelListMyentityGet != null) {
                    // read viewModel.listMyentity.get().level
                    ViewModelListMyentityLevel = ViewModelListMyentityGet.getLevel();
                    // read viewModel.listMyentity.get().year_name
                    ViewModelListMyentityYearName = ViewModelListMyentityGet.getYear_name();
                    // read viewModel.listMyentity.get().username
                    ViewModelListMyentityName = ViewModelListMyentityGet.getUsername();
                    // read viewModel.listMyentity.get().avatar
                    ViewModelListMyentityAvatar = ViewModelListMyentityGet.getAvatar();
                    // read viewModel.listMyentity.get().number
                    ViewModelListMyentityNumber = ViewModelListMyentityGet.getNumber();
                }


                // read viewModel.listMyentity.get().level
                ViewModelListMyentityLevelGetViewModelListMyentityIntValue = java.lang.String.valueOf(ViewModelListMyentityLevel);
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Wires the radio group's checked-change event and the container's click to the view
            // model's commands, and hands the toolbar binding its view model.
            me.goldze.mvvmhabit.binding.viewadapter.radiogroup.ViewAdapter.onCheckedChangedCommand(this.grouporderinfo, ViewModelOnlickGroupitem);
            this.include.setToolbarViewModel(includeToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, ViewModelGetCamplist, false);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Loads the avatar URL into the slot-1 image as a round image; the rating bar takes
            // the same level that slot 4 shows as text.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageFullRoundUrl(this.mboundView1, ViewModelListMyentityAvatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelListMyentityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ViewModelListMyentityYearName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ViewModelListMyentityLevelGetViewModelListMyentityIntValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, ViewModelListMyentityNumber);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.trainingratingbar, ViewModelListMyentityLevel);
        }
        // Layout managers are set only on a full invalidation (bit 0x80), not when the view model
        // is swapped. Slot 11 gets a linear layout and slot 9 a grid of 5 columns.
        if ((dirtyFlags & 0x80L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView11, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView9, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(5));
        }
        // A null adapter lets the binding-collection library supply its default adapter; item
        // layouts come from the view model's OnItemBind.
        if ((dirtyFlags & 0xc4L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView11, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoOrderInfoItemVM>toItemBinding(ViewModelCampInfoOrderInfoItemCampinfoorderbinding), ViewModelCampInfoOrderInfoItem, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelOldentityGetCampName);
        }
        // Unlike the order list, the score grid is given the view model's own adapter.
        if ((dirtyFlags & 0xd0L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoScoreItemVM>toItemBinding(ViewModelCampinfoscoreitemItemsubjectscore), ViewModelCampinfoscoreitem, ViewModelCampinfoscoreitemAdataper, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Applies the toolbar binding's pending changes now, after its view model was set above,
        // instead of waiting for its own scheduled pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldentity
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.campInfoOrderInfoItem
        flag 3 (0x8L): viewModel.listMyentity
        flag 4 (0x10L): viewModel.campinfoscoreitem
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
}
