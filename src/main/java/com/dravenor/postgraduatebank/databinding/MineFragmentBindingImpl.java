/*
 * Binds the mine fragment layout to a MineViewModel. It looks up nineteen view slots once. On each
 * rebind it copies the logged-in user's avatar and name into two views and attaches the view
 * model's click commands to the menu rows, the button and the inherited views. Changes are tracked
 * as bits in mDirtyFlags: setters and the observable callback set bits and request a rebind, and
 * executeBindings takes and clears the bits and refreshes only the views whose inputs changed. The
 * loginEnity observable is watched through local field slot 0, so replacing the user inside it
 * refreshes avatar and name without resetting click handlers.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.LoginEnity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.MineViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class MineFragmentBindingImpl extends MineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 15 to 18, after the tagged
        // views in slots 0 to 14, so the constructor can pass them to the base class by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topbackgroud, 15);
        sViewsWithIds.put(R.id.rootview, 16);
        sViewsWithIds.put(R.id.mineparent, 17);
        sViewsWithIds.put(R.id.examname, 18);
    }
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageView avatarView;
    @NonNull
    private final LinearLayout powerItem;
    @NonNull
    private final LinearLayout cancelAccountItem;
    @NonNull
    private final Button exitLoginButton;
    @NonNull
    private final TextView usernameView;
    @NonNull
    private final LinearLayout orderList;
    @NonNull
    private final LinearLayout vipSetItem;
    @NonNull
    private final LinearLayout useHelpItem;
    @NonNull
    private final LinearLayout functionFeaturesItem;
    @NonNull
    private final LinearLayout aboutUsItem;
    @NonNull
    private final LinearLayout licenseItem;

    /**
     * Bit 0x1 marks a change inside loginEnity, 0x4 a new view model and 0x8 a full invalidation;
     * the all-ones start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 19 views indexed by tag
        // or id slot, which the private constructor casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding can listen on; slot 0 is the one
        // used for loginEnity.
        super(bindingComponent, root, 1
            , (TextView) bindings[18]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[15]
            );
        this.examstatus.setTag(null);
        this.license.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.powerItem = (LinearLayout) bindings[10];
        this.powerItem.setTag(null);
        this.cancelAccountItem = (LinearLayout) bindings[11];
        this.cancelAccountItem.setTag(null);
        this.exitLoginButton = (Button) bindings[12];
        this.exitLoginButton.setTag(null);
        this.usernameView = (TextView) bindings[2];
        this.usernameView.setTag(null);
        this.orderList = (LinearLayout) bindings[4];
        this.orderList.setTag(null);
        this.vipSetItem = (LinearLayout) bindings[5];
        this.vipSetItem.setTag(null);
        this.useHelpItem = (LinearLayout) bindings[6];
        this.useHelpItem.setTag(null);
        this.functionFeaturesItem = (LinearLayout) bindings[7];
        this.functionFeaturesItem.setTag(null);
        this.aboutUsItem = (LinearLayout) bindings[8];
        this.aboutUsItem.setTag(null);
        this.licenseItem = (LinearLayout) bindings[9];
        this.licenseItem.setTag(null);
        this.power.setTag(null);
        setRootTag(root);
        // The 0x8 bit set here matches both masks in executeBindings, so the first pass fills
        // every bound view even before a view model is set, giving them null text and null
        // commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one from invalidateAll, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 9 are the generated variable ids handled by this layout; any other id returns
        // false.
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (9 == variableId) {
            setMineviewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    /**
     * Sets bit 0x4, which matches both masks in executeBindings, so a new view model refreshes the
     * user views and rebinds every click command; notifyPropertyChanged(9) reports the change to
     * observers of this binding.
     */
    public void setMineviewModel(@Nullable MineViewModel Mineviewmodel) {
        this.mMineviewModel = Mineviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMineviewModelLoginEnity((ObservableField<LoginEnity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineviewModelLoginEnity(ObservableField<LoginEnity> MineviewModelLoginEnity, int fieldId) {
        // Field id 0 means the whole observable changed, which is what an ObservableField set
        // reports; only 0x1 is set, so the next pass refreshes avatar and name but not the click
        // commands.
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
        // Taking and clearing the flags under the lock means a change arriving while views are
        // being updated sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mineviewModelLoginEnityGetUsername = null;
        MineViewModel mineviewModel = mMineviewModel;
        LoginEnity mineviewModelLoginEnityGet = null;
        ObservableField<LoginEnity> mineviewModelLoginEnity = null;
        String mineviewModelLoginEnityGetAvatar = null;
        BindingCommand exitlogin = null;
        BindingCommand licensebinding = null;
        BindingCommand functionFeatures = null;
        BindingCommand clickOrder = null;
        BindingCommand cancelAccount = null;
        BindingCommand getUserInfo = null;
        BindingCommand ChangeExamSubject = null;
        BindingCommand UseHelp = null;
        BindingCommand powerbinding = null;
        BindingCommand BindingWX = null;

        // 0xd is 0x1 | 0x4 | 0x8, so user data is re-read when loginEnity fired, the view model
        // was replaced or everything was invalidated; a loginEnity change alone gives 0x1 & 0xd =
        // 0x1, so this runs, while 0x1 & 0xc = 0 skips the commands.
        if ((dirtyFlags & 0xdL) != 0) {



            if (mineviewModel != null) {
                // read mineviewModel.loginEnity
                mineviewModelLoginEnity = mineviewModel.loginEnity;
            }
            // Runs even when the view model or its field is null, so the listener in slot 0 always
            // follows the current loginEnity; passing null drops the old listener.
            updateRegistration(0, mineviewModelLoginEnity);
            if (mineviewModelLoginEnity != null) {
                // read mineviewModel.loginEnity.get()
                mineviewModelLoginEnityGet = mineviewModelLoginEnity.get();
            }


            // A null view model, null field or null value leaves username and avatar null, and the
            // adapters below receive those nulls.
            if (mineviewModelLoginEnityGet != null) {
                // read mineviewModel.loginEnity.get().getUsername()
                mineviewModelLoginEnityGetUsername = mineviewModelLoginEnityGet.getUsername();
                // read mineviewModel.loginEnity.get().getAvatar()
                mineviewModelLoginEnityGetAvatar = mineviewModelLoginEnityGet.getAvatar();
            }
        }
        // 0xc is 0x4 | 0x8: commands are re-read only when the view model itself changed or
        // everything was invalidated, since they are plain fields that are not observed here.
        if ((dirtyFlags & 0xcL) != 0) {



                if (mineviewModel != null) {
                    // read mineviewModel.exitlogin
                    exitlogin = mineviewModel.exitlogin;
                    // read mineviewModel.licensebinding
                    licensebinding = mineviewModel.licensebinding;
                    // read mineviewModel.FunctionFeatures
                    functionFeatures = mineviewModel.FunctionFeatures;
                    // read mineviewModel.ClickOrder
                    clickOrder = mineviewModel.ClickOrder;
                    // read mineviewModel.CancelAccount
                    cancelAccount = mineviewModel.CancelAccount;
                    // read mineviewModel.getUserInfo
                    getUserInfo = mineviewModel.getUserInfo;
                    // read mineviewModel.ChangeExamSubject
                    ChangeExamSubject = mineviewModel.ChangeExamSubject;
                    // read mineviewModel.UseHelp
                    UseHelp = mineviewModel.UseHelp;
                    // read mineviewModel.powerbinding
                    powerbinding = mineviewModel.powerbinding;
                    // read mineviewModel.BindingWX
                    BindingWX = mineviewModel.BindingWX;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Each view gets the command named beside it; licensebinding and powerbinding are each
            // attached to two views, and with no view model every command passed is null.
            ViewAdapter.onClickCommand(this.examstatus, ChangeExamSubject, false);
            ViewAdapter.onClickCommand(this.license, licensebinding, false);
            ViewAdapter.onClickCommand(this.powerItem, powerbinding, false);
            ViewAdapter.onClickCommand(this.cancelAccountItem, cancelAccount, false);
            ViewAdapter.onClickCommand(this.exitLoginButton, exitlogin, false);
            ViewAdapter.onClickCommand(this.orderList, getUserInfo, false);
            ViewAdapter.onClickCommand(this.vipSetItem, clickOrder, false);
            ViewAdapter.onClickCommand(this.useHelpItem, BindingWX, false);
            ViewAdapter.onClickCommand(this.functionFeaturesItem, UseHelp, false);
            ViewAdapter.onClickCommand(this.aboutUsItem, functionFeatures, false);
            ViewAdapter.onClickCommand(this.licenseItem, licensebinding, false);
            ViewAdapter.onClickCommand(this.power, powerbinding, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Avatar and username are written under the same mask that decided whether to read
            // them, so they never receive stale values from a skipped read.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageFullRoundUrl(this.avatarView, mineviewModelLoginEnityGetAvatar, 0);
            TextViewBindingAdapter.setText(this.usernameView, mineviewModelLoginEnityGetUsername);
        }
    }
}
