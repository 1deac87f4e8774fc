/*
 * Keeps a past-question item in step with its view model. The years and questionnum observable
 * fields fill two text views, and lookHistroyQuestion becomes the click handler of the root
 * layout. Setting the model, or a change in either field, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose mask
 * they hit.
 */
package com.dravenor.postgraduatebank.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.SortHistroyExamInnerItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds item_sorthistroyinner to SortHistroyExamInnerItemVM: one past question: year and number; a
 * click opens it.
 */
public class ItemSorthistroyinnerBindingImpl extends ItemSorthistroyinnerBinding {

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
    private final TextView mboundView2;

    public ItemSorthistroyinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: root layout in slot 0 and the text views in slots 1 and 2. They are
        // found by binding tags, because no ids or includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSorthistroyinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: years is slot 0 and questionnum is slot 1, matching flag bits 0x1
        // and 0x2.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings matched, so the view's tag is free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the invalidate-all bit 0x8. Every mask in
        // executeBindings includes that bit, so the first pass fills every view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is accepted. Any other id returns false, telling the caller that this layout
        // has no such variable.
        if (7 == variableId) {
            setItemviewModel((SortHistroyExamInnerItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemviewModel(@Nullable SortHistroyExamInnerItemVM ItemviewModel) {
        this.mItemviewModel = ItemviewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model rebinds both texts and the click
            // handler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Only a whole-field notice (BR._all) from slot 0 or 1 marks a bit. A notice for a named
     * property returns false and leaves the views as they are.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own flag: 0x1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being set then adds fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SortHistroyExamInnerItemVM itemviewModel = mItemviewModel;
        ObservableField<String> itemviewModelYears = null;
        ObservableField<String> itemviewModelQuestionnum = null;
        String itemviewModelYearsText1 = null;
        String itemviewModelQuestionnumText2 = null;
        BindingCommand itemviewModelLookHistroyQuestion = null;

        // With no model, every reference stays null, so both texts are cleared and the click
        // command is set to null.
        if (itemviewModel != null) {
            itemviewModelYears = itemviewModel.years;
            itemviewModelQuestionnum = itemviewModel.questionnum;
            itemviewModelLookHistroyQuestion = itemviewModel.lookHistroyQuestion;
        }
        // 0xd covers years, model and invalidate-all. Example: a questionnum change alone leaves
        // dirty at 0x2, which skips this block and runs only the next one.
        if ((dirtyFlags & 0xdL) != 0) {
            // Moves slot 0's listener to the current years field, or drops it when that field is
            // null.
            updateRegistration(0, itemviewModelYears);
            itemviewModelYearsText1 = itemviewModelYears != null ? itemviewModelYears.get() : null;
            TextViewBindingAdapter.setText(this.mboundView1, itemviewModelYearsText1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, itemviewModelQuestionnum);
            itemviewModelQuestionnumText2 = itemviewModelQuestionnum != null ? itemviewModelQuestionnum.get() : null;
            TextViewBindingAdapter.setText(this.mboundView2, itemviewModelQuestionnumText2);
        }
        // 0xc covers only model and invalidate-all. lookHistroyQuestion is not observed, so it is
        // reattached only when the model is set or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView0, itemviewModelLookHistroyQuestion, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemviewModel.years
        flag 1 (0x2L): itemviewModel.questionnum
        flag 2 (0x4L): itemviewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
