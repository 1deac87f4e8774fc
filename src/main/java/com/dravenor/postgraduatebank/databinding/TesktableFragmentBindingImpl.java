/*
 * Connects a fragment layout of clickable LinearLayouts to commands on a TeskFragmentViewModel, so
 * that tapping a row runs one BindingCommand. The constructor takes the 15-slot view array filled
 * by mapBindings. It hands four views to the superclass, keeps eleven in its own fields and
 * schedules a first bind through invalidateAll. setViewModel and invalidateAll set bits in
 * mDirtyFlags under the object lock. executeBindings then takes and clears those bits and, when
 * bit 0x2 or 0x4 is set, reads every command from the view model and attaches it to its view.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.TeskFragmentViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class TesktableFragmentBindingImpl extends TesktableFragmentBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id are listed: mathview goes to slot 13 and englishview to slot 14,
        // and the constructor passes these as the superclass's fourth and third view arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mathview, 13);
        sViewsWithIds.put(R.id.englishview, 14);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the LinearLayout at slot N of the bindings array; these views
     * have no id here and are reached only through that array.
     */
    private final LinearLayout mboundView10;
    private final LinearLayout mboundView11;
    private final LinearLayout mboundView12;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final LinearLayout mboundView5;
    private final LinearLayout mboundView6;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView8;
    private final LinearLayout mboundView9;

    public TesktableFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, covering slots 0 to 14: root 0, bound rows 1 to 12, and the two
        // id-only views 13 and 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TesktableFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            );
        // Clearing the tags that mapBindings used to find these views leaves the views' tag slots
        // empty for other use.
        this.ChapterTestView.setTag(null);
        this.commitanserView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Without this, no bits would request a rebind and no click commands would be attached
        // until a variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only the invalidate-all bit; 0x4
                // lies inside the 0x6 mask that executeBindings tests, so every command is
                // attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the adapter and 12 the view model; any other id sets nothing and
        // returns false.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((TeskFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the adapter: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable TeskFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model as changed; 12 is the same id that setVariable maps to
            // this property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a variable set while bindings run raises
            // fresh bits and another rebind, instead of being wiped by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TeskFragmentViewModel viewModel = mViewModel;

        // 0x6 is 0x2 | 0x4, so this runs when the view model changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            BindingCommand viewModelCloze = null;
            BindingCommand viewModelGetCustomizeTestList = null;
            BindingCommand viewModelGetPageType1 = null;
            BindingCommand viewModelGetPageType3 = null;
            BindingCommand viewModelGetPageType4 = null;
            BindingCommand viewModelGetPageType5 = null;
            BindingCommand viewModelGetPageType6 = null;
            BindingCommand viewModelGoHistroyExamAnalyze = null;
            BindingCommand viewModelReadingComprehensionA = null;
            BindingCommand viewModelReadingComprehensionB = null;
            BindingCommand viewModelTranslation = null;
            BindingCommand viewModelUpdateanser = null;

            // With a null view model every command stays null, and all twelve views are rebound
            // with null commands.
            if (viewModel != null) {
                viewModelCloze = viewModel.Cloze;
                viewModelGetCustomizeTestList = viewModel.getCustomizeTestList;
                // getPageType is called again on every rebind; its argument fixes the view: 1 to
                // ChapterTestView (slot 4), 6 to slot 2, 5 to slot 3, 3 to slot 5 and 4 to slot 6.
                viewModelGetPageType1 = viewModel.getPageType(1);
                viewModelGetPageType3 = viewModel.getPageType(3);
                viewModelGetPageType4 = viewModel.getPageType(4);
                viewModelGetPageType5 = viewModel.getPageType(5);
                viewModelGetPageType6 = viewModel.getPageType(6);
                viewModelGoHistroyExamAnalyze = viewModel.GoHistroyExamAnalyze;
                viewModelReadingComprehensionA = viewModel.ReadingComprehensionA;
                viewModelReadingComprehensionB = viewModel.ReadingComprehensionB;
                viewModelTranslation = viewModel.Translation;
                viewModelUpdateanser = viewModel.updateanser;
            }

            // Every view gets the same false third argument, so all twelve click bindings are
            // configured alike.
            ViewAdapter.onClickCommand(this.ChapterTestView, viewModelGetPageType1, false);
            ViewAdapter.onClickCommand(this.commitanserView, viewModelUpdateanser, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelCloze, false);
            ViewAdapter.onClickCommand(this.mboundView11, viewModelReadingComprehensionA, false);
            ViewAdapter.onClickCommand(this.mboundView12, viewModelReadingComprehensionB, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelGetPageType6, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelGetPageType5, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelGetPageType3, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelGetPageType4, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelGetCustomizeTestList, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelGoHistroyExamAnalyze, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelTranslation, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
