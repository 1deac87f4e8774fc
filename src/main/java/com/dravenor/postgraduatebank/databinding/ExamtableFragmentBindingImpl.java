/*
 * Binds an exam-screen layout of nineteen mapped views to an ExamFragmentViewModel. It writes
 * three row labels built from the first three entries of the view model's strangthstatus list, and
 * it attaches click commands from the view model to thirteen views. Setters and the
 * observable-field callback only record what changed in mDirtyFlags and ask for a rebind.
 * executeBindings later reads and clears those flags and refreshes just the groups of views that
 * depend on them. The strangthstatus field is observed as local field 0, so setting a new list on
 * it marks flag 0x1 and rebinds only the labels and the three row commands.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravenor.postgraduatebank.R;

public class ExamtableFragmentBindingImpl extends ExamtableFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry an id but no binding expression. mapBindings places mathview in slot 17
     * and englishview in slot 18 of the bindings array, and the constructor hands slots 18 and 17
     * to the parent class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mathview, 17);
        sViewsWithIds.put(R.id.englishview, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field is the view in slot N of the bindings array. Views 4, 6 and 8 take
     * the click commands of rows 0 to 2, and TextViews 5, 7 and 9 take their labels.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree once and returns 19 views indexed by binding slot,
     * including the two id-only views listed in sViewsWithIds.
     */
    public ExamtableFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ExamtableFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only viewModel.strangthstatus, which
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            );
        // Each bound view's tag is cleared after mapping, since the layout tags only served to
        // place views in the bindings array.
        this.cuoci.setTag(null);
        this.cuoduanyu.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag records this binding on the root view so the library can find it from that
        // view later.
        setRootTag(root);
        // Schedules the first full binding pass; until it runs, the views show only what the
        // layout itself sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x8, the invalidate-all bit, which lies inside both the
                // 0xd and 0xc masks, so the next pass rebinds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while a change has been recorded that executeBindings has not yet consumed; there
        // is no nested binding to ask as well.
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
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.ExamFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter: no dirty flag is set and no rebind is requested.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.ExamFragmentViewModel ViewModel) {
        // Flag 0x4 is in both masks, so the next pass rereads the list, labels and every command.
        // With null, the pass drops the old list registration, passes null to every click command
        // and builds labels from null names and counts.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 12 changed before the rebind is queued.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStrangthstatus((androidx.databinding.ObservableField<java.util.List<com.dravenor.postgraduatebank.entity.StrangthStatusEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStrangthstatus(androidx.databinding.ObservableField<java.util.List<com.dravenor.postgraduatebank.entity.StrangthStatusEntity>> ViewModelStrangthstatus, int fieldId) {
        // ObservableField reports fieldId 0 when set() replaces its value, so a new list sets flag
        // 0x1; any other field id is ignored.
        if (fieldId == 0) {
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
        // Copying and clearing the flags under the lock lets a change that arrives during binding
        // set fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, so a missing view model, list or item falls through to
        // these defaults rather than skipping the view update.
        java.lang.String viewModelStrangthstatus2Count = null;
        com.dravenor.postgraduatebank.entity.StrangthStatusEntity viewModelStrangthstatusItem2 = null;
        java.lang.String viewModelStrangthstatus2Name = null;
        com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.ExamFragmentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<com.dravenor.postgraduatebank.entity.StrangthStatusEntity>> viewModelStrangthstatus = null;
        int viewModelStrangthstatus2Is_get = 0;
        java.lang.String viewModelStrangthstatus0Name = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWrongCloze = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGetAllKnowledge = null;
        java.lang.String viewModelStrangthstatus1Name = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelWrongTestBook = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelTranslation = null;
        java.lang.String viewModelStrangthstatus1Count = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelComprehension0 = null;
        com.dravenor.postgraduatebank.entity.StrangthStatusEntity viewModelStrangthstatusItem0 = null;
        java.util.List<com.dravenor.postgraduatebank.entity.StrangthStatusEntity> viewModelStrangthstatusGet = null;
        int viewModelStrangthstatus0Is_get = 0;
        com.dravenor.postgraduatebank.entity.StrangthStatusEntity viewModelStrangthstatusItem1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelComprehension1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Integer> viewModelIsSureword1 = null;
        java.lang.String viewModelStrangthstatus0Count = null;
        int viewModelStrangthstatus1Is_get = 0;
        java.lang.String viewModelStrangthstatus0CountStrangestatus = null;
        java.lang.String viewModelStrangthstatus0NameStrangestatus = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStrangthHistoryMode1 = null;
        java.lang.String viewModelStrangthstatus2CountStrangestatus = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemViewType1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelStrangthHistoryMode0 = null;
        java.lang.String viewModelStrangthstatus1NameStrangestatus = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemViewType2 = null;
        java.lang.String viewModelStrangthstatus1CountStrangestatus = null;
        java.lang.String viewModelStrangthstatus2NameStrangestatus = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemViewType0 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Integer> viewModelIsSureword2 = null;

        // Mask 0xd covers a list change, a new view model or invalidate all; each of these can
        // alter the labels and the row commands. Example: only the list field changes, so
        // dirtyFlags is 0x1. Because 0x1 & 0xd is 1, this block runs, while 0x1 & 0xc is 0, so the
        // command block does not.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.strangthstatus
                    viewModelStrangthstatus = viewModel.strangthstatus;
                }
                // Registers a listener on the current strangthstatus field as local field 0,
                // replacing any field registered before. When there is no view model, null is
                // passed and the old registration is dropped.
                updateRegistration(0, viewModelStrangthstatus);


                if (viewModelStrangthstatus != null) {
                    // read viewModel.strangthstatus.get()
                    viewModelStrangthstatusGet = viewModelStrangthstatus.get();
                }


                // getFromList reads an entry only where the list holds it. A null list, or a
                // list shorter than three, leaves the missing items null.
                if (viewModelStrangthstatusGet != null) {
                    // read viewModel.strangthstatus.get()[0]
                    viewModelStrangthstatusItem0 = getFromList(viewModelStrangthstatusGet, 0);
                    // read viewModel.strangthstatus.get()[1]
                    viewModelStrangthstatusItem1 = getFromList(viewModelStrangthstatusGet, 1);
                    // read viewModel.strangthstatus.get()[2]
                    viewModelStrangthstatusItem2 = getFromList(viewModelStrangthstatusGet, 2);
                }


                // Name, count and is_get are read only for an item that exists. Java string
                // concatenation turns a missing item's null name into the text "null", so that
                // row's label becomes "null" followed by the resource text formatted with a null
                // count.
                if (viewModelStrangthstatusItem0 != null) {
                    // read viewModel.strangthstatus.get()[0].name
                    viewModelStrangthstatus0Name = viewModelStrangthstatusItem0.getName();
                }
                if (viewModelStrangthstatusItem1 != null) {
                    // read viewModel.strangthstatus.get()[1].name
                    viewModelStrangthstatus1Name = viewModelStrangthstatusItem1.getName();
                }
                if (viewModelStrangthstatusItem2 != null) {
                    // read viewModel.strangthstatus.get()[2].name
                    viewModelStrangthstatus2Name = viewModelStrangthstatusItem2.getName();
                }
                if (viewModelStrangthstatusItem0 != null) {
                    // read viewModel.strangthstatus.get()[0].count
                    viewModelStrangthstatus0Count = viewModelStrangthstatusItem0.getCount();
                }
                if (viewModelStrangthstatusItem1 != null) {
                    // read viewModel.strangthstatus.get()[1].count
                    viewModelStrangthstatus1Count = viewModelStrangthstatusItem1.getCount();
                }
                if (viewModelStrangthstatusItem2 != null) {
                    // read viewModel.strangthstatus.get()[2].count
                    viewModelStrangthstatus2Count = viewModelStrangthstatusItem2.getCount();
                }
                // A missing item's is_get stays 0, and that 0 is still passed to itemViewType
                // below. Example: a list of two entries leaves item 2 null, so row 2 gets
                // viewModel.itemViewType(0).
                if (viewModelStrangthstatusItem0 != null) {
                    // read viewModel.strangthstatus.get()[0].is_get
                    viewModelStrangthstatus0Is_get = viewModelStrangthstatusItem0.getIs_get();
                }
                if (viewModelStrangthstatusItem1 != null) {
                    // read viewModel.strangthstatus.get()[1].is_get
                    viewModelStrangthstatus1Is_get = viewModelStrangthstatusItem1.getIs_get();
                }
                if (viewModelStrangthstatusItem2 != null) {
                    // read viewModel.strangthstatus.get()[2].is_get
                    viewModelStrangthstatus2Is_get = viewModelStrangthstatusItem2.getIs_get();
                }


                // read @string/strangestatus(viewModel.strangthstatus.get()[0].count)
                viewModelStrangthstatus0CountStrangestatus = mboundView5.getResources().getString(R.string.strangestatus, viewModelStrangthstatus0Count);
                // read @string/strangestatus(viewModel.strangthstatus.get()[1].count)
                viewModelStrangthstatus1CountStrangestatus = mboundView7.getResources().getString(R.string.strangestatus, viewModelStrangthstatus1Count);
                // read @string/strangestatus(viewModel.strangthstatus.get()[2].count)
                viewModelStrangthstatus2CountStrangestatus = mboundView9.getResources().getString(R.string.strangestatus, viewModelStrangthstatus2Count);


                // read (viewModel.strangthstatus.get()[0].name)+(@string/strangestatus(...))
                viewModelStrangthstatus0NameStrangestatus = (viewModelStrangthstatus0Name)+((viewModelStrangthstatus0CountStrangestatus));
                // read (viewModel.strangthstatus.get()[1].name)+(@string/strangestatus(...))
                viewModelStrangthstatus1NameStrangestatus = (viewModelStrangthstatus1Name)+((viewModelStrangthstatus1CountStrangestatus));
                // read (viewModel.strangthstatus.get()[2].name)+(@string/strangestatus(...))
                viewModelStrangthstatus2NameStrangestatus = (viewModelStrangthstatus2Name)+((viewModelStrangthstatus2CountStrangestatus));


                // These commands depend only on the view model, so mask 0xc (new view model or
                // invalidate all) gates reading them. When only the list changes, they stay null
                // here and are not rebound below.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.WrongCloze
                        viewModelWrongCloze = viewModel.WrongCloze;
                        // read viewModel.StrangthHistoryMode(0)
                        viewModelStrangthHistoryMode0 = viewModel.StrangthHistoryMode(0);
                        // read viewModel.getAllKnowledge
                        viewModelGetAllKnowledge = viewModel.getAllKnowledge;
                        // read viewModel.isSureword(1)
                        viewModelIsSureword1 = viewModel.isSureword(1);
                        // read viewModel.Comprehension(0)
                        viewModelComprehension0 = viewModel.Comprehension(0);
                        // read viewModel.Comprehension(1)
                        viewModelComprehension1 = viewModel.Comprehension(1);
                        // read viewModel.StrangthHistoryMode(1)
                        viewModelStrangthHistoryMode1 = viewModel.StrangthHistoryMode(1);
                        // read viewModel.Translation
                        viewModelTranslation = viewModel.Translation;
                        // read viewModel.isSureword(2)
                        viewModelIsSureword2 = viewModel.isSureword(2);
                        // read viewModel.WrongTestBook
                        viewModelWrongTestBook = viewModel.WrongTestBook;
                    }
                }


                // The row commands are rebuilt on every list change, not only when the view model
                // is new, because each depends on that entry's is_get.
                if (viewModel != null) {
                    // read viewModel.itemViewType(viewModel.strangthstatus.get()[2].is_get)
                    viewModelItemViewType2 = viewModel.itemViewType(viewModelStrangthstatus2Is_get);
                    // read viewModel.itemViewType(viewModel.strangthstatus.get()[0].is_get)
                    viewModelItemViewType0 = viewModel.itemViewType(viewModelStrangthstatus0Is_get);
                    // read viewModel.itemViewType(viewModel.strangthstatus.get()[1].is_get)
                    viewModelItemViewType1 = viewModel.itemViewType(viewModelStrangthstatus1Is_get);
                }
        }
        // Binds ten commands that are passed exactly as read above; cuoci gets isSureword(1),
        // cuoduanyu gets isSureword(2), and every command is null when there is no view model.
        if ((dirtyFlags & 0xcL) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cuoci, viewModelIsSureword1, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cuoduanyu, viewModelIsSureword2, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelStrangthHistoryMode0, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelGetAllKnowledge, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelStrangthHistoryMode1, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelTranslation, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelWrongCloze, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelComprehension0, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView16, viewModelComprehension1, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelWrongTestBook, false);
        }
        // Row views 4, 6 and 8 get the itemViewType commands, and TextViews 5, 7 and 9 get the
        // labels of entries 0, 1 and 2. This runs under 0xd, so a list change updates these views
        // without touching the ten commands above.
        if ((dirtyFlags & 0xdL) != 0) {
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelItemViewType0, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStrangthstatus0NameStrangestatus);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelItemViewType1, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStrangthstatus1NameStrangestatus);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelItemViewType2, false);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelStrangthstatus2NameStrangestatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.strangthstatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
