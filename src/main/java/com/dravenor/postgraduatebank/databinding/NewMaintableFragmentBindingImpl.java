/*
 * Connects the main-table layout to a MainTableFragmentViewModel. The constructor pulls 48 views
 * out of the inflated tree. After that, setViewModel and three observable callbacks record what
 * changed as bits in mDirtyFlags and ask for a rebind. executeBindings later reads those bits and
 * refreshes only the affected views. Three observables are watched in local slots 0 to 2: the
 * strength list, the report list and the English summary. The view model's commands are wired to
 * clicks, its report list feeds a RecyclerView and its English data fills ten text views. Every
 * read and write of the flags goes through synchronized(this), so a change that arrives in the
 * middle of a pass is kept for the next pass.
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
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.EnglishMainEntity;
import com.dravenor.postgraduatebank.entity.StrangthStatusEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.MainTableFragmentViewModel;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ReportItemVM;
import com.youth.banner.Banner;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Keeps direct references to the bound views so that executeBindings can set them without
 * searching the tree. The views that have ids, and the adapter and view-model fields, live in the
 * parent type.
 */
public class NewMaintableFragmentBindingImpl extends NewMaintableFragmentBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 38 to 47 are the views with ids that
        // the parent constructor receives. For example, R.id.banner1 lands in slot 41 and is
        // passed on as the Banner.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nodataone, 38);
        sViewsWithIds.put(R.id.englishview, 39);
        sViewsWithIds.put(R.id.reportdataview, 40);
        sViewsWithIds.put(R.id.banner1, 41);
        sViewsWithIds.put(R.id.nodatatwo, 42);
        sViewsWithIds.put(R.id.imageviewcontainer, 43);
        sViewsWithIds.put(R.id.modeone, 44);
        sViewsWithIds.put(R.id.modetwo, 45);
        sViewsWithIds.put(R.id.bookpaicture, 46);
        sViewsWithIds.put(R.id.goToTest_bt, 47);
    }

    /**
     * Views 1 to 37 have no id and are reached only through their binding slot. The number in each
     * name is that slot; for example, mboundView30 is bindings[30], the report RecyclerView.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final Button mboundView14;
    @NonNull
    private final Button mboundView15;
    @NonNull
    private final LinearLayout mboundView16;
    @NonNull
    private final LinearLayout mboundView17;
    @NonNull
    private final LinearLayout mboundView18;
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final ImageView mboundView21;
    @NonNull
    private final ImageView mboundView22;
    @NonNull
    private final ImageView mboundView23;
    @NonNull
    private final ImageView mboundView24;
    @NonNull
    private final ImageView mboundView25;
    @NonNull
    private final ImageView mboundView26;
    @NonNull
    private final ImageView mboundView27;
    @NonNull
    private final ImageView mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final RecyclerView mboundView30;
    @NonNull
    private final Button mboundView31;
    @NonNull
    private final ImageView mboundView32;
    @NonNull
    private final TextView mboundView33;
    @NonNull
    private final ImageView mboundView34;
    @NonNull
    private final TextView mboundView35;
    @NonNull
    private final ImageView mboundView36;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final Button mboundView9;
    /**
     * Bit set of pending changes, decoded by the flag mapping at the end. It starts at -1, with
     * every bit set, until the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public NewMaintableFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 48 slots: 0 is the root, 1 to 37 are
        // the untagged-id views, and 38 to 47 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }

    private NewMaintableFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching cases 0 to 2 in onFieldChange. The
        // remaining arguments hand slot views to the parent in its parameter order, so reordering
        // them would cast a view into the wrong field.
        super(bindingComponent, root, 3
                , (com.youth.banner.Banner) bindings[41]
                , (android.widget.ImageView) bindings[46]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.Button) bindings[47]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Each view's tag is cleared once the view is stored, because mapBindings has already used
        // the tags to find the views.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (androidx.recyclerview.widget.RecyclerView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.Button) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.ImageView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.ImageView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.ImageView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.rootview.setTag(null);
        // Links the root view to this binding so that a later lookup from the view finds this
        // instance.
        setRootTag(root);
        // Schedules the first full pass. Only a full pass sets the RecyclerView's layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is part of every mask that executeBindings tests
            // (0x37, 0x31, 0x30, 0x32, 0x34 and 0x20), so any bits that were pending are still
            // covered.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so only this object's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 goes to the adapter and id 12 to the view model. Any other id returns false,
        // telling the caller the value was ignored.
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        } else if (12 == variableId) {
            setViewModel((MainTableFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }

    @Override
    public void setViewModel(@Nullable MainTableFragmentViewModel ViewModel) {
        // Setting 0x10 selects every block in executeBindings except the layout-manager one. All
        // values are re-read from the new view model, and the observable registrations move to its
        // fields. A null view model leaves every local null, which clears the texts and click
        // commands.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that property 12, the view model, has changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is the
        // strength list field, 1 the report list and 2 the English data field. Returning true only
        // when a bit was set is what makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStrangthstatus((ObservableField<List<StrangthStatusEntity>>) object, fieldId);
            case 1:
                return onChangeViewModelReportitemViewModel((ObservableList<ReportItemVM>) object, fieldId);
            case 2:
                return onChangeViewModelEnglishmaindata((ObservableField<EnglishMainEntity>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStrangthstatus(ObservableField<List<StrangthStatusEntity>> ViewModelStrangthstatus, int fieldId) {
        // fieldId 0 means the whole value changed, as after a set() on the field. Any other
        // property id leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelReportitemViewModel(ObservableList<ReportItemVM> ViewModelReportitemViewModel, int fieldId) {
        // A list reports any change (add, remove, move or replace) with fieldId 0, so each one
        // marks bit 0x2 and reloads the RecyclerView binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnglishmaindata(ObservableField<EnglishMainEntity> ViewModelEnglishmaindata, int fieldId) {
        // Same rule for the English data field: a whole-value change sets 0x4, which reaches only
        // the ten English text views and the two plan texts.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A callback that fires while views
        // are being set then adds a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a setViewModel that runs during the pass cannot mix two
        // view models in one pass.
        MainTableFragmentViewModel viewModel = mViewModel;
        ItemBinding newReportListItemBinding = null;
        ObservableList viewModelReportitemViewModel = null;
        ObservableField<List<StrangthStatusEntity>> viewModelStrangthstatus = null;
        List<StrangthStatusEntity> viewModelStrangthstatusGet = null;
        StrangthStatusEntity viewModelStrangthstatusGet0 = null;
        StrangthStatusEntity viewModelStrangthstatusGet1 = null;
        StrangthStatusEntity viewModelStrangthstatusGet2 = null;
        String viewModelStrangthstatusGet0Name = null;
        String viewModelStrangthstatusGet0Count = null;
        String viewModelStrangthstatusGet1Name = null;
        String viewModelStrangthstatusGet1Count = null;
        String viewModelStrangthstatusGet2Name = null;
        String viewModelStrangthstatusGet2Count = null;
        String viewModelStrangthstatusGet0Text = null;
        String viewModelStrangthstatusGet1Text = null;
        String viewModelStrangthstatusGet2Text = null;
        ObservableField<EnglishMainEntity> viewModelEnglishmaindataField = null;
        EnglishMainEntity viewModelEnglishmaindata = null;
        EnglishMainEntity.LongWordDTO viewModelEnglishmaindataLongWord = null;
        EnglishMainEntity.PlanDTO viewModelEnglishmaindataPlan = null;
        EnglishMainEntity.WordDTO viewModelEnglishmaindataWord = null;
        EnglishMainEntity.PlanDTO.LongWordDTO viewModelEnglishmaindataPlanLongWord = null;
        EnglishMainEntity.PlanDTO.WordDTO viewModelEnglishmaindataPlanWord = null;
        String viewModelEnglishmaindataLongWordCount = null;
        String viewModelEnglishmaindataLongWordToday = null;
        String viewModelEnglishmaindataLongWordStrongNum = null;
        String viewModelEnglishmaindataLongWordGetNum = null;
        String viewModelEnglishmaindataWordCount = null;
        String viewModelEnglishmaindataWordToday = null;
        String viewModelEnglishmaindataWordStrongNum = null;
        String viewModelEnglishmaindataWordGetNum = null;
        String viewModelEnglishmaindataPlanLongWordDay = null;
        String viewModelEnglishmaindataPlanLongWordNum = null;
        int viewModelEnglishmaindataPlanWordNum = 0;
        int viewModelEnglishmaindataPlanWordDay = 0;
        String englishjzplanText = null;
        String englishwordplanText = null;
        BindingCommand viewModelGotoNestPage0 = null;
        BindingCommand viewModelGotoNestPage1 = null;
        BindingCommand viewModelGotoNestPage2 = null;
        BindingCommand viewModelGotoNestPage3 = null;
        BindingCommand viewModelGotoNestPage4 = null;
        BindingCommand viewModelGotoNestPage5 = null;
        BindingCommand viewModelGotoNestPage6 = null;
        BindingCommand viewModelGotoNestPage7 = null;
        BindingCommand viewModelGotoNestPage8 = null;
        BindingCommand viewModelGotoNestPage9 = null;
        BindingCommand viewModelGotoNestPage10 = null;
        BindingCommand viewModelGotoNestPage11 = null;
        BindingCommand viewModelGotoNestPage12 = null;
        BindingCommand viewModelGotoNestPage13 = null;
        BindingCommand viewModelStringEnglishTestList1 = null;
        BindingCommand viewModelStringEnglishTestList2 = null;
        BindingCommand viewModelLookReportList = null;
        BindingCommand viewModelChangePlanClick = null;
        BindingCommand viewModelStartLearnWord = null;
        BindingCommand viewModelStartLearnPhrase = null;
        BindingCommand viewModelUseHelp = null;

        // 0x37 is the union of every data bit (0x1, 0x2, 0x4, 0x10, 0x20). Example: a
        // strength-list change alone gives dirtyFlags 0x1. That passes this test and the 0x31
        // test, but fails 0x30, 0x32 and 0x34, so only the three strength texts are recomputed and
        // set.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 covers the strength bit, the view-model bit and invalidate-all.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.strangthstatus
                        viewModelStrangthstatus = viewModel.strangthstatus;
                    }
                    // Registration runs even when the field is null. This drops any listener held
                    // on a previous view model's field, so that field's changes stop reaching this
                    // binding.
                    updateRegistration(0, viewModelStrangthstatus);

                    if (viewModelStrangthstatus != null) {
                        // read viewModel.strangthstatus.get()
                        viewModelStrangthstatusGet = viewModelStrangthstatus.get();
                    }


                    // Only the entries the list holds are read; a missing one stays null, as for a
                    // missing list.
                    if (viewModelStrangthstatusGet != null) {
                        // read viewModel.strangthstatus.get(1)
                        if (viewModelStrangthstatusGet.size() > 1) viewModelStrangthstatusGet1 = viewModelStrangthstatusGet.get(1);
                        // read viewModel.strangthstatus.get(2)
                        if (viewModelStrangthstatusGet.size() > 2) viewModelStrangthstatusGet2 = viewModelStrangthstatusGet.get(2);
                        // read viewModel.strangthstatus.get(0)
                        if (viewModelStrangthstatusGet.size() > 0) viewModelStrangthstatusGet0 = viewModelStrangthstatusGet.get(0);
                    }


                    // An entry missing from the list leaves its name and count null. Java string
                    // concatenation then turns a null name into the text "null" at the front of
                    // that entry's line.
                    if (viewModelStrangthstatusGet1 != null) {
                        // read viewModel.strangthstatus.get(1).Name
                        viewModelStrangthstatusGet1Name = viewModelStrangthstatusGet1.getName();
                        // read viewModel.strangthstatus.get(1).Count
                        viewModelStrangthstatusGet1Count = viewModelStrangthstatusGet1.getCount();
                    }

                    if (viewModelStrangthstatusGet2 != null) {
                        // read viewModel.strangthstatus.get(2).Name
                        viewModelStrangthstatusGet2Name = viewModelStrangthstatusGet2.getName();
                        // read viewModel.strangthstatus.get(2).Count
                        viewModelStrangthstatusGet2Count = viewModelStrangthstatusGet2.getCount();
                    }

                    if (viewModelStrangthstatusGet0 != null) {
                        // read viewModel.strangthstatus.get(0).Count
                        viewModelStrangthstatusGet0Count = viewModelStrangthstatusGet0.getCount();
                        // read viewModel.strangthstatus.get(0).Name
                        viewModelStrangthstatusGet0Name = viewModelStrangthstatusGet0.getName();
                    }

                    // read viewModel.strangthstatus.get(1).Name + Resources.getString(R.string.mainstrangestatus, viewModel.strangthstatus.get(1).Count)
                    viewModelStrangthstatusGet1Text = viewModelStrangthstatusGet1Name + mboundView35.getResources().getString(R.string.mainstrangestatus, viewModelStrangthstatusGet1Count);
                    // read viewModel.strangthstatus.get(2).Name + Resources.getString(R.string.mainstrangestatus, viewModel.strangthstatus.get(2).Count)
                    viewModelStrangthstatusGet2Text = viewModelStrangthstatusGet2Name + mboundView37.getResources().getString(R.string.mainstrangestatus, viewModelStrangthstatusGet2Count);
                    // read viewModel.strangthstatus.get(0).Name + Resources.getString(R.string.mainstrangestatus, viewModel.strangthstatus.get(0).Count)
                    viewModelStrangthstatusGet0Text = viewModelStrangthstatusGet0Name + mboundView33.getResources().getString(R.string.mainstrangestatus, viewModelStrangthstatusGet0Count);
            }
            // 0x30 means commands are re-read only when the view model itself changes or on
            // invalidate-all, never for changes inside its observables. GotoNestPage is called
            // with arguments 0 to 13, and each result is bound to a view below.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.GotoNestPage(10)
                        viewModelGotoNestPage10 = viewModel.GotoNestPage(10);
                        // read viewModel.GotoNestPage(9)
                        viewModelGotoNestPage9 = viewModel.GotoNestPage(9);
                        // read viewModel.StringEnglishTestList(1)
                        viewModelStringEnglishTestList1 = viewModel.StringEnglishTestList(1);
                        // read viewModel.GotoNestPage(0)
                        viewModelGotoNestPage0 = viewModel.GotoNestPage(0);
                        // read viewModel.GotoNestPage(7)
                        viewModelGotoNestPage7 = viewModel.GotoNestPage(7);
                        // read viewModel.GotoNestPage(12)
                        viewModelGotoNestPage12 = viewModel.GotoNestPage(12);
                        // read viewModel.LookReportList
                        viewModelLookReportList = viewModel.LookReportList;
                        // read viewModel.GotoNestPage(5)
                        viewModelGotoNestPage5 = viewModel.GotoNestPage(5);
                        // read viewModel.ChangePlanClick
                        viewModelChangePlanClick = viewModel.ChangePlanClick;
                        // read viewModel.GotoNestPage(3)
                        viewModelGotoNestPage3 = viewModel.GotoNestPage(3);
                        // read viewModel.GotoNestPage(8)
                        viewModelGotoNestPage8 = viewModel.GotoNestPage(8);
                        // read viewModel.GotoNestPage(1)
                        viewModelGotoNestPage1 = viewModel.GotoNestPage(1);
                        // read viewModel.GotoNestPage(6)
                        viewModelGotoNestPage6 = viewModel.GotoNestPage(6);
                        // read viewModel.GotoNestPage(13)
                        viewModelGotoNestPage13 = viewModel.GotoNestPage(13);
                        // read viewModel.StartLearnWord
                        viewModelStartLearnWord = viewModel.StartLearnWord;
                        // read viewModel.GotoNestPage(11)
                        viewModelGotoNestPage11 = viewModel.GotoNestPage(11);
                        // read viewModel.UseHelp
                        viewModelUseHelp = viewModel.UseHelp;
                        // read viewModel.GotoNestPage(4)
                        viewModelGotoNestPage4 = viewModel.GotoNestPage(4);
                        // read viewModel.StartLearnPhrase
                        viewModelStartLearnPhrase = viewModel.StartLearnPhrase;
                        // read viewModel.GotoNestPage(2)
                        viewModelGotoNestPage2 = viewModel.GotoNestPage(2);
                        // read viewModel.StringEnglishTestList(2)
                        viewModelStringEnglishTestList2 = viewModel.StringEnglishTestList(2);
                    }
            }
            // 0x32 covers the report list and its item layout. Both feed the RecyclerView adapter
            // in the 0x32 block near the end.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.NewReportListItemBinding
                        newReportListItemBinding = viewModel.NewReportListItemBinding;
                        // read viewModel.reportitemViewModel
                        viewModelReportitemViewModel = viewModel.reportitemViewModel;
                    }
                    // Slot 1. Passing a null list drops the listener on the old view model's list.
                    updateRegistration(1, viewModelReportitemViewModel);
            }
            // 0x34 covers the English data bit, the view-model bit and invalidate-all.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.englishmaindata
                        viewModelEnglishmaindataField = viewModel.englishmaindata;
                    }
                    // Slot 2, kept in step with case 2 in onFieldChange.
                    updateRegistration(2, viewModelEnglishmaindataField);

                    if (viewModelEnglishmaindataField != null) {
                        // read viewModel.englishmaindata.get()
                        viewModelEnglishmaindata = viewModelEnglishmaindataField.get();
                    }


                    // Each nested part is null-checked in turn, so a missing long_word, plan or
                    // word part leaves only its own texts null.
                    if (viewModelEnglishmaindata != null) {
                        // read viewModel.englishmaindata.getLong_word
                        viewModelEnglishmaindataLongWord = viewModelEnglishmaindata.getLong_word();
                        // read viewModel.englishmaindata.getPlan
                        viewModelEnglishmaindataPlan = viewModelEnglishmaindata.getPlan();
                        // read viewModel.englishmaindata.getWord
                        viewModelEnglishmaindataWord = viewModelEnglishmaindata.getWord();
                    }

                    // These four string counts go straight to mboundView10 to mboundView13 without
                    // formatting.
                    if (viewModelEnglishmaindataLongWord != null) {
                        // read viewModel.englishmaindata.getLong_word.StrongNum
                        viewModelEnglishmaindataLongWordStrongNum = viewModelEnglishmaindataLongWord.getStrong_num();
                        // read viewModel.englishmaindata.getLong_word.Count
                        viewModelEnglishmaindataLongWordCount = viewModelEnglishmaindataLongWord.getCount();
                        // read viewModel.englishmaindata.getLong_word.Today
                        viewModelEnglishmaindataLongWordToday = viewModelEnglishmaindataLongWord.getToday();
                        // read viewModel.englishmaindata.getLong_word.GetNum
                        viewModelEnglishmaindataLongWordGetNum = viewModelEnglishmaindataLongWord.getGet_num();
                    }

                    if (viewModelEnglishmaindataPlan != null) {
                        // read viewModel.englishmaindata.getPlan.getLong_word
                        viewModelEnglishmaindataPlanLongWord = viewModelEnglishmaindataPlan.getLong_word();
                        // read viewModel.englishmaindata.getPlan.getWord
                        viewModelEnglishmaindataPlanWord = viewModelEnglishmaindataPlan.getWord();
                    }

                    if (viewModelEnglishmaindataWord != null) {
                        // read viewModel.englishmaindata.getWord.Count
                        viewModelEnglishmaindataWordCount = viewModelEnglishmaindataWord.getCount();
                        // read viewModel.englishmaindata.getWord.Today
                        viewModelEnglishmaindataWordToday = viewModelEnglishmaindataWord.getToday();
                        // read viewModel.englishmaindata.getWord.StrongNum
                        viewModelEnglishmaindataWordStrongNum = viewModelEnglishmaindataWord.getStrong_num();
                        // read viewModel.englishmaindata.getWord.GetNum
                        viewModelEnglishmaindataWordGetNum = viewModelEnglishmaindataWord.getGet_num();
                    }

                    if (viewModelEnglishmaindataPlanLongWord != null) {
                        // read viewModel.englishmaindata.getPlan.getLong_word.Day
                        viewModelEnglishmaindataPlanLongWordDay = viewModelEnglishmaindataPlanLongWord.getDay();
                        // read viewModel.englishmaindata.getPlan.getLong_word.Num
                        viewModelEnglishmaindataPlanLongWordNum = viewModelEnglishmaindataPlanLongWord.getNum();
                    }

                    // Plan word num and day are ints and stay 0 when the plan or its word entry is
                    // absent, while the long-word plan values are strings and stay null. Both are
                    // still passed to getString, so the two plan texts are formatted even when
                    // there is no data.
                    if (viewModelEnglishmaindataPlanWord != null) {
                        // read viewModel.englishmaindata.getPlan.getWord.Num
                        viewModelEnglishmaindataPlanWordNum = viewModelEnglishmaindataPlanWord.getNum();
                        // read viewModel.englishmaindata.getPlan.getWord.Day
                        viewModelEnglishmaindataPlanWordDay = viewModelEnglishmaindataPlanWord.getDay();
                    }


                // read Resources.getString(R.string.englishjzplan, viewModel.englishmaindata.getPlan.getLong_word.Num, viewModel.englishmaindata.getPlan.getLong_word.Day)
                englishjzplanText = mboundView3.getResources().getString(R.string.englishjzplan, viewModelEnglishmaindataPlanLongWordNum, viewModelEnglishmaindataPlanLongWordDay);
                // read Resources.getString(R.string.englishwordplan, viewModel.englishmaindata.getPlan.getWord.Num, viewModel.englishmaindata.getPlan.getWord.Day)
                englishwordplanText = mboundView2.getResources().getString(R.string.englishwordplan, viewModelEnglishmaindataPlanWordNum, viewModelEnglishmaindataPlanWordDay);
            }
        }
        // With a null view model, every command local stays null, so each view is given a null
        // command.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView1, viewModelChangePlanClick, false);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelStartLearnPhrase, false);
            ViewAdapter.onClickCommand(this.mboundView15, viewModelStringEnglishTestList2, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelGotoNestPage0, false);
            ViewAdapter.onClickCommand(this.mboundView17, viewModelGotoNestPage1, false);
            ViewAdapter.onClickCommand(this.mboundView18, viewModelGotoNestPage2, false);
            ViewAdapter.onClickCommand(this.mboundView19, viewModelGotoNestPage3, false);
            ViewAdapter.onClickCommand(this.mboundView20, viewModelGotoNestPage13, false);
            ViewAdapter.onClickCommand(this.mboundView21, viewModelGotoNestPage5, false);
            ViewAdapter.onClickCommand(this.mboundView22, viewModelGotoNestPage6, false);
            ViewAdapter.onClickCommand(this.mboundView23, viewModelGotoNestPage7, false);
            ViewAdapter.onClickCommand(this.mboundView24, viewModelGotoNestPage12, false);
            ViewAdapter.onClickCommand(this.mboundView25, viewModelGotoNestPage8, false);
            ViewAdapter.onClickCommand(this.mboundView26, viewModelGotoNestPage9, false);
            ViewAdapter.onClickCommand(this.mboundView27, viewModelGotoNestPage9, false);
            ViewAdapter.onClickCommand(this.mboundView28, viewModelGotoNestPage9, false);
            ViewAdapter.onClickCommand(this.mboundView29, viewModelLookReportList, false);
            ViewAdapter.onClickCommand(this.mboundView31, viewModelUseHelp, false);
            ViewAdapter.onClickCommand(this.mboundView32, viewModelGotoNestPage4, false);
            ViewAdapter.onClickCommand(this.mboundView34, viewModelGotoNestPage10, false);
            ViewAdapter.onClickCommand(this.mboundView36, viewModelGotoNestPage11, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelStartLearnWord, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelStringEnglishTestList1, false);
        }
        // These are the ten English text views. TextViewBindingAdapter.setText leaves a view
        // untouched when the new text equals its current text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelEnglishmaindataLongWordCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelEnglishmaindataLongWordToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelEnglishmaindataLongWordGetNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelEnglishmaindataLongWordStrongNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, englishwordplanText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, englishjzplanText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEnglishmaindataWordCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEnglishmaindataWordToday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEnglishmaindataWordGetNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEnglishmaindataWordStrongNum);
        }
        // Only the 0x20 bit reaches here. The linear layout manager is therefore set on the first
        // pass and after invalidateAll, but not when the view model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView30, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The item layout comes from NewReportListItemBinding and the items from
            // reportitemViewModel. The null adapter, item-id, view-holder and differ arguments
            // leave those choices to BindingRecyclerViewAdapters.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView30, newReportListItemBinding, viewModelReportitemViewModel, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
        // The three strength texts built earlier are written only when 0x1, 0x10 or 0x20 is
        // pending.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView33, viewModelStrangthstatusGet0Text);
            TextViewBindingAdapter.setText(this.mboundView35, viewModelStrangthstatusGet1Text);
            TextViewBindingAdapter.setText(this.mboundView37, viewModelStrangthstatusGet2Text);
        }
    }
    /* flag mapping
        0x1L: viewModel.strangthstatus
        0x2L: viewModel.reportitemViewModel
        0x4L: viewModel.englishmaindata
        0x10L: viewModel
        0x20L: invalidate all
    flag mapping end*/
}
