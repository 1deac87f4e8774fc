/*
 * Shows an exam name in a TextView and lists that exam's info items in a RecyclerView, both taken
 * from an UploadExamItemVM. Two observables are watched: the uploadExamItemInfoVMS list as local
 * field 0 and the onlineReportEntity field as local field 1. Their changes, setViewModel and
 * invalidateAll set bits in mDirtyFlags, and executeBindings clears them under the lock and
 * updates only the views those bits affect. The bits are 0x1 for the list, 0x2 for the entity, 0x8
 * for the view model and 0x10 for a full invalidation. The layout manager is set only on a full
 * invalidation.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.entity.OnlineReportEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm.UploadExamItemInfoVM;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm.UploadExamItemVM;

import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ItemUploadexamLayoutBindingImpl extends ItemUploadexamLayoutBinding  {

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
    private final RecyclerView mboundView2;

    public ItemUploadexamLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 slots are the root, the name text and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUploadexamLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are tracked, the list and the entity, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings, including the one that alone sets the
                // layout manager.
                mDirtyFlags = 0x10L;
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
        // Variable id 1 is adapter and 12 is viewModel; any other id returns false.
        boolean variableSet = true;
        // 1: adapter, 12: viewModel
        if (1 == variableId) {
            setAdapter((BindingRecyclerViewAdapter) variable);
        }
        else if (12 == variableId) {
            setViewModel((UploadExamItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BindingRecyclerViewAdapter Adapter) {
        // Only stores the reference; unlike setViewModel, it sets no dirty bit and requests no
        // rebind.
        this.mAdapter = Adapter;
    }
    @Override
    public void setViewModel(@Nullable UploadExamItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 passes both the list mask 0x19 and the entity mask 0x1a, so both parts are
            // re-read from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item list and 1 is the entity field, the slots given to
                // updateRegistration in executeBindings.
                return onChangeViewModelUploadExamItemInfoVMS((ObservableList<UploadExamItemInfoVM>) object, fieldId);
            case 1 :
                return onChangeViewModelOnlineReportEntity((ObservableField<OnlineReportEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUploadExamItemInfoVMS(ObservableList<UploadExamItemInfoVM> ViewModelUploadExamItemInfoVMS, int fieldId) {
        // A list change reports fieldId 0, so adding, removing or replacing items sets 0x1 and
        // rebinds the RecyclerView.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineReportEntity(ObservableField<OnlineReportEntity> ViewModelOnlineReportEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        String viewModelOnlineReportEntityExamName = null;
        UploadExamItemVM viewModel = mViewModel;
        OnItemBind viewModelOnIteminfoBind = null;
        ObservableList viewModelUploadExamItemInfoVMS = null;
        OnlineReportEntity viewModelOnlineReportEntityGet = null;
        ObservableField<OnlineReportEntity> viewModelOnlineReportEntity = null;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1 together, every bit this method reads data for.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 means a list change, a new view model or a full invalidation; a change to the
            // entity alone skips the list.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.uploadExamItemInfoVMS
                        viewModelUploadExamItemInfoVMS = viewModel.uploadExamItemInfoVMS;
                        // read viewModel.onIteminfoBind
                        viewModelOnIteminfoBind = viewModel.onIteminfoBind;
                    }
                // Registers the listener on the current list, or drops it when the list is null.
                updateRegistration(0, viewModelUploadExamItemInfoVMS);
            }
            // 0x1a means an entity change, a new view model or a full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onlineReportEntity
                        viewModelOnlineReportEntity = viewModel.onlineReportEntity;
                    }
                updateRegistration(1, viewModelOnlineReportEntity);


                    if (viewModelOnlineReportEntity != null) {
                        // read viewModel.onlineReportEntity.get()
                        viewModelOnlineReportEntityGet = viewModelOnlineReportEntity.get();
                    }


                    // Without an entity the name stays null and the text view is cleared.
                    if (viewModelOnlineReportEntityGet != null) {
                        // read viewModel.onlineReportEntity.get().getExam_name()
                        viewModelOnlineReportEntityExamName = viewModelOnlineReportEntityGet.getExam_name();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOnlineReportEntityExamName);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs once per full invalidation, not on every data change, so the RecyclerView keeps
            // its linear layout manager across list updates.
            ViewAdapter.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Builds the item binding from onIteminfoBind and passes it with the list to the
            // RecyclerView; null is passed for a custom adapter, item ids, view holder factory and
            // diff config.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemBinding(viewModelOnIteminfoBind), viewModelUploadExamItemInfoVMS, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
