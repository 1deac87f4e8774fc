/*
 * Connects one screen's layout to a view model: it wires click commands to a placeholder view, two
 * buttons and eight rows, fills ten text views from a login entity and an info entity, feeds a
 * list into a RecyclerView, and hands a toolbar view model to an included toolbar binding. All
 * change tracking runs through the bit set mDirtyFlags. The setters and the observable change
 * callbacks set bits and ask for a rebind. executeBindings then takes and clears the bits under a
 * lock, re-reads only the groups whose bits are set, writes the views and finally runs the toolbar
 * binding. The constructor maps every view first and then calls invalidateAll, so the first pass
 * writes everything.
 */
package com.dravenor.postgraduatebank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.BR;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The superclass holds the views that have ids, plus the mViewModel and mAdapter variables; this
 * class adds the views that are reached only by slot number, along with the dirty-bit bookkeeping.
 */
public class ActivityJointexamtionLayoutBindingImpl extends ActivityJointexamtionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 39 slots match the bindings array that mapBindings fills, with indices 0 to 38.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        // The toolbar layout is included under the view in slot 0 (the root), and its binding
        // object is stored in slot 23.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {23},
            new int[] {com.dravenor.postgraduatebank.R.layout.layout_toolbar});
        // Views that have an id but no bound expression are found by id and placed in slots 24 to
        // 38.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.nestedScrollView, 24);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.NoticeView, 25);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.noticeLongImage, 26);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.Signup, 27);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.mySchoolView, 28);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.name1, 29);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.name2, 30);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.name3, 31);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.name4, 32);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.name5, 33);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.name6, 34);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.name7, 35);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.name8, 36);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.BaomingDetial, 37);
        sViewsWithIds.put(com.dravenor.postgraduatebank.R.id.specialViewDialog, 38);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Each mboundViewN here and above holds slot N of the bindings array; these views carry bound
     * expressions but have no id, so they are reachable only through these fields.
     */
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
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root's view tree once and fills a 39-slot array using sIncludes and
     * sViewsWithIds; the private constructor then reads views out of that array by index.
     */
    public ActivityJointexamtionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityJointexamtionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding tracks: 0 Infos, 1 include, 2 the
        // item list and 3 loginentity, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[38]
            );
        // Clearing the tag removes the marker the layout used to locate this view during mapping.
        this.fackView.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.include);
        // Every unnamed view from slot 1 to slot 21 is cast to its widget type and its mapping tag
        // is cleared, in the same way as above.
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
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.recyclerview.widget.RecyclerView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rootview.setTag(null);
        // Stores this binding on the root view, so later lookups on that view return this object.
        setRootTag(root);
        // Ensures the first executeBindings pass touches every view, not only those whose sources
        // later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every group mask in executeBindings contains 0x40, so
                // every group runs. For example, 0x40 & 0x61 gives 0x40, which is nonzero. This
                // assignment also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x40L;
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
        if (1 == variableId) {
            setAdapter((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.JointExamtionVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setAdapter(@Nullable me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Setting the view model marks bit 0x20. Every group mask except the lone 0x40 contains 0x20,
     * so replacing the view model re-reads all of its fields and re-registers the observers on its
     * observables.
     */
    public void setViewModel(@Nullable com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.JointExamtionVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that its property 12, the view model, has changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfos((androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.BaoKaoInfo>) object, fieldId);
            case 1 :
                return onChangeInclude((com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLianKaoItemVMS((androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LianKaoItemVM>) object, fieldId);
            case 3 :
                return onChangeViewModelLoginentity((androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.LoginEnity>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-value change (BR._all) by setting bit 0x1. Any other field id returns
     * false and schedules nothing.
     */
    private boolean onChangeViewModelInfos(androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.BaoKaoInfo> ViewModelInfos, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 when the toolbar binding reports a whole change.
     */
    private boolean onChangeInclude(com.dravenor.postgraduatebank.databinding.LayoutToolbarBinding Include, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-list change marks bit 0x4, which selects the RecyclerView group.
     */
    private boolean onChangeViewModelLianKaoItemVMS(androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LianKaoItemVM> ViewModelLianKaoItemVMS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to loginentity marks bit 0x8, which selects the two text views for user name and
     * phone.
     */
    private boolean onChangeViewModelLoginentity(androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.LoginEnity> ViewModelLoginentity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravenor.postgraduatebank.entity.BaoKaoInfo viewModelInfosGet = null;
        com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.JointExamtionVM viewModel = mViewModel;
        java.lang.String viewModelLoginentityPhone = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LianKaoItemVM> viewModelLianKaoItemVMSItemBinding = null;
        androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.BaoKaoInfo> viewModelInfos = null;
        androidx.databinding.ObservableField<com.dravenor.postgraduatebank.entity.LoginEnity> viewModelLoginentity = null;
        androidx.databinding.ObservableList<com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LianKaoItemVM> viewModelLianKaoItemVMS = null;
        java.lang.String viewModelLoginentityUsername = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetUniversitys7 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetUniversitys4 = null;
        java.lang.String viewModelInfosUniv1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetUniversitys5 = null;
        com.dravenor.postgraduatebank.ui.base.viewmodel.ToolbarViewModel viewModelToolbarViewModel = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetUniversitys6 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetUniversitys0 = null;
        java.lang.String viewModelInfosDepart3 = null;
        java.lang.String viewModelInfosMy_depart = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetUniversitys2 = null;
        java.lang.String viewModelInfosUniv2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelFackViewClick = null;
        java.lang.String viewModelInfosDepart1 = null;
        java.lang.String viewModelInfosDepart2 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetUniversitys1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSetUniversitys3 = null;
        java.lang.String viewModelInfosMy_univ = null;
        java.lang.String viewModelInfosUniv3 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBaoMing = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCommitForm = null;

        // 0x61 is Infos (0x1), the view model (0x20) and the full invalidate (0x40). For example,
        // if only loginentity changed, the flags are 0x8, and 0x8 & 0x61 is 0, so this group is
        // skipped.
        if ((dirtyFlags & 0x61L) != 0) {



                if (viewModel != null) {
                    // read viewModel.Infos
                    viewModelInfos = viewModel.Infos;
                }
                // Moves the slot-0 observer to the current Infos field, or drops it when that is
                // null, so a field from a replaced view model no longer marks this binding dirty.
                updateRegistration(0, viewModelInfos);


                if (viewModelInfos != null) {
                    // read viewModel.Infos.get()
                    viewModelInfosGet = viewModelInfos.get();
                }


                // When the entity is null, all eight strings stay null, and those text views are
                // then cleared.
                if (viewModelInfosGet != null) {
                    // read viewModel.Infos.get().univ1
                    viewModelInfosUniv1 = viewModelInfosGet.getUniv1();
                    // read viewModel.Infos.get().univ3
                    viewModelInfosUniv3 = viewModelInfosGet.getUniv3();
                    // read viewModel.Infos.get().my_univ
                    viewModelInfosMy_univ = viewModelInfosGet.getMy_univ();
                    // read viewModel.Infos.get().my_depart
                    viewModelInfosMy_depart = viewModelInfosGet.getMy_depart();
                    // read viewModel.Infos.get().depart2
                    viewModelInfosDepart2 = viewModelInfosGet.getDepart2();
                    // read viewModel.Infos.get().univ2
                    viewModelInfosUniv2 = viewModelInfosGet.getUniv2();
                    // read viewModel.Infos.get().depart1
                    viewModelInfosDepart1 = viewModelInfosGet.getDepart1();
                    // read viewModel.Infos.get().depart3
                    viewModelInfosDepart3 = viewModelInfosGet.getDepart3();
                }
        }


        // 0x64 combines the list bit 0x4 with 0x20 and 0x40. A list change alone also re-reads
        // itemBinding, because both are read in this group.
        if ((dirtyFlags & 0x64L) != 0) {



                if (viewModel != null) {
                    // read viewModel.lianKaoItemVMS
                    viewModelLianKaoItemVMS = viewModel.lianKaoItemVMS;
                    // read viewModel.itemBinding
                    viewModelLianKaoItemVMSItemBinding = viewModel.itemBinding;
                }
                // Watches the list in slot 2, so changes to its contents set bit 0x4.
                updateRegistration(2, viewModelLianKaoItemVMS);
        }
        // 0x68 combines the loginentity bit 0x8 with 0x20 and 0x40.
        if ((dirtyFlags & 0x68L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loginentity
                    viewModelLoginentity = viewModel.loginentity;
                }
                updateRegistration(3, viewModelLoginentity);


                if (viewModelLoginentity != null) {
                    // read viewModel.loginentity.get()
                    com.dravenor.postgraduatebank.entity.LoginEnity viewModelLoginentityGet = viewModelLoginentity.get();


                    // When either loginentity or its value is null, the phone and user name stay
                    // null.
                    if (viewModelLoginentityGet != null) {
                        // read viewModel.loginentity.get().phone
                        viewModelLoginentityPhone = viewModelLoginentityGet.getPhone();
                        // read viewModel.loginentity.get().username
                        viewModelLoginentityUsername = viewModelLoginentityGet.getUsername();
                    }
                }
        }
        // 0x60 has no observable bit. The commands and the toolbar view model are re-read only
        // when the view model is replaced or everything is invalidated, and setUniversitys is
        // called once for each argument from 0 to 7 on each such pass.
        if ((dirtyFlags & 0x60L) != 0) {



                if (viewModel != null) {
                    // read viewModel.setUniversitys(7)
                    viewModelSetUniversitys7 = viewModel.setUniversitys(7);
                    // read viewModel.setUniversitys(4)
                    viewModelSetUniversitys4 = viewModel.setUniversitys(4);
                    // read viewModel.setUniversitys(5)
                    viewModelSetUniversitys5 = viewModel.setUniversitys(5);
                    // read viewModel.setUniversitys(6)
                    viewModelSetUniversitys6 = viewModel.setUniversitys(6);
                    // read viewModel.setUniversitys(0)
                    viewModelSetUniversitys0 = viewModel.setUniversitys(0);
                    // read viewModel.setUniversitys(2)
                    viewModelSetUniversitys2 = viewModel.setUniversitys(2);
                    // read viewModel.fackViewClick
                    viewModelFackViewClick = viewModel.fackViewClick;
                    // read viewModel.setUniversitys(1)
                    viewModelSetUniversitys1 = viewModel.setUniversitys(1);
                    // read viewModel.setUniversitys(3)
                    viewModelSetUniversitys3 = viewModel.setUniversitys(3);
                    // read viewModel.BaoMing
                    viewModelBaoMing = viewModel.BaoMing;
                    // read viewModel.CommitForm
                    viewModelCommitForm = viewModel.CommitForm;
                }
            // Read under a separate null check, but with the same effect: a null view model leaves
            // the toolbar view model null.
            if(viewModel != null) {
                // read viewModel.toolbarViewModel
                viewModelToolbarViewModel = viewModel.toolbarViewModel;
            }
        }

        // Row mboundViewN receives setUniversitys(N - 2). For example, mboundView5 gets argument
        // 3. The two buttons receive the BaoMing and CommitForm commands.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.fackView, viewModelFackViewClick, false);
            this.include.setToolbarViewModel(viewModelToolbarViewModel);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelBaoMing, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModelCommitForm, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelSetUniversitys0, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModelSetUniversitys1, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelSetUniversitys2, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelSetUniversitys3, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelSetUniversitys4, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelSetUniversitys5, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModelSetUniversitys6, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModelSetUniversitys7, false);
        }
        // The user name goes to mboundView11 and the phone to mboundView12.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelLoginentityUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelLoginentityPhone);
        }
        // The texts are written in pairs of a school followed by its department: the own pair
        // first, then pairs 1, 2 and 3, across mboundView13 to mboundView20.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelInfosMy_univ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelInfosMy_depart);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelInfosUniv1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelInfosDepart1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelInfosUniv2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelInfosDepart2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, viewModelInfosUniv3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelInfosDepart3);
        }
        // Bit 0x40 alone drives this group, so the linear layout manager is set only on the first
        // pass or after invalidateAll, and not when the view model is swapped.
        if ((dirtyFlags & 0x40L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.mboundView21, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The adapter, item ids, view holder factory and diff config are all passed as null;
            // only the item binding and the list come from the view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView21, viewModelLianKaoItemVMSItemBinding, viewModelLianKaoItemVMS, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        // Runs the toolbar binding after this one, so the toolbar view model set above is applied
        // in the same pass.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
