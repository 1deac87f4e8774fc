/*
 * Keeps the row's single text view in step with the subject name of the entity held by a
 * NewReportItemVM. Either setItemreport or a change in the watched entity field sets bits in
 * mDirtyFlags and schedules a rebind. executeBindings then takes those bits under the lock,
 * re-registers on the current entity field and writes the subject name. The constructor maps both
 * views, clears their tags and calls invalidateAll, so a first pass is queued before any view
 * model is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.ReportListEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.NewReportItemVM;

/**
 * Binds one layout_new_report_item row to NewReportItemVM: the report's name.
 */
public class LayoutNewReportItemBindingImpl extends LayoutNewReportItemBinding {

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

    public LayoutNewReportItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two tagged views under the root. Index 0 is the LinearLayout root and
        // index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutNewReportItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local fields: 0 itemreport.entity.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the flags, which also drops the all-ones start value and
            // leaves 0x4 alone to mark everything dirty.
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
        // Only the id 6 is recognised; any other id leaves the binding untouched and returns
        // false.
        if (6 == variableId) {
            setItemreport((NewReportItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemreport(@Nullable NewReportItemVM itemreport) {
        this.mItemreport = itemreport;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed field marks its own flag: 0x1 << localFieldId.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == BR._all) {
            // Only slot 0, the entity field, exists, and only whole-object notices (BR._all)
            // count. Any other notice returns false and schedules nothing.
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
            // The flags are cleared inside the lock, so a change that arrives while the views are
            // being written sets fresh bits and gets its own later pass.
            mDirtyFlags = 0;
        }
        NewReportItemVM itemreport = mItemreport;
        // Every pass re-reads the view model and re-applies all of it.
        ObservableField<ReportListEntity.DataDTO> itemreportEntity = itemreport != null ? itemreport.entity : null;
        // Moves the slot-0 listener to the current view model's entity field. When the view model
        // or the field is null, the listener is dropped, so an old field stops triggering rebinds.
        updateRegistration(0, itemreportEntity);
        ReportListEntity.DataDTO entity = itemreportEntity != null ? itemreportEntity.get() : null;
        // With no view model, no entity field or a null entity, the text is set to null.
        TextViewBindingAdapter.setText(this.mboundView1, entity != null ? entity.getSubject_name() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemreport.entity
        flag 1 (0x2L): itemreport
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
