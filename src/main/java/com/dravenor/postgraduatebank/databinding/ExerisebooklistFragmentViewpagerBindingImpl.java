/*
 * Binds an ExeriseBookListViewPagerViewModel to the pager layout. The view model's toolbar view
 * model goes to the included toolbar binding, its page-selected command and item list drive the
 * ViewPager, and its total field fills a TextView through a string resource. Three observed local
 * fields (the included binding, viewModel.total and viewModel.items) and the view-model setter
 * each set one bit in mDirtyFlags. executeBindings tests masks over those bits, so each change
 * refreshes only the views that depend on it. The included binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this one.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravenor.postgraduatebank.R;

public class ExerisebooklistFragmentViewpagerBindingImpl extends ExerisebooklistFragmentViewpagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots are reserved; slot 0, the root, includes layout_toolbar, whose binding
        // lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.layout_toolbar});
        // tabs and tobuy_bottom have ids but no expressions; they take slots 4 and 5 so the parent
        // class can hold them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.tobuy_bottom, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ExerisebooklistFragmentViewpagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExerisebooklistFragmentViewpagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the local fields include, viewModel.total and viewModel.items. The
        // ViewPager sits in slot 1 and TextView mboundView2 in slot 2.
        super(bindingComponent, root, 3
            , (com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Links the included binding to this one, so a rebind requested by the toolbar binding is
        // routed through this binding.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and lies inside the 0x32, 0x34 and 0x30 masks.
                // The toolbar binding is invalidated too, so its views refresh in the same pass.
                mDirtyFlags = 0x20L;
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
        // Work pending only inside the toolbar binding also counts, since this binding's pass runs
        // it.
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.adapter.ExeriseBookListViewPagerBindingAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm.ExeriseBookListViewPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.adapter.ExeriseBookListViewPagerBindingAdapter Adapter) {
        // Only stores the adapter, with no flag and no rebind. The ViewPager takes its adapter
        // from viewModel.viewPagerBindingAdapter instead.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm.ExeriseBookListViewPagerViewModel ViewModel) {
        // Flag 0x10 is in all three masks, so a new view model rebinds the toolbar, the pager and
        // the total text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm.ExeriseBookListViewPagerItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Flag 0x1 is in none of the masks below. A change in the included binding therefore only
        // marks pending work, and the pass then reaches executeBindingsOn(include).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        // A value set on total arrives as fieldId 0 and sets 0x2, so only the text block then
        // runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm.ExeriseBookListViewPagerItemViewModel> ViewModelItems, int fieldId) {
        // List changes are reported here with fieldId 0 and set 0x4, which rebinds the pager
        // adapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps changes that arrive mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.Integer> ViewModelOnPageSelectedCommand = null;
        java.lang.String ViewModelTotalGetExerisebooktotalViewModelTotalGet = null;
        com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel ViewModelToolbarViewModel = null;
        java.lang.String ViewModelTotalGet = null;
        me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles ViewModelPageTitles = null;
        com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm.ExeriseBookListViewPagerViewModel viewModel = mViewModel;
        com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.adapter.ExeriseBookListViewPagerBindingAdapter ViewModelViewPagerBindingAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTotal = null;
        androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm.ExeriseBookListViewPagerItemViewModel> ViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm.ExeriseBookListViewPagerItemViewModel> ViewModelOnItemBind = null;

        // Mask 0x32 means total changed, a new view model arrived, or everything was invalidated.
        // Example: total.set(...) gives dirtyFlags 0x2. Since 0x2 & 0x32 is 0x2, this block and
        // the text update run, while 0x2 & 0x34 and 0x2 & 0x30 are 0, so the toolbar and pager are
        // left alone.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.total
                    ViewModelTotal = viewModel.total;
                }
                // Re-registers total as local field 1, replacing the old field; null is registered
                // when there is no view model.
                updateRegistration(1, ViewModelTotal);


                // A missing view model or value is still formatted, so the TextView shows the
                // resource text with a null argument.
                if (ViewModelTotal != null) {
                    // read viewModel.total.get()
                    ViewModelTotalGet = ViewModelTotal.get();
                }


                // read @string/exerisebooktotal(viewModel.total.get())
                ViewModelTotalGetExerisebooktotalViewModelTotalGet = mboundView2.getResources().getString(R.string.exerisebooktotal, ViewModelTotalGet);
        }
        // Mask 0x34 covers the item list. The list, adapter, item binding and page titles are read
        // together because the pager's setAdapter call takes them all at once.
        if ((dirtyFlags & 0x34L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    ViewModelItems = viewModel.items;
                    // read viewModel.viewPagerBindingAdapter
                    ViewModelViewPagerBindingAdapter = viewModel.viewPagerBindingAdapter;
                    // read viewModel.onItemBind
                    ViewModelOnItemBind = viewModel.onItemBind;
                    // read viewModel.pageTitles
                    ViewModelPageTitles = viewModel.pageTitles;
                }
                // Observing items as local field 2 makes additions or removals in the list bring
                // this block back.
                updateRegistration(2, ViewModelItems);
        }
        // The toolbar view model and the page-selected command change only with the view model, so
        // they sit behind 0x30.
        if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toolbarViewModel
                    ViewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.onPageSelectedCommand
                    ViewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.include.setToolbarViewModel(ViewModelToolbarViewModel);
            // Only the page-selected slot of onScrollChangeCommand receives a command; the other
            // two slots get null.
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, ViewModelOnPageSelectedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ViewModelTotalGetExerisebooktotalViewModelTotalGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // toItemBinding wraps onItemBind, which picks each item's layout and variable. The
            // pager receives the items, the view model's adapter and the page titles in this one
            // call.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelOnItemBind), ViewModelItems, ViewModelViewPagerBindingAdapter, ViewModelPageTitles);
        }
        // The included binding runs last, so the toolbar view model set above is applied in this
        // same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.total
        flag 2 (0x4L): viewModel.items
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
