/*
 * Connects a layout with a username box, a redeem-code box and several clickable views to a
 * BindingSchoolStationVM, and passes that view model's toolbarViewModel to an included toolbar
 * binding. Changes are recorded as bits in mDirtyFlags. setViewModel, the field-change callbacks
 * and invalidateAll set those bits and request a rebind, and executeBindings later reads the bits,
 * pulls values from the view model and pushes them to the views. Typing in either edit box runs an
 * inverse listener that writes the text back into the matching ObservableField. Those fields are
 * re-registered on every pass, so their own changes also mark the binding dirty.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBindingstationLayoutBindingImpl extends ActivityBindingstationLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots are mapped from the root. The included toolbar under the root
        // (index 0) goes to slot 9, and these slot numbers must match the casts in the private
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {9},
            new int[] {com.dravenor.postgraduatebank.R.layout.layout_toolbar});
        // Views that have ids but no bound expressions still get slots, name1 at 10 and name2 at
        // 11, so they can be handed to the base class as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.name1, 10);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.name2, 11);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener usernameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username.get()
            //         is viewModel.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dravenor.postgraduatebank.ui.login.viewmodel.BindingSchoolStationVM viewModel = mViewModel;
            // viewModel.username
            androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
            // viewModel.username.set((java.lang.String) callbackArg_0)
            boolean viewModelUsernameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.username;

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    viewModelUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same write-back from mboundView6 into viewModel.redeemcode, with the same two null
     * guards.
     */
    private androidx.databinding.InverseBindingListener redeemcodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.redeemcode.get()
            //         is viewModel.redeemcode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.redeemcode
            androidx.databinding.ObservableField<java.lang.String> viewModelRedeemcode = null;
            // viewModel.redeemcode.set((java.lang.String) callbackArg_0)
            boolean viewModelRedeemcodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dravenor.postgraduatebank.ui.login.viewmodel.BindingSchoolStationVM viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRedeemcode = viewModel.redeemcode;

                viewModelRedeemcodeJavaLangObjectNull = (viewModelRedeemcode) != (null);
                if (viewModelRedeemcodeJavaLangObjectNull) {




                    viewModelRedeemcode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's closing invalidateAll replaces this with
     * 0x10. The bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindingstationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 12-element array of views and the
        // include binding, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBindingstationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields: id 0 is the include, 1 is username and 2
        // is redeemcode, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Registering the toolbar as a contained binding makes its changes arrive through
        // onFieldChange as local field 0.
        setContainedBinding(this.include);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        // Each bound view's tag is cleared once the view is held in a field.
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.phraseTv.setTag(null);
        this.reginTv.setTag(null);
        this.rootview.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the pass it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x1e, 0x18, 0x1a,
                // 0x1c, 0x10). This one bit therefore forces every value to be re-read and the
                // text watchers to be installed.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding is invalidated too, so a full refresh reaches both layouts.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit is set here or if the included toolbar still has
            // work.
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
        if (12 == variableId) {
            setViewModel((com.dravenor.postgraduatebank.ui.login.viewmodel.BindingSchoolStationVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dravenor.postgraduatebank.ui.login.viewmodel.BindingSchoolStationVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x18, 0x1a and 0x1c, so toolbar, commands and both texts
            // are refreshed. The watcher block, which tests only 0x10, does not run again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the toolbar binding on the same lifecycle as this one.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the ids used with setContainedBinding and updateRegistration.
        // Returning true tells the base class a bit was set and a rebind should follow.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRedeemcode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding Include, int fieldId) {
        // Only a BR._all notification marks the binding dirty; any other field id returns false.
        // Bit 0x1 is in none of the masks in executeBindings, so it only causes a pass that runs
        // executeBindingsOn(include).
        if (fieldId == com.dravenor.postgraduatebank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.databinding.ObservableField<java.lang.String> ViewModelUsername, int fieldId) {
        // Bit 0x2 matches only mask 0x1a, so the following pass refreshes just the username text.
        if (fieldId == com.dravenor.postgraduatebank.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRedeemcode(androidx.databinding.ObservableField<java.lang.String> ViewModelRedeemcode, int fieldId) {
        // Bit 0x4 matches only mask 0x1c, so the following pass refreshes just the redeem-code
        // text.
        if (fieldId == com.dravenor.postgraduatebank.BR._all) {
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A change that arrives while views
            // are being updated then sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsernameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetUniversitys1 = null;
        java.lang.String viewModelRedeemcodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRedeemcode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeSchoolStation = null;
        com.dravenor.postgraduatebank.ui.login.viewmodel.BindingSchoolStationVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeRangen = null;
        com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelChangeCount = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBindInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsername = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetUniversitys0 = null;

        // Mask 0x1e covers bits 1 to 4 (username, redeemcode, viewModel, setup). If only the
        // include bit 0x1 is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1eL) != 0) {



                // The commands and the toolbar model depend only on the view model, so they are
                // re-read when it is replaced (0x8) or on a full refresh (0x10). setUniversitys is
                // called with 0 and 1 to get separate commands for mboundView4 and mboundView5.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.setUniversitys(0)
                            viewModelSetUniversitys0 = viewModel.setUniversitys(0);
                            // read viewModel.ChangeSchoolStation
                            viewModelChangeSchoolStation = viewModel.ChangeSchoolStation;
                            // read viewModel.toolbarViewModel
                            viewModelToolbarViewModel = viewModel.toolbarViewModel;
                            // read viewModel.ChangeCount
                            viewModelChangeCount = viewModel.ChangeCount;
                            // read viewModel.BindInfo
                            viewModelBindInfo = viewModel.BindInfo;
                            // read viewModel.ChangeRangen
                            viewModelChangeRangen = viewModel.ChangeRangen;
                            // read viewModel.setUniversitys(1)
                            viewModelSetUniversitys1 = viewModel.setUniversitys(1);
                        }
                }
                // Mask 0x1a is username, viewModel and setup. For example, a username-only change
                // gives 0x2 & 0x1a = 0x2, so this block runs and the 0x18 block does not.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.username
                            viewModelUsername = viewModel.username;
                        }
                        // Runs even when the field is null, so a listener left on an old field is
                        // dropped when the view model or its field goes away.
                        updateRegistration(1, viewModelUsername);


                        if (viewModelUsername != null) {
                            // read viewModel.username.get()
                            viewModelUsernameGet = viewModelUsername.get();
                        }
                }
                // Same read and re-registration for redeemcode, under mask 0x1c.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.redeemcode
                            viewModelRedeemcode = viewModel.redeemcode;
                        }
                        updateRegistration(2, viewModelRedeemcode);


                        if (viewModelRedeemcode != null) {
                            // read viewModel.redeemcode.get()
                            viewModelRedeemcodeGet = viewModelRedeemcode.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // The toolbar model and all six click commands are applied together. Without a view
            // model they all receive null.
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSetUniversitys0, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSetUniversitys1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelBindInfo, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelChangeCount, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.phraseTv, viewModelChangeSchoolStation, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.reginTv, viewModelChangeRangen, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // so write-backs from typing do not reset the box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUsernameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Watchers are installed only under the setup bit, that is, after invalidateAll. The
            // listeners read mViewModel at each edit, so they follow a later setViewModel without
            // being reinstalled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, redeemcodeAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRedeemcodeGet);
        }
        // The included toolbar is bound on every pass, after this layout's own views.
        executeBindingsOn(include);
    }
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): viewModel.username
        flag 2 (0x4L): viewModel.redeemcode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
