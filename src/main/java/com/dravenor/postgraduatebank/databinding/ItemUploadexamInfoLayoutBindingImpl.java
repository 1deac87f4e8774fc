/*
 * Shows one exam entry: a subject, an end-time line built from a string resource, and a button
 * that runs the view model's uploadexaminfo command. The only observed value is the view model's
 * entity field, registered as local field 0. Changes to that field and calls to setViewModel set
 * bits in mDirtyFlags and schedule a rebind, and executeBindings clears the bits under the lock
 * and updates the views. The bits are 0x1 for the entity, 0x2 for the view model and 0x4 for a
 * full invalidation. The click command is rebound only on 0x2 or 0x4, because it is a plain field
 * that cannot notify.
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

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.OnlineReportEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm.UploadExamItemInfoVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemUploadexamInfoLayoutBindingImpl extends ItemUploadexamInfoLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;

    public ItemUploadexamInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root layout, the subject text, the end-time text and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUploadexamInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field is tracked, the entity.
        super(bindingComponent, root, 1
        );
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
                // 0x4 alone passes both the 0x7 and the 0x6 masks, so every view is written on the
                // next pass.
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
        // 12: viewModel
        if (12 == variableId) {
            setViewModel((UploadExamItemInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UploadExamItemInfoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read both the command and the entity from the new
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 was registered on viewModel.entity; a change to it sets 0x1, which
                // refreshes the two text views but leaves the button as it is.
                return onChangeViewModelEntity((ObservableField<OnlineReportEntity.DataBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(ObservableField<OnlineReportEntity.DataBean> ViewModelEntity, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UploadExamItemInfoVM viewModel = mViewModel;
        String examinfoenddataViewModelEntityGetEndtime = null;
        OnlineReportEntity.DataBean viewModelEntityGet = null;
        ObservableField<OnlineReportEntity.DataBean> viewModelEntity = null;
        String examinfoenddataViewModelEntityGetSubject = null;
        BindingCommand viewModelUploadexaminfo = null;

        // 0x7 covers every bit, so any change refreshes the two text views.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 leaves out the entity bit, because a new entity value does not change the
            // command.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uploadexaminfo
                        viewModelUploadexaminfo = viewModel.uploadexaminfo;
                    }
            }

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Moves the listener to the current entity field, or drops it when there is no
                // view model.
                updateRegistration(0, viewModelEntity);


                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    viewModelEntityGet = viewModelEntity.get();
                }


                // With no entity, the subject stays null and the subject view is cleared.
                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getEndtime()
                    examinfoenddataViewModelEntityGetEndtime = viewModelEntityGet.getEndtime();
                    // read viewModel.entity.get().getSubject()
                    examinfoenddataViewModelEntityGetSubject = viewModelEntityGet.getSubject();
                }


                // read @string/examinfo_enddata(viewModel.entity.get().getEndtime())
                examinfoenddataViewModelEntityGetEndtime = mboundView2.getResources().getString(R.string.examinfo_enddata, examinfoenddataViewModelEntityGetEndtime);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, examinfoenddataViewModelEntityGetSubject);
            TextViewBindingAdapter.setText(this.mboundView2, examinfoenddataViewModelEntityGetEndtime);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the command for the button's clicks; it is null when no view model is set.
            ViewAdapter.onClickCommand(this.mboundView3, viewModelUploadexaminfo, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
