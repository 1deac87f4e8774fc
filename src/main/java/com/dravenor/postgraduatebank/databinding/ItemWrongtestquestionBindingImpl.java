/*
 * Concrete binding for one wrong-test row. The constructor maps four view slots, with the checkbox
 * placed by id in slot 3, and queues a full bind. setItemviewModel raises bit 0x2, a change of the
 * model's watched entity field raises 0x1 through onFieldChange, and invalidateAll raises 0x4.
 * executeBindings reads and clears these flags and uses them to choose whether to rewire the click
 * command, rewrite the subject name, or both, re-registering the entity field on each pass that
 * reads it so the current model's field is the one watched.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.ReportListEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.WrongTestBookItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds item_wrongtestquestion to WrongTestBookItemVM: the test's subject name, and a tap on
 * wrongQuestion_ll runs WrongTestDialog. WrongTestBookAdapter shows and sets the checkbox.
 */
public class ItemWrongtestquestionBindingImpl extends ItemWrongtestquestionBinding {

    /**
     * No included layouts in this row.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The checkbox has an id but no binding expression, so mapBindings finds it by id and puts
        // it in slot 3, after the tagged slots 0 to 2.
        sViewsWithIds.put(R.id.checkbox, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public ItemWrongtestquestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, wrongQuestion_ll, the subject text and the checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWrongtestquestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: itemviewModel.entity in slot 0.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[3]
            , (LinearLayout) bindings[1]
            );
        // Slot 1 is wrongQuestion_ll; its binding tag is cleared along with the others once
        // mapping is done.
        this.wrongQuestionLl.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet it passes both masks in executeBindings (0x4 & 0x7 and 0x4
                // & 0x6 are nonzero), so the first pass writes the command and the text.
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
        // 7 is the id for itemviewModel; any other id leaves the binding unchanged and returns
        // false.
        if (7 == variableId) {
            setItemviewModel((WrongTestBookItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemviewModel(@Nullable WrongTestBookItemVM ItemviewModel) {
        this.mItemviewModel = ItemviewModel;
        synchronized(this) {
            // 0x2 passes both the 0x6 and the 0x7 masks, so a new model redoes both the command
            // and the subject name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the entity field registered in executeBindings; any other slot or field id
        // reports no change and no rebind follows.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                    // 0x1 passes the 0x7 mask but not 0x6, so a new entity value rewrites the
                    // subject name and leaves the click command alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so flags raised during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WrongTestBookItemVM itemviewModel = mItemviewModel;
        ObservableField<ReportListEntity.DataDTO> itemviewModelEntity = null;
        ReportListEntity.DataDTO itemviewModelEntityGet = null;
        String itemviewModelEntitySubjectName = null;
        BindingCommand itemviewModelWrongTestDialog = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The command is read only when the model changed or all was invalidated; on an
                // entity-only change it stays null but is never applied, since the 0x6 check below
                // fails too.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemviewModel != null) {
                        // read itemviewModel.WrongTestDialog
                        itemviewModelWrongTestDialog = itemviewModel.WrongTestDialog;
                    }
                }
                if (itemviewModel != null) {
                    // read itemviewModel.entity
                    itemviewModelEntity = itemviewModel.entity;
                }
                // Points slot 0 at the current entity field, or clears the slot when the model is
                // null, so later set() calls on that field come back through onFieldChange.
                updateRegistration(0, itemviewModelEntity);
                if (itemviewModelEntity != null) {
                    // read itemviewModel.entity.get()
                    itemviewModelEntityGet = itemviewModelEntity.get();
                }
                // A null model, null field or null entity leaves the name null, which clears the
                // text.
                if (itemviewModelEntityGet != null) {
                    // read itemviewModel.entity.get().subject_name
                    itemviewModelEntitySubjectName = itemviewModelEntityGet.getSubject_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.wrongQuestionLl, itemviewModelWrongTestDialog, false);
        }
        // Example: dirty 0x1 gives 0x1 & 0x7 = 1 and 0x1 & 0x6 = 0, so only the subject name is
        // rewritten; dirty 0x2 rewrites both.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, itemviewModelEntitySubjectName);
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
