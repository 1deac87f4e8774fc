/*
 * Connects a fragment layout to a MainTableFragmentViewModel. The views found in the layout are
 * kept as fields, and changes are recorded as bits in mDirtyFlags. On a pass, executeBindings
 * pushes commands, texts and a report list into the views. setViewModel, the observed report list
 * and the observed englishmaindata field each set their own bit, and invalidateAll sets the bit
 * for one-time setup. executeBindings takes and clears the mask under a lock, then refreshes only
 * the groups of views whose bits are set. Each pass renews the observers on the list and the
 * field, so later changes reach onFieldChange and schedule another pass.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravenor.postgraduatebank.R;

public class MaintableFragmentBindingImpl extends MaintableFragmentBinding {

    /**
     * Stays null because this layout has no included layouts whose bindings need wiring.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 28-entry bindings array. Views found by id land in
        // slots 19 to 27, after the views filled in at slots 0 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nodataone, 19);
        sViewsWithIds.put(R.id.nodatatwo, 20);
        sViewsWithIds.put(R.id.imageviewcontainer, 21);
        sViewsWithIds.put(R.id.modeone, 22);
        sViewsWithIds.put(R.id.modetwo, 23);
        sViewsWithIds.put(R.id.bookpaicture, 24);
        sViewsWithIds.put(R.id.goToTest_bt, 25);
        sViewsWithIds.put(R.id.englishview, 26);
        sViewsWithIds.put(R.id.reportdataview, 27);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.Button mboundView15;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;

    /**
     * mapBindings walks the view tree under root once and fills an array of 28 slots. That count
     * must stay one above the highest slot used, which is 27.
     */
    public MaintableFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private MaintableFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can watch, matching local ids 0 and 1 in
        // updateRegistration and onFieldChange. Each cast must match the view type at that slot in
        // the layout, or construction fails with ClassCastException. Slot 0 is the root and slot
        // 17 is the refresh layout.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Button) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[17]
            );
        // Each view is taken from the slot its field name numbers, then its tag is cleared. After
        // this the view is reached through the field, not through its tag.
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (androidx.recyclerview.widget.RecyclerView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.rootview.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // Stores this binding on the root view, so later lookups of a binding from that view
        // return this object.
        setRootTag(root);
        // Marks the setup bit and schedules the first pass, so views show defaults even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only 0x10 instead of OR-ing. Every mask tested in executeBindings (0x1b,
                // 0x19, 0x18, 0x1a, 0x10) contains 0x10, so this bit alone refreshes every group;
                // for example 0x10 & 0x19 = 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the setters and change handlers use when they write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Compares against ids 1 and 12 and hands the value to the matching setter with a cast; a
     * value of the wrong type throws ClassCastException. Returns false for any other id, so the
     * caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.MainTableFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the value. No bit is set and no pass is requested, and executeBindings does
        // not read mAdapter.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.MainTableFragmentViewModel ViewModel) {
        // Bit 0x8 is in every mask except 0x10. A new view model therefore refreshes the commands,
        // texts and list, but not the layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's own properties that viewModel changed, before the pass
        // that applies it runs.
        notifyPropertyChanged(com.dravenor.postgraduatebank.BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the report list and 1 for
     * englishmaindata. Returning true means a bit was set, so the base class schedules a pass; any
     * other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReportitemViewModel((androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ReportItemVM>) object, fieldId);
            case 1 :
                return onChangeViewModelEnglishmaindata((androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.EnglishMainEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReportitemViewModel(androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ReportItemVM> ViewModelReportitemViewModel, int fieldId) {
        // Only a change reported as BR._all sets the bit. Any other fieldId returns false and
        // triggers no pass.
        if (fieldId == com.dravenor.postgraduatebank.BR._all) {
            synchronized(this) {
                    // Bit 0x1 matches only masks 0x1b and 0x19. It re-reads the list and item
                    // binding and resets the adapter, leaving commands and texts alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnglishmaindata(androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.EnglishMainEntity> ViewModelEnglishmaindata, int fieldId) {
        if (fieldId == com.dravenor.postgraduatebank.BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches only masks 0x1b and 0x1a, so only the text views are
                    // recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together means a change that arrives during the pass sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setViewModel cannot switch view models partway
        // through one pass.
        com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.MainTableFragmentViewModel viewModel = mViewModel;
        // Every value starts as null, or 0 for the two int plan fields. With no view model, the
        // views receive null commands and texts, and the plan texts are formatted from those
        // defaults.
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelReportListItemBinding = null;
        androidx.databinding.ObservableList viewModelReportitemViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStringEnglishTestList1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStartLearnWord = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUseHelp = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStartLearnPhrase = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangePlanClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStringEnglishTestList2 = null;
        androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.EnglishMainEntity> viewModelEnglishmaindata = null;
        com.dravenor.postgraduatebank.entity.EnglishMainEntity viewModelEnglishmaindataGet = null;
        com.dravenor.postgraduatebank.entity.EnglishMainEntity.PlanDTO viewModelEnglishmaindataGetPlan = null;
        com.dravenor.postgraduatebank.entity.EnglishMainEntity.LongWordDTO viewModelEnglishmaindataGetLongWord = null;
        com.dravenor.postgraduatebank.entity.EnglishMainEntity.WordDTO viewModelEnglishmaindataGetWord = null;
        com.dravenor.postgraduatebank.entity.EnglishMainEntity.PlanDTO.LongWordDTO viewModelEnglishmaindataGetPlanLongWord = null;
        com.dravenor.postgraduatebank.entity.EnglishMainEntity.PlanDTO.WordDTO viewModelEnglishmaindataGetPlanWord = null;
        java.lang.String viewModelEnglishmaindataGetLongWordGetToday = null;
        java.lang.String viewModelEnglishmaindataGetLongWordGetStrongNum = null;
        java.lang.String viewModelEnglishmaindataGetLongWordGetCount = null;
        java.lang.String viewModelEnglishmaindataGetLongWordGetGetNum = null;
        java.lang.String viewModelEnglishmaindataGetWordGetStrongNum = null;
        java.lang.String viewModelEnglishmaindataGetWordGetGetNum = null;
        java.lang.String viewModelEnglishmaindataGetWordGetCount = null;
        java.lang.String viewModelEnglishmaindataGetWordGetToday = null;
        java.lang.String viewModelEnglishmaindataGetPlanLongWordGetDay = null;
        java.lang.String viewModelEnglishmaindataGetPlanLongWordGetNum = null;
        int viewModelEnglishmaindataGetPlanWordGetNum = 0;
        int viewModelEnglishmaindataGetPlanWordGetDay = 0;
        java.lang.String englishjzplanString = null;
        java.lang.String englishwordplanString = null;

        // 0x1b covers bits 0, 1, 3 and 4, the union of the three read masks below. A pass with
        // none of these bits skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ReportListItemBinding
                    viewModelReportListItemBinding = viewModel.ReportListItemBinding;
                    // read viewModel.reportitemViewModel
                    viewModelReportitemViewModel = viewModel.reportitemViewModel;
                }
                // Moves the slot-0 observer onto whichever list was just read. A null list leaves
                // slot 0 with no observed list.
                updateRegistration(0, viewModelReportitemViewModel);
            }
            // The commands depend only on the view model itself or on setup, not on the list or
            // field bits.
            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // Called twice, with 1 and 2, to get two separate commands. They are wired
                    // below to mboundView10 and mboundView16.
                    viewModelStringEnglishTestList1 = viewModel.StringEnglishTestList(1);
                    viewModelStartLearnWord = viewModel.StartLearnWord;
                    viewModelUseHelp = viewModel.UseHelp;
                    viewModelStartLearnPhrase = viewModel.StartLearnPhrase;
                    viewModelChangePlanClick = viewModel.ChangePlanClick;
                    viewModelStringEnglishTestList2 = viewModel.StringEnglishTestList(2);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.englishmaindata
                    viewModelEnglishmaindata = viewModel.englishmaindata;
                }
                // Renews the slot-1 observer on the current englishmaindata field, so a later
                // change there reaches onChangeViewModelEnglishmaindata.
                updateRegistration(1, viewModelEnglishmaindata);


                // Each level of this chain is read only when its parent is non-null. A null
                // anywhere leaves everything below it at null or 0.
                if (viewModelEnglishmaindata != null) {
                    // read viewModel.englishmaindata.get()
                    viewModelEnglishmaindataGet = viewModelEnglishmaindata.get();
                }


                if (viewModelEnglishmaindataGet != null) {
                    viewModelEnglishmaindataGetPlan = viewModelEnglishmaindataGet.getPlan();
                    viewModelEnglishmaindataGetLongWord = viewModelEnglishmaindataGet.getLong_word();
                    viewModelEnglishmaindataGetWord = viewModelEnglishmaindataGet.getWord();
                }


                if (viewModelEnglishmaindataGetPlan != null) {
                    viewModelEnglishmaindataGetPlanLongWord = viewModelEnglishmaindataGetPlan.getLong_word();
                    viewModelEnglishmaindataGetPlanWord = viewModelEnglishmaindataGetPlan.getWord();
                }


                if (viewModelEnglishmaindataGetLongWord != null) {
                    viewModelEnglishmaindataGetLongWordGetToday = viewModelEnglishmaindataGetLongWord.getToday();
                    viewModelEnglishmaindataGetLongWordGetStrongNum = viewModelEnglishmaindataGetLongWord.getStrong_num();
                    viewModelEnglishmaindataGetLongWordGetCount = viewModelEnglishmaindataGetLongWord.getCount();
                    viewModelEnglishmaindataGetLongWordGetGetNum = viewModelEnglishmaindataGetLongWord.getGet_num();
                }


                if (viewModelEnglishmaindataGetWord != null) {
                    viewModelEnglishmaindataGetWordGetStrongNum = viewModelEnglishmaindataGetWord.getStrong_num();
                    viewModelEnglishmaindataGetWordGetGetNum = viewModelEnglishmaindataGetWord.getGet_num();
                    viewModelEnglishmaindataGetWordGetCount = viewModelEnglishmaindataGetWord.getCount();
                    viewModelEnglishmaindataGetWordGetToday = viewModelEnglishmaindataGetWord.getToday();
                }


                if (viewModelEnglishmaindataGetPlanLongWord != null) {
                    viewModelEnglishmaindataGetPlanLongWordGetDay = viewModelEnglishmaindataGetPlanLongWord.getDay();
                    viewModelEnglishmaindataGetPlanLongWordGetNum = viewModelEnglishmaindataGetPlanLongWord.getNum();
                }


                if (viewModelEnglishmaindataGetPlanWord != null) {
                    viewModelEnglishmaindataGetPlanWordGetNum = viewModelEnglishmaindataGetPlanWord.getNum();
                    viewModelEnglishmaindataGetPlanWordGetDay = viewModelEnglishmaindataGetPlanWord.getDay();
                }

                // format the long-word and word plan texts
                englishjzplanString = this.mboundView4.getResources().getString(R.string.englishjzplan, viewModelEnglishmaindataGetPlanLongWordGetNum, viewModelEnglishmaindataGetPlanLongWordGetDay);
                // The word-plan number and day are ints defaulting to 0, while the long-word ones
                // are Strings defaulting to null. A missing plan still formats both texts with
                // those defaults, so each resource's format specifiers must accept these argument
                // types.
                englishwordplanString = this.mboundView3.getResources().getString(R.string.englishwordplan, viewModelEnglishmaindataGetPlanWordGetNum, viewModelEnglishmaindataGetPlanWordGetDay);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Wires each button or text view to its command. When the view model is null, each
            // view is given a null command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelUseHelp, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelStringEnglishTestList1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelStartLearnPhrase, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelStringEnglishTestList2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelChangePlanClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelStartLearnWord, false);
            // The refresh layout receives its refresh and load-more commands together in one call.
            com.dravenor.postgraduatebank.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The long-word count, today, got and strong values go to views 11 to 14, and the same
            // word values to views 5 to 8. The two formatted plan strings go to views 3 and 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelEnglishmaindataGetLongWordGetCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEnglishmaindataGetLongWordGetToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelEnglishmaindataGetLongWordGetGetNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelEnglishmaindataGetLongWordGetStrongNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, englishwordplanString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, englishjzplanString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEnglishmaindataGetWordGetCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEnglishmaindataGetWordGetToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEnglishmaindataGetWordGetGetNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEnglishmaindataGetWordGetStrongNum);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the setup bit, set by invalidateAll. Setting the layout manager again
            // on every view model change is not needed, since it does not depend on the view
            // model.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView18, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs when the list, the view model or setup changed. The nulls leave the adapter,
            // item ids, holder factory and differ config to the library's own handling of absent
            // values.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView18, viewModelReportListItemBinding, viewModelReportitemViewModel, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reportitemViewModel
        flag 1 (0x2L): viewModel.englishmaindata
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
