/*
 * Binds the exam-upload screen to an UploadExamVM: the toolbar include gets the view model's
 * toolbar model, and a RecyclerView shows examItemVMS through the view model's item binding. The
 * constructor takes three slots (root, list and toolbar) and starts with a full invalidation.
 * setViewModel and the list observer set bits in mDirtyFlags. executeBindings clears those bits
 * under the lock, rereads only what they select, then updates the list and runs the toolbar
 * binding.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UploadExamVM;

public class ActivityUploadexamLayoutBindingImpl extends ActivityUploadexamLayoutBinding {

    /**
     * Slot 0 is the root LinearLayout, 1 the RecyclerView and 2 the toolbar binding; no views are
     * found by id alone, so sViewsWithIds is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {com.dravenor.postgraduatebank.R.layout.layout_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public ActivityUploadexamLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUploadexamLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: local id 0 for the toolbar binding and 1 for examItemVMS.
        super(bindingComponent, root, 2
            , (com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) bindings[2]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every mask in executeBindings contains, so everything is reread
     * and the linear layout manager is set. The toolbar binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        include.invalidateAll();
        requestRebind();
    }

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
     * Ids 1 and 12 select the adapter and viewModel setters; any other id stores nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((UploadExamVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Bit 0x8 matches masks 0x18 and 0x1a, so swapping the view model rereads the toolbar model
     * and the list but keeps the layout manager set earlier.
     */
    @Override
    public void setViewModel(@Nullable UploadExamVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot 0 is the toolbar binding and slot 1 the exam list. Each handler reacts only to fieldId
     * 0, the whole-object change; returning true requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelExamItemVMS((androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm.UploadExamItemVM>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in no mask; toolbar changes are applied through executeBindingsOn(include).
     */
    private boolean onChangeInclude(com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x1a, so a list change reruns the list read and the adapter call
     * without touching the toolbar.
     */
    private boolean onChangeViewModelExamItemVMS(androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm.UploadExamItemVM> ViewModelExamItemVMS, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after the list reports a change, dirtyFlags is 0x2. 0x2 & 0x18 is zero, so the
     * toolbar is skipped, and 0x2 & 0x10 is zero, so the layout manager is kept. 0x2 & 0x1a is
     * nonzero, so the adapter is set again with the current list.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm.UploadExamItemVM> viewModelExamItemVMS = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm.UploadExamItemVM> viewModelOnItemBind = null;
        UploadExamVM viewModel = mViewModel;

        if ((dirtyFlags & 0x18L) != 0) {



                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemBind
                    viewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.examItemVMS
                    viewModelExamItemVMS = viewModel.examItemVMS;
                }
                // Registers the current list, or drops the old listener when the view model or
                // list is null, so later list changes reach onChangeViewModelExamItemVMS.
                updateRegistration(1, viewModelExamItemVMS);
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null adapter lets the binding-collection library provide its default one.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm.UploadExamItemVM>toItemBinding(viewModelOnItemBind), viewModelExamItemVMS, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Runs the toolbar binding's pending work after its view model has been set above.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.examItemVMS
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
