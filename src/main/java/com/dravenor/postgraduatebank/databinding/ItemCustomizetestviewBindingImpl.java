/*
 * Keeps a custom-test row in step with a CustomizeTestItemVM: a TextView shows the entity's name,
 * and four buttons forward clicks to the model's commands. Setting the model or changing its
 * entity field sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views they touch. The entity
 * ObservableField is the one observed field, local id 0, and it is re-registered on each pass that
 * updates the name.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.CustomizeTestEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.CustomizeTestItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds item_customizetestview to CustomizeTestItemVM: one custom test: its name and the online
 * test, preview, e-mail and upload buttons.
 */
public class ItemCustomizetestviewBindingImpl extends ItemCustomizetestviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final Button mboundView5;

    public ItemCustomizetestviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 the name TextView, and 2 to 5 the four buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCustomizetestviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it falls inside both masks that executeBindings
                // tests (0x7 and 0x6), so the next pass redraws the name and rebinds all four
                // clicks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 7 is the property id that setItemviewModel itself announces through
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (7 == variableId) {
            setItemviewModel((CustomizeTestItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemviewModel(@Nullable CustomizeTestItemVM ItemviewModel) {
        this.mItemviewModel = ItemviewModel;
        synchronized(this) {
            // Only the model bit 0x2 is set, but it satisfies both the 0x7 and the 0x6 mask, so a
            // new model refreshes the name and the click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own flag: 0x1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true makes the base class request a rebind; with only flag 0x1 set, the
            // next pass redraws the name alone.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CustomizeTestItemVM itemviewModel = mItemviewModel;
        ObservableField<CustomizeTestEntity.DataDTO> itemviewModelEntity = null;
        String itemviewModelEntityText1 = null;
        BindingCommand itemviewModelOnLineTest = null;
        BindingCommand itemviewModelRealTestDownload = null;
        BindingCommand itemviewModelSendEmail = null;
        BindingCommand itemviewModelUploadAnswer = null;

        // With a null model every local stays null, so the name is cleared and the buttons receive
        // null commands.
        if (itemviewModel != null) {
            itemviewModelEntity = itemviewModel.entity;
            itemviewModelOnLineTest = itemviewModel.onLineTest;
            itemviewModelRealTestDownload = itemviewModel.RealTestDownload;
            itemviewModelSendEmail = itemviewModel.SendEmail;
            itemviewModelUploadAnswer = itemviewModel.uploadAnswer;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Moves the listener to the current model's entity field, so replacing the model stops
            // updates from the old one; passing null drops the registration.
            updateRegistration(0, itemviewModelEntity);
            CustomizeTestEntity.DataDTO itemviewModelGet1 = itemviewModelEntity != null ? itemviewModelEntity.get() : null;
            if (itemviewModelGet1 != null) {
                // The name goes through String.valueOf; when the field or its value is null, the
                // TextView gets null instead.
                itemviewModelEntityText1 = String.valueOf(itemviewModelGet1.getName());
            }
            TextViewBindingAdapter.setText(this.mboundView1, itemviewModelEntityText1);
        }
        // Worked example: an entity change alone gives dirtyFlags 0x1, which passes the 0x7 test
        // but not 0x6, so the commands stay as they were; 0x2 or 0x4 pass both tests.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView2, itemviewModelOnLineTest, false);
            ViewAdapter.onClickCommand(this.mboundView3, itemviewModelRealTestDownload, false);
            ViewAdapter.onClickCommand(this.mboundView4, itemviewModelSendEmail, false);
            ViewAdapter.onClickCommand(this.mboundView5, itemviewModelUploadAnswer, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemviewModel.entity
        flag 1 (0x2L): itemviewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
