/*
 * Binds the report list screen's views to a ReportListViewModel: the constructor maps the inflated
 * tree into view fields, and executeBindings writes the current book name, word and phrase
 * statistics, plan texts, click commands, refresh commands and the report item list into them.
 * Changes are kept as bits in mDirtyFlags. Observable callbacks reach onFieldChange and set bits
 * 0x1, 0x2, 0x4 or 0x8, setViewModel sets 0x20 and invalidateAll sets 0x40. executeBindings takes
 * and clears the mask under the lock, then updates only the groups whose bits are set. The first
 * text view is two-way: typing in it writes back into viewModel.currentBook, and the included
 * toolbar binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ReportListViewModel;

/**
 * Concrete binding for the report list layout; the abstract parent holds the views that carry only
 * ids, plus the mViewModel and mAdapter fields used below.
 */
public class ActivityReportlistLayoutBindingImpl extends ActivityReportlistLayoutBinding {

    /**
     * Describes the one included layout: slot 0 (the root) contains the toolbar layout, whose
     * binding lands at index 21 of a 33-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {21},
            new int[] {R.layout.layout_toolbar});
        // Maps views that carry an id but no expression to binding indexes 22 to 32, so
        // mapBindings can place them in the array handed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootview, 22);
        sViewsWithIds.put(R.id.changeBookTitle, 23);
        sViewsWithIds.put(R.id.nodataone, 24);
        sViewsWithIds.put(R.id.nodatatwo, 25);
        sViewsWithIds.put(R.id.imageviewcontainer, 26);
        sViewsWithIds.put(R.id.modeone, 27);
        sViewsWithIds.put(R.id.modetwo, 28);
        sViewsWithIds.put(R.id.bookpaicture, 29);
        sViewsWithIds.put(R.id.goToTest_bt, 30);
        sViewsWithIds.put(R.id.englishview, 31);
        sViewsWithIds.put(R.id.reportdataview, 32);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views with binding expressions; each suffix is that view's index in the bindings array, and
     * mboundView0 is the root LinearLayout.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.Button mboundView11;
    private final android.widget.Button mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.Button mboundView17;
    private final android.widget.Button mboundView18;
    private final android.widget.LinearLayout mboundView2;
    private final androidx.recyclerview.widget.RecyclerView mboundView20;
    private final android.widget.Button mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener textView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mboundView1 changes, once executeBindings has attached this
        // listener under flag 0x40. It copies the new text into viewModel.currentBook and does
        // nothing if the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.currentBook.get()
            //         is viewModel.currentBook.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            ReportListViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.currentBook
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrentBook = null;
            // viewModel.currentBook != null
            boolean viewModelCurrentBookJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentBook = viewModel.currentBook;

                viewModelCurrentBookJavaLangObjectNull = (viewModelCurrentBook) != (null);
                if (viewModelCurrentBookJavaLangObjectNull) {




                    // Setting the field notifies its observers, which sets bit 0x4 through
                    // onFieldChange and schedules a rebind that writes the same string back to
                    // mboundView1. androidx TextViewBindingAdapter.setText skips text that has not
                    // changed, so this does not loop.
                    viewModelCurrentBook.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 33-slot array, using sIncludes for the toolbar
     * and sViewsWithIds for the id-only views.
     */
    public ActivityReportlistLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityReportlistLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) that updateRegistration and
        // onFieldChange use. Index 19, the TwinklingRefreshLayout, is passed up to the parent
        // together with the id-only views.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.Button) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[22]
            , (com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout) bindings[19]
            );
        // Makes this binding the container of the toolbar binding, whose invalidation, pending
        // state and execution are driven from the methods below.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, so the tag used to locate it during
        // inflation does not stay on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.recyclerview.widget.RecyclerView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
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
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.twinklingRefreshLayout.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full bind. One-time setup such as the text watcher and the layout
        // manager only runs under flag 0x40, which this sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This still forces a full bind, because 0x40 is part of
                // every group mask in executeBindings (0x61, 0x60, 0x64, 0x68, 0x6d).
                mDirtyFlags = 0x40L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately for the next
        // pass to refresh it.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still pending. The check is made under the same
            // lock that executeBindings uses when it clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as this binding's too, since executeBindings runs it
        // through executeBindingsOn.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id: 1 goes to setAdapter and 12 to setViewModel. Any other id
        // leaves the variable alone and returns false, telling the caller this layout has no such
        // variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ReportListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter. It sets no dirty bit and does not request a rebind.
        this.mAdapter = Adapter;
    }
    public void setViewModel(@Nullable com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ReportListViewModel ViewModel) {
        // Bit 0x20 appears in each view-model group mask (0x61, 0x60, 0x64, 0x68) but not in the
        // 0x40-only group. A new view model therefore recomputes every value read from it without
        // reinstalling the text watcher or the layout manager.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // 12 is the same id that setVariable routes to this setter; observers of this binding
        // learn that its view model changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner, so anything lifecycle-aware
        // in it follows this screen.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the report item list, 1 the
        // toolbar, 2 currentBook and 3 englishmaindata. Returning true makes the base class
        // request a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReportitemViewModel((androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.NewReportItemVM>) object, fieldId);
            case 1 :
                return onChangeInclude((com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentBook((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnglishmaindata((androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.EnglishMainEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReportitemViewModel(androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.NewReportItemVM> ViewModelReportitemViewModel, int fieldId) {
        // Only fieldId 0 is handled; it sets 0x1, which falls inside masks 0x61 and 0x6d, so the
        // list and adapter are rebound. Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude(com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // fieldId 0 sets 0x2. That bit is in none of the group masks in executeBindings, so it
        // only marks the binding as pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentBook(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentBook, int fieldId) {
        // fieldId 0 sets 0x4, which reruns the currentBook group (mask 0x64) and refreshes
        // mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnglishmaindata(androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.EnglishMainEntity> ViewModelEnglishmaindata, int fieldId) {
        // fieldId 0 sets 0x8, which reruns the englishmaindata group (mask 0x68) and refreshes the
        // statistics and plan texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. Any link missing from the view model chain therefore
        // ends as null text or a 0 plan number rather than an exception.
        com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ReportListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelReportListItemBinding = null;
        androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.NewReportItemVM> viewModelReportitemViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStringEnglishTestListInt1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStartLearnWord = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangSubject = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUseHelp = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStartLearnPhrase = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangePlanClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStringEnglishTestListInt2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentBook = null;
        java.lang.String viewModelCurrentBookGet = null;
        androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.EnglishMainEntity> viewModelEnglishmaindata = null;
        com.dravenor.postgraduatebank.entity.EnglishMainEntity viewModelEnglishmaindataGet = null;
        com.dravenor.postgraduatebank.entity.EnglishMainEntity.PlanDTO viewModelEnglishmaindataPlan = null;
        com.dravenor.postgraduatebank.entity.EnglishMainEntity.LongWordDTO viewModelEnglishmaindataLongWord = null;
        com.dravenor.postgraduatebank.entity.EnglishMainEntity.WordDTO viewModelEnglishmaindataWord = null;
        com.dravenor.postgraduatebank.entity.EnglishMainEntity.PlanDTO.LongWordDTO viewModelEnglishmaindataPlanLongWord = null;
        com.dravenor.postgraduatebank.entity.EnglishMainEntity.PlanDTO.WordDTO viewModelEnglishmaindataPlanWord = null;
        java.lang.String viewModelEnglishmaindataLongWordToday = null;
        java.lang.String viewModelEnglishmaindataLongWordStrongNum = null;
        java.lang.String viewModelEnglishmaindataLongWordCount = null;
        java.lang.String viewModelEnglishmaindataLongWordGetNum = null;
        java.lang.String viewModelEnglishmaindataWordStrongNum = null;
        java.lang.String viewModelEnglishmaindataWordGetNum = null;
        java.lang.String viewModelEnglishmaindataWordCount = null;
        java.lang.String viewModelEnglishmaindataWordToday = null;
        java.lang.String viewModelEnglishmaindataPlanLongWordDay = null;
        java.lang.String viewModelEnglishmaindataPlanLongWordNum = null;
        int viewModelEnglishmaindataPlanWordNum = 0;
        int viewModelEnglishmaindataPlanWordDay = 0;
        java.lang.String englishjzplanText = null;
        java.lang.String englishwordplanText = null;

        // 0x6d is 0x1, 0x4, 0x8, 0x20 and 0x40 together, meaning every bit that requires reading
        // from the view model. The toolbar bit 0x2 is left out.
        if ((dirtyFlags & 0x6dL) != 0) {


            // The list and its item binding are read again when the list changed (0x1), the view
            // model changed (0x20) or on a full invalidate (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ReportListItemBinding
                        viewModelReportListItemBinding = viewModel.ReportListItemBinding;
                        // read viewModel.reportitemViewModel
                        viewModelReportitemViewModel = viewModel.reportitemViewModel;
                    }
                // Moves slot 0's listener to the current list, or just drops it when the view
                // model or list is null, so a list that has been replaced stops triggering
                // rebinds.
                updateRegistration(0, viewModelReportitemViewModel);
            }
            // The commands and the toolbar view model are plain fields that are not observed, so
            // they are read again only when the view model is replaced or everything is
            // invalidated. StringEnglishTestList is called again for 1 and 2 on each such pass.
            if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.StringEnglishTestList(1)
                    viewModelStringEnglishTestListInt1 = viewModel.StringEnglishTestList(1);
                    // read viewModel.StartLearnWord
                    viewModelStartLearnWord = viewModel.StartLearnWord;
                    // read viewModel.changSubject
                    viewModelChangSubject = viewModel.changSubject;
                    // read viewModel.UseHelp
                    viewModelUseHelp = viewModel.UseHelp;
                    // read viewModel.StartLearnPhrase
                    viewModelStartLearnPhrase = viewModel.StartLearnPhrase;
                    // read viewModel.ChangePlanClick
                    viewModelChangePlanClick = viewModel.ChangePlanClick;
                    // read viewModel.StringEnglishTestList(2)
                    viewModelStringEnglishTestListInt2 = viewModel.StringEnglishTestList(2);
                }
            }
            // currentBook is re-registered in slot 2 before it is read, so later set calls on it
            // reach onChangeViewModelCurrentBook.
            if ((dirtyFlags & 0x64L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.currentBook
                        viewModelCurrentBook = viewModel.currentBook;
                    }
                updateRegistration(2, viewModelCurrentBook);


                    if (viewModelCurrentBook != null) {
                        // read viewModel.currentBook.get()
                        viewModelCurrentBookGet = viewModelCurrentBook.get();
                    }
            }
            // englishmaindata is registered in slot 3. The steps below walk the entity chain, and
            // each level is read only if the level above it is non-null.
            if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.englishmaindata
                    viewModelEnglishmaindata = viewModel.englishmaindata;
                }
                updateRegistration(3, viewModelEnglishmaindata);


                if (viewModelEnglishmaindata != null) {
                    // read viewModel.englishmaindata.get()
                    viewModelEnglishmaindataGet = viewModelEnglishmaindata.get();
                }
                    if (viewModelEnglishmaindataGet != null) {
                        // read viewModel.englishmaindata.get().getPlan()
                        viewModelEnglishmaindataPlan = viewModelEnglishmaindataGet.getPlan();
                        // read viewModel.englishmaindata.get().getLong_word()
                        viewModelEnglishmaindataLongWord = viewModelEnglishmaindataGet.getLong_word();
                        // read viewModel.englishmaindata.get().getWord()
                        viewModelEnglishmaindataWord = viewModelEnglishmaindataGet.getWord();
                    }
                    // The plan's word and long_word entries feed the two plan strings below. The
                    // word entry's num and day are ints, while long_word's are strings.
                    if (viewModelEnglishmaindataPlan != null) {
                        // read viewModel.englishmaindata.get().getPlan().getLong_word()
                        viewModelEnglishmaindataPlanLongWord = viewModelEnglishmaindataPlan.getLong_word();
                        // read viewModel.englishmaindata.get().getPlan().getWord()
                        viewModelEnglishmaindataPlanWord = viewModelEnglishmaindataPlan.getWord();
                    }
                    if (viewModelEnglishmaindataLongWord != null) {
                        // read viewModel.englishmaindata.get().getLong_word().getToday()
                        viewModelEnglishmaindataLongWordToday = viewModelEnglishmaindataLongWord.getToday();
                        // read viewModel.englishmaindata.get().getLong_word().getStrong_num()
                        viewModelEnglishmaindataLongWordStrongNum = viewModelEnglishmaindataLongWord.getStrong_num();
                        // read viewModel.englishmaindata.get().getLong_word().getCount()
                        viewModelEnglishmaindataLongWordCount = viewModelEnglishmaindataLongWord.getCount();
                        // read viewModel.englishmaindata.get().getLong_word().getGet_num()
                        viewModelEnglishmaindataLongWordGetNum = viewModelEnglishmaindataLongWord.getGet_num();
                    }
                    if (viewModelEnglishmaindataWord != null) {
                        // read viewModel.englishmaindata.get().getWord().getStrong_num()
                        viewModelEnglishmaindataWordStrongNum = viewModelEnglishmaindataWord.getStrong_num();
                        // read viewModel.englishmaindata.get().getWord().getGet_num()
                        viewModelEnglishmaindataWordGetNum = viewModelEnglishmaindataWord.getGet_num();
                        // read viewModel.englishmaindata.get().getWord().getCount()
                        viewModelEnglishmaindataWordCount = viewModelEnglishmaindataWord.getCount();
                        // read viewModel.englishmaindata.get().getWord().getToday()
                        viewModelEnglishmaindataWordToday = viewModelEnglishmaindataWord.getToday();
                    }
                    if (viewModelEnglishmaindataPlanLongWord != null) {
                        // read viewModel.englishmaindata.get().getPlan().getLong_word().getDay()
                        viewModelEnglishmaindataPlanLongWordDay = viewModelEnglishmaindataPlanLongWord.getDay();
                        // read viewModel.englishmaindata.get().getPlan().getLong_word().getNum()
                        viewModelEnglishmaindataPlanLongWordNum = viewModelEnglishmaindataPlanLongWord.getNum();
                    }
                    if (viewModelEnglishmaindataPlanWord != null) {
                        // read viewModel.englishmaindata.get().getPlan().getWord().getNum()
                        viewModelEnglishmaindataPlanWordNum = viewModelEnglishmaindataPlanWord.getNum();
                        // read viewModel.englishmaindata.get().getPlan().getWord().getDay()
                        viewModelEnglishmaindataPlanWordDay = viewModelEnglishmaindataPlanWord.getDay();
                    }
                // Formats both plan strings from resources every time this group runs. If the plan
                // or its word entry is null, for example, num and day stay 0 and are passed as
                // Integer 0 and Integer 0. If long_word is null, both of its arguments are null.
                englishjzplanText = mboundView6.getResources().getString(R.string.englishjzplan, viewModelEnglishmaindataPlanLongWordNum, viewModelEnglishmaindataPlanLongWordDay);
                englishwordplanText = mboundView5.getResources().getString(R.string.englishwordplan, java.lang.Integer.valueOf(viewModelEnglishmaindataPlanWordNum), java.lang.Integer.valueOf(viewModelEnglishmaindataPlanWordDay));
            }
        }

        // Rebinds the toolbar view model, seven click handlers and the refresh layout's refresh
        // and load-more commands. It runs only when the view model is replaced or on a full
        // invalidate.
        if ((dirtyFlags & 0x60L) != 0) {

                this.include.setToolbarViewModel(viewModelToolbarViewModel);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelStartLearnWord, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelStringEnglishTestListInt1, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelStartLearnPhrase, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView18, viewModelStringEnglishTestListInt2, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelChangSubject, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelUseHelp, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelChangePlanClick, false);
                // Refresh and load-more are attached to the TwinklingRefreshLayout from the parent
                // class as a pair.
                com.dravenor.postgraduatebank.binding.twinklingrefreshlayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.twinklingRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Applies whenever currentBook or the view model changes. This is the forward half of
            // the two-way text binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentBookGet);
        }
        // Runs only on a full invalidate, so the inverse text listener and the linear layout
        // manager are not installed again each time the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textView1androidTextAttrChanged);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView20, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        // Shows the word and phrase counters as strings read straight from the entity; missing
        // entries show as null text. The two plan strings formatted above are set here as well.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEnglishmaindataWordStrongNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelEnglishmaindataLongWordCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelEnglishmaindataLongWordToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelEnglishmaindataLongWordGetNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelEnglishmaindataLongWordStrongNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, englishwordplanText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, englishjzplanText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEnglishmaindataWordCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelEnglishmaindataWordToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEnglishmaindataWordGetNum);
        }
        // Passes null for the adapter argument, so mAdapter is not used here. The list is bound
        // with the view model's item binding and its observable list.
        if ((dirtyFlags & 0x61L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView20, viewModelReportListItemBinding, viewModelReportitemViewModel, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // Runs the toolbar's pending bindings in the same pass, so the toolbar view model set
        // above is applied right away.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reportitemViewModel
        flag 1 (0x2L): include
        flag 2 (0x4L): viewModel.currentBook
        flag 3 (0x8L): viewModel.englishmaindata
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
