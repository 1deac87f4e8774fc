/*
 * Fills one question-set row from ItemWorkQuestionSetDownloadTJVM. The set name comes from
 * wrongmylistentity, four button labels from observable strings, their visibility from view-model
 * fields, and each button gets its own click command. setViewModel and changes to the five
 * registered observable fields only set dirty bits and request a rebind. executeBindings clears
 * the bits, then re-applies every view whichever bit caused the pass.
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
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.WrongMyListEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ItemWorkQuestionSetDownloadTJVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds one item_workquestionset_layout row to ItemWorkQuestionSetDownloadTJVM: the set name, and the
 * set/answer/single-column/double-column buttons with their labels, visibility and commands.
 */
public class ItemWorkquestionsetLayoutBindingImpl extends ItemWorkquestionsetLayoutBinding {

    /**
     * Both null: the six slots come only from the root, the name text and the four buttons.
     */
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

    public ItemWorkquestionsetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWorkquestionsetLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields: 0 viewModel.wrongmylistentity, 1 viewModel.vistijitext, 2 viewModel.visdaantext, 3 viewModel.visjiaqiwrok, 4 viewModel.visshuanglanwrok.
        super(bindingComponent, root, 5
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
        // Called once every view field is assigned, so the first pass writes to real views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone still triggers the full pass, because any nonzero flag counts as pending
            // and executeBindings tests no individual bit.
            mDirtyFlags = 0x40L;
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
        // 12 is the viewModel id, the same id setViewModel announces through
        // notifyPropertyChanged.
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
            // Any set bit leads to the same full pass, so 0x20 only marks that a pass is due.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own flag: 0x1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 5 && fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps changes that arrive mid-pass for the next pass.
            mDirtyFlags = 0;
        }
        ItemWorkQuestionSetDownloadTJVM viewModel = mViewModel;
        // Every pass re-reads the view model and re-applies all of it.
        ObservableField<WrongMyListEntity.DataBean> viewModelEntity = viewModel != null ? viewModel.wrongmylistentity : null;
        ObservableField<String> viewModelVistijitext = viewModel != null ? viewModel.vistijitext : null;
        ObservableField<String> viewModelVisdaantext = viewModel != null ? viewModel.visdaantext : null;
        ObservableField<String> viewModelVisjiaqiwrok = viewModel != null ? viewModel.visjiaqiwrok : null;
        ObservableField<String> viewModelVisshuanglanwrok = viewModel != null ? viewModel.visshuanglanwrok : null;
        // Slot ids must match onFieldChange's range 0 to 4; a null field, as with no view model,
        // unregisters its slot.
        updateRegistration(0, viewModelEntity);
        updateRegistration(1, viewModelVistijitext);
        updateRegistration(2, viewModelVisdaantext);
        updateRegistration(3, viewModelVisjiaqiwrok);
        updateRegistration(4, viewModelVisshuanglanwrok);
        WrongMyListEntity.DataBean entity = viewModelEntity != null ? viewModelEntity.get() : null;
        // The name is null when the view model, the field or the bean is null.
        TextViewBindingAdapter.setText(this.mboundView1, entity != null ? entity.getName() : null);
        TextViewBindingAdapter.setText(this.mboundView2, viewModelVistijitext != null ? viewModelVistijitext.get() : null);
        TextViewBindingAdapter.setText(this.mboundView3, viewModelVisdaantext != null ? viewModelVisdaantext.get() : null);
        TextViewBindingAdapter.setText(this.mboundView4, viewModelVisjiaqiwrok != null ? viewModelVisjiaqiwrok.get() : null);
        TextViewBindingAdapter.setText(this.mboundView5, viewModelVisshuanglanwrok != null ? viewModelVisshuanglanwrok.get() : null);
        // With no view model the visibility calls are skipped, so the buttons keep whatever
        // visibility they last had.
        if (viewModel != null) {
            // The set and answer buttons follow visqianghua and visdaan, the two work-link buttons viswrok.
            this.mboundView2.setVisibility(viewModel.visqianghua);
            this.mboundView3.setVisibility(viewModel.visdaan);
            this.mboundView4.setVisibility(viewModel.viswrok);
            this.mboundView5.setVisibility(viewModel.viswrok);
        }
        // Without a view model all four buttons receive null commands.
        ViewAdapter.onClickCommand(this.mboundView2, viewModel != null ? viewModel.clickqinanghuatj : null, false);
        ViewAdapter.onClickCommand(this.mboundView3, viewModel != null ? viewModel.clickqinanghuadaan : null, false);
        ViewAdapter.onClickCommand(this.mboundView4, viewModel != null ? viewModel.clickgexingdanlanwork : null, false);
        ViewAdapter.onClickCommand(this.mboundView5, viewModel != null ? viewModel.clickgexingwork : null, false);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.wrongmylistentity
        flag 1 (0x2L): viewModel.vistijitext
        flag 2 (0x4L): viewModel.visdaantext
        flag 3 (0x8L): viewModel.visjiaqiwrok
        flag 4 (0x10L): viewModel.visshuanglanwrok
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
