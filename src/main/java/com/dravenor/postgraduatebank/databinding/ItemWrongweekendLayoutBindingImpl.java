/*
 * Concrete binding for one question-set row with a name, a date and a button. The constructor maps
 * four tagged views and queues a full bind; setViewModel raises 0x4, invalidateAll 0x8, and a
 * change of either watched field raises 0x1 or 0x2 through onFieldChange. executeBindings
 * snapshots and clears the flags but then rewrites every view whichever bit was set,
 * re-registering both watched fields each pass. The flags therefore decide only whether a rebind
 * is pending, not how much of the row is redrawn.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.entity.WrongMyListEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ItemWorkQuestionSetDownloadTJVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one item_wrongweekend_layout row to ItemWorkQuestionSetDownloadTJVM: the set's name and
 * date, and the set button with its label and command.
 */
public class ItemWrongweekendLayoutBindingImpl extends ItemWrongweekendLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: every mapped view carries a binding tag.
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
    @NonNull
    private final Button mboundView3;

    public ItemWrongweekendLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, two text views and the button, indexed by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWrongweekendLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 viewModel.wrongmylistentity, 1 viewModel.vistijitext.
        super(bindingComponent, root, 2
            );
        // Each view's binding tag is cleared once captured.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 sits above the two field bits and the model bit, so none of them collide.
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
        // 12 is this binding's id for viewModel; a caller passing 7, the itemviewModel id of the
        // other rows, gets false here.
        if (12 == variableId) {
            setViewModel((ItemWorkQuestionSetDownloadTJVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItemWorkQuestionSetDownloadTJVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 marks a new model; any nonzero flag is enough, because executeBindings does not
            // test individual bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own flag: 0x1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 2 && fieldId == BR._all) {
            synchronized(this) {
                // Example: a change on vistijitext arrives as localFieldId 1 and raises 1L << 1 =
                // 0x2; one on wrongmylistentity raises 0x1.
                mDirtyFlags |= 1L << localFieldId;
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
            // The flags are cleared before the reads, so a field change during the pass schedules
            // a fresh one.
            mDirtyFlags = 0;
        }
        ItemWorkQuestionSetDownloadTJVM viewModel = mViewModel;
        // Every pass re-reads the view model and re-applies all of it.
        ObservableField<WrongMyListEntity.DataBean> viewModelEntity = viewModel != null ? viewModel.wrongmylistentity : null;
        ObservableField<String> viewModelVistijitext = viewModel != null ? viewModel.vistijitext : null;
        // Re-registering on every pass moves the listeners to the current model's fields and drops
        // them when the model is null.
        updateRegistration(0, viewModelEntity);
        updateRegistration(1, viewModelVistijitext);
        // A single get() feeds both the name and the date, so the two always come from the same
        // DataBean.
        WrongMyListEntity.DataBean entity = viewModelEntity != null ? viewModelEntity.get() : null;
        TextViewBindingAdapter.setText(this.mboundView1, entity != null ? entity.getName() : null);
        TextViewBindingAdapter.setText(this.mboundView2, entity != null ? entity.getAddtime() : null);
        // The button label comes from vistijitext, apart from the entity, so it can change while
        // name and date stay the same.
        TextViewBindingAdapter.setText(this.mboundView3, viewModelVistijitext != null ? viewModelVistijitext.get() : null);
        // With a null model the button gets a null command, matching the cleared texts above.
        ViewAdapter.onClickCommand(this.mboundView3, viewModel != null ? viewModel.clickqinanghuatj : null, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wrongmylistentity
        flag 1 (0x2L): viewModel.vistijitext
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
