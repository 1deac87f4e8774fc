/*
 * Binds the membership screen's views to a MemberShipVM, filling user info, a card-number field,
 * click commands, two recycler lists and an included toolbar. Changes are tracked in a 64-bit
 * dirty mask. setViewModel or an observed field change sets a bit and asks for a rebind.
 * executeBindings then takes and clears the mask under a lock, re-reads only the viewmodel members
 * whose bits are set, and moves listener registrations to the current observables. It then pushes
 * the values into views by the same masks and finally runs the toolbar's own bindings. Text typed
 * into exchangecard flows back into viewModel.cardNum through an inverse listener.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;

public class MembershipActivityBindingImpl extends MembershipActivityBinding {

    /**
     * Tells mapBindings that the view in slot 0, the root layout, holds one layout_toolbar include
     * whose binding goes into slot 11.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots, 12 to 26, so mapBindings can
     * still place them in the array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Views that carry binding expressions but no id; each suffix is the view's slot in the
     * bindings array, e.g. mboundView7 is bindings[7].
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Runs when exchangecard's text changes and copies the new text into viewModel.cardNum. If
     * either viewModel or cardNum is null, the edit is dropped and nothing is written.
     * executeBindings installs it as a text watcher only when bit 0x40 is set.
     */
    private androidx.databinding.InverseBindingListener exchangecardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNum.get()
            //         is viewModel.cardNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(exchangecard);
            // viewModel.cardNum != null
            boolean viewModelCardNumJavaLangObjectNull = false;
            // viewModel.cardNum
            androidx.databinding.ObservableField<java.lang.String> viewModelCardNum = null;
            // viewModel
            com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberShipVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNum = viewModel.cardNum;

                viewModelCardNumJavaLangObjectNull = (viewModelCardNum) != (null);
                if (viewModelCardNumJavaLangObjectNull) {




                    // Setting cardNum fires that field's change callback, which sets bit 0x10, so
                    // the next pass writes the same string back into exchangecard.
                    viewModelCardNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    static {
        // 27 slots, indices 0 to 26, one for each view the binding tracks, including the toolbar
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{11}, new int[]{R.layout.layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noticeview, 12);
        sViewsWithIds.put(R.id.MemerINfoview, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.zhifugroup, 15);
        sViewsWithIds.put(R.id.wxpay, 16);
        sViewsWithIds.put(R.id.onlinepay_rb, 17);
        sViewsWithIds.put(R.id.exchangecard_rb, 18);
        sViewsWithIds.put(R.id.inviontedcount, 19);
        sViewsWithIds.put(R.id.memberinvoite_pb, 20);
        sViewsWithIds.put(R.id.progressCount, 21);
        sViewsWithIds.put(R.id.ShareInfoView, 22);
        sViewsWithIds.put(R.id.Shareinfo, 23);
        sViewsWithIds.put(R.id.liankaoimg, 24);
        sViewsWithIds.put(R.id.TestScroolview, 25);
        sViewsWithIds.put(R.id.shsss, 26);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x40
     * before the first pass.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 6 is set, yet every test mask in executeBindings includes 0x40, so this
            // forces a full refresh plus the one-time watcher and layout-manager setup.
            mDirtyFlags = 0x40L;
        }
        // The toolbar binding keeps its own dirty state, so it must be invalidated separately or
        // it would keep stale values.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means either this binding has unapplied bits or the included toolbar still has
        // work of its own.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the same id setViewModel passes to notifyPropertyChanged; any other id returns
        // false so the caller knows the variable was not taken.
        if (12 == variableId) {
            setViewModel((com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberShipVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberShipVM ViewModel) {
        // Bit 5 (0x20) lies in the 0x60, 0x61, 0x62, 0x64 and 0x70 masks, so a new viewmodel
        // causes every viewmodel-derived value to be re-read. For example, 0x20 & 0x61 = 0x20,
        // which is nonzero.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same owner, so its lifecycle-aware bindings follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; a field change in slot n sets
        // dirty bit 1<<n. Returning true makes the base class request a rebind, and false leaves
        // the change unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelItembooksVMS((androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberBooksItemVM>) object, fieldId);
            case 1:
                return onChangeViewModelUserinfo((androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.LoginEnity>) object, fieldId);
            case 2:
                return onChangeViewModelItemVMS((androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberGoodsItemVM>) object, fieldId);
            case 3:
                return onChangeInclude((com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) object, fieldId);
            case 4:
                return onChangeViewModelCardNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItembooksVMS(androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberBooksItemVM> ViewModelItembooksVMS, int fieldId) {
        // Only fieldId 0, a change to the whole list, marks bit 0x1; other property ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserinfo(androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.LoginEnity> ViewModelUserinfo, int fieldId) {
        // A whole-value change of userinfo sets bit 0x2, which the 0x62 blocks use to refresh
        // code, avatar and username.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItemVMS(androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberGoodsItemVM> ViewModelItemVMS, int fieldId) {
        // Sets bit 0x4, which is covered by the 0x64 masks, so the goods list and its adapter are
        // re-read and re-applied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude(com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Sets bit 0x8. 0x77 and the later masks leave this bit out, so it drives no block in
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCardNum(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNum, int fieldId) {
        // Sets bit 0x10 (slot 4), which the 0x70 masks use to reload cardNum and refill
        // exchangecard.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null; if viewModel or a nested field is null, the matching views
        // are bound with null.
        java.lang.String viewModelCardNumGet = null;
        com.dravenor.postgraduatebank.ui.tab_bar.vip.adapter.BooksAdapter viewModelBooksAdapter = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPayMentShareCommand = null;
        java.lang.String viewModelUserinfoAvatar = null;
        androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.LoginEnity> viewModelUserinfo = null;
        com.dravenor.postgraduatebank.entity.LoginEnity viewModelUserinfoGet = null;
        java.lang.String viewModelUserinfoCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelJoinMemberShipCommand = null;
        java.lang.String viewModelUserinfoUsername = null;
        com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNum = null;
        com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberShipVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPayment = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberBooksItemVM> viewModelItemBooksItembinding = null;
        com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberGoodsAdapter viewModelAdapter = null;
        androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberGoodsItemVM> viewModelItemVMS = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberGoodsItemVM> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.vip.viewmodel.MemberBooksItemVM> viewModelItembooksVMS = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareImage = null;

        // 0x77 covers bits 0, 1, 2, 4, 5 and 6, which are all the bits that need viewmodel reads;
        // the include's bit 0x8 is left out.
        if ((dirtyFlags & 0x77L) != 0) {


            // The commands and toolbar viewmodel are re-read only when the viewmodel itself was
            // replaced (0x20) or a full refresh was asked for (0x40).
            if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel.Payment
                    viewModelPayment = viewModel.Payment;
                    // read viewModel.toolbarViewModel
                    viewModelToolbarViewModel = viewModel.toolbarViewModel;
                    // read viewModel.shareImage
                    viewModelShareImage = viewModel.shareImage;
                    // read viewModel.JoinMemberShip
                    viewModelJoinMemberShipCommand = viewModel.JoinMemberShip;
                    // read viewModel.PayMentShare
                    viewModelPayMentShareCommand = viewModel.PayMentShare;
                }
            }
            // A books-list change alone sets only 0x1, so only this read and the books setAdapter
            // below run; userinfo, cards and goods are skipped.
            if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itembooksVMS
                    viewModelItembooksVMS = viewModel.itembooksVMS;
                    // read viewModel.booksitembinding
                    viewModelItemBooksItembinding = viewModel.booksitembinding;
                    // read viewModel.booksAdapter
                    viewModelBooksAdapter = viewModel.booksAdapter;
                }

                // Moves the slot-0 listener to the current list, or removes it when the list is
                // null, so later list changes reach onChangeViewModelItembooksVMS.
                updateRegistration(0, viewModelItembooksVMS);
            }
            if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userinfo
                    viewModelUserinfo = viewModel.userinfo;
                }
                // Re-registering slot 1 makes a later set() on userinfo mark bit 0x2.
                updateRegistration(1, viewModelUserinfo);


                // Both userinfo and its value may be null; in either case code, avatar and
                // username stay null and the three views are cleared.
                if (viewModelUserinfo != null) {
                    // read viewModel.userinfo.get()
                    viewModelUserinfoGet = viewModelUserinfo.get();
                }


                if (viewModelUserinfoGet != null) {
                    // read viewModel.userinfo.get().username
                    viewModelUserinfoUsername = viewModelUserinfoGet.getUsername();
                    // read viewModel.userinfo.get().avatar
                    viewModelUserinfoAvatar = viewModelUserinfoGet.getAvatar();
                    // read viewModel.userinfo.get().code
                    viewModelUserinfoCode = viewModelUserinfoGet.getCode();
                }
            }
            // Reads the goods adapter, list and item binding together, so the goods setAdapter
            // call below always gets a matching set.
            if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.memberGoodsAdapter
                    viewModelAdapter = viewModel.memberGoodsAdapter;
                    // read viewModel.itemVMS
                    viewModelItemVMS = viewModel.itemVMS;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }

                updateRegistration(2, viewModelItemVMS);
            }
            // Runs when cardNum is replaced, its value changes (0x10), the viewmodel changes, or a
            // full refresh is asked for.
            if ((dirtyFlags & 0x70L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cardNum
                    viewModelCardNum = viewModel.cardNum;
                }
                // Registering slot 4 is what lets edits coming back through the inverse listener
                // trigger the rebind that refreshes exchangecard.
                updateRegistration(4, viewModelCardNum);


                if (viewModelCardNum != null) {
                    // read viewModel.cardNum.get()
                    viewModelCardNumGet = viewModelCardNum.get();
                }
            }
        }
        // View updates use the same masks as the reads above, so a view is touched only when its
        // source value was re-read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appcode, viewModelUserinfoCode);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageFullRoundUrl(this.mboundView7, viewModelUserinfoAvatar, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUserinfoUsername);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exchangecard, viewModelCardNumGet);
        }
        // One-time setup for each full invalidation: the text watcher that feeds the inverse
        // listener, a linear layout for the books list, and a grid with span count 4 for subject.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.exchangecard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, exchangecardandroidTextAttrChanged);
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView2, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.subject, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(4));
        }
        // Click handlers and the toolbar viewmodel are rebound together, because they all come
        // from the 0x60 read block.
        if ((dirtyFlags & 0x60L) != 0) {

            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.invoiteBT, viewModelPayMentShareCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelJoinMemberShipCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelShareImage, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelPayment, false);
        }
        // The books list goes into mboundView2, using the item binding, list and adapter read
        // under the same mask.
        if ((dirtyFlags & 0x61L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBooksItembinding, viewModelItembooksVMS,
                    viewModelBooksAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // The goods list goes into subject; the ItemIds, ViewHolderFactory and AsyncDifferConfig
        // arguments are passed as null.
        if ((dirtyFlags & 0x64L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.subject, viewModelItemBinding, viewModelItemVMS,
                    viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // The included toolbar's pending bindings run after this binding's own, on every pass.
        executeBindingsOn(include);
    }

    /**
     * mapBindings walks the view tree and fills a 27-slot array, using sIncludes to place the
     * toolbar binding and sViewsWithIds for views that have only an id.
     */
    public MembershipActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private MembershipActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, which matches the cases in onFieldChange;
        // the array entries are cast and handed to the parent's view fields.
        super(bindingComponent, root, 5
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (android.widget.RelativeLayout) bindings[22]
                , (androidx.core.widget.NestedScrollView) bindings[23]
                , (androidx.core.widget.NestedScrollView) bindings[25]
                , (android.widget.TextView) bindings[9]
                , (android.widget.EditText) bindings[4]
                , (android.widget.RadioButton) bindings[18]
                , (com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) bindings[11]
                , (android.widget.TextView) bindings[19]
                , (android.widget.Button) bindings[6]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ProgressBar) bindings[20]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[16]
                , (com.dravenor.postgraduatebank.utils.view.MyRadioGroup) bindings[15]
        );
        // Clears the tags that were used to find these views while mapping, so they no longer hold
        // layout markers.
        this.appcode.setTag(null);
        this.exchangecard.setTag(null);
        // Makes this binding the toolbar binding's parent.
        setContainedBinding(this.include);
        this.invoiteBT.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.subject.setTag(null);
        // Links the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // Sets bit 0x40 and asks for the first pass, so every view is filled once the binding
        // runs.
        invalidateAll();
    }
}
    /* flag mapping
        flag 0 (0x1L): viewModel.itembooksVMS
        flag 1 (0x2L): viewModel.userinfo
        flag 2 (0x4L): viewModel.itemVMS
        flag 3 (0x8L): include
        flag 4 (0x10L): viewModel.cardNum
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
