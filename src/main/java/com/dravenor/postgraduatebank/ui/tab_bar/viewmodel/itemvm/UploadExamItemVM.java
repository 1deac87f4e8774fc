/*
 * Row view model for one exam in the upload list. The constructor stores the exam and builds one
 * UploadExamItemInfoVM per entry in the exam's data list. onIteminfoBind binds each of those
 * nested rows to item_uploadexam_info_layout.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.OnlineReportEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UploadExamVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * One exam of the upload list: its name and one row per subject.
 */
public class UploadExamItemVM extends ItemViewModel<UploadExamVM> {
    public ObservableField<OnlineReportEntity> onlineReportEntity = new ObservableField<>();
    public ObservableList<UploadExamItemInfoVM> uploadExamItemInfoVMS = new ObservableArrayList<>();
    public OnItemBind onIteminfoBind = new OnItemBind() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            itemBinding.set(BR.viewModel, R.layout.item_uploadexam_info_layout);
        }
    };

    public UploadExamItemVM(@NonNull UploadExamVM viewModel, OnlineReportEntity entity) {
        super(viewModel);
        onlineReportEntity.set(entity);
        // The subject rows are built once here, so they reflect the entity's data at creation
        // time; an exam with an empty data list shows no subject rows.
        for (OnlineReportEntity.DataBean subject : entity.getData()) {
            // The outer UploadExamVM, not this row, is passed as owner, so a subject row's button
            // starts activities through the list's view model.
            uploadExamItemInfoVMS.add(new UploadExamItemInfoVM(viewModel, subject));
        }
    }
}
