/*
 * Connects the bookmark layout to a BookMarkViewModel. The view model's toolbarViewModel goes to
 * the included toolbar, changSubject becomes the click command of mboundView2, and currentBook is
 * shown in mboundView1 with text changes written back. Bits in mDirtyFlags, listed in the flag
 * mapping at the end, record what changed. setViewModel, the field callbacks and invalidateAll set
 * those bits and request a rebind, and executeBindings consumes them. currentBook is re-registered
 * on each pass so that its changes arrive as local field 1.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBookmarkLayoutBindingImpl extends ActivityBookmarkLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 to 2 are the bound views, 3 is the included toolbar and 4 to 9 are views
        // with plain ids. These must match the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {3},
            new int[] {com.dravenor.postgraduatebank.R.layout.layout_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.rootview, 4);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.markinfoImage, 5);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.baoming, 6);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.Infoview, 7);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.changeBookTitle, 8);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.CapterList, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener currentBookandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentBook.get()
            //         is viewModel.currentBook.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.currentBook.set((java.lang.String) callbackArg_0)
            boolean viewModelCurrentBookJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.BookMarkViewModel viewModel = mViewModel;
            // viewModel.currentBook
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrentBook = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCurrentBook = viewModel.currentBook;

                viewModelCurrentBookJavaLangObjectNull = (viewModelCurrentBook) != (null);
                if (viewModelCurrentBookJavaLangObjectNull) {




                    viewModelCurrentBook.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * All bits are set at first; the constructor's invalidateAll then replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityBookmarkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookmarkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: 0 is the include and 1 is currentBook.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Comes after every view field is set, because the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside every tested mask (0xe, 0xc, 0x8), so it forces all values
                // to be read and the text watcher to be attached.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled; its value is cast to BookMarkViewModel and any other id returns
        // false.
        if (12 == variableId) {
            setViewModel((com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.BookMarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.BookMarkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reaches masks 0xe and 0xc, so toolbar, click command and text are refreshed.
            // The watcher block, which tests 0x8 only, does not run.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the toolbar binding on the same lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentBook((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only BR._all counts. Bit 0x1 is outside every tested mask, so it only causes a pass that
        // runs executeBindingsOn(include).
        if (fieldId == com.dravenor.postgraduatebank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentBook(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentBook, int fieldId) {
        // Bit 0x2 is inside mask 0xe only, so just the text is refreshed.
        if (fieldId == com.dravenor.postgraduatebank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during the pass set new bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.BookMarkViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentBookGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangSubject = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentBook = null;

        // 0xe equals currentBook, viewModel and setup together, so the currentBook read below
        // needs no inner mask. For example, a currentBook-only change gives 0x2; 0x2 & 0xc = 0
        // skips the toolbar and click block, but the text is still read and set.
        if ((dirtyFlags & 0xeL) != 0) {



                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.changSubject
                            viewModelChangSubject = viewModel.changSubject;
                        }
                }

                        if (viewModel != null) {
                            // read viewModel.currentBook
                            viewModelCurrentBook = viewModel.currentBook;
                        }
                        // Runs even with a null field, so a listener left on a previous field is
                        // removed.
                        updateRegistration(1, viewModelCurrentBook);


                        if (viewModelCurrentBook != null) {
                            // read viewModel.currentBook.get()
                            viewModelCurrentBookGet = viewModelCurrentBook.get();
                        }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Without a view model, the toolbar and mboundView2 receive null.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelChangSubject, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText leaves the view unchanged when the text is equal, so write-backs from the
            // listener do not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentBookGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only under 0x8, after invalidateAll. The listener reads
            // mViewModel at each change, so a later setViewModel needs no reattachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentBookandroidTextAttrChanged);
        }
        // The included toolbar is bound on every pass, after this layout's own views.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.currentBook
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
