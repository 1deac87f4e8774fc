/*
 * Row view model for one subject of an exam. It holds the subject's data and, when its button
 * command fires, opens UpLoadWorkActivity through the owning UploadExamVM, passing the subject
 * name as the subject_name extra.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.itemvm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.OnlineReportEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.UpLoadWorkActivity;
import com.dravenor.postgraduatebank.ui.tab_bar.viewmodel.UploadExamVM;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One subject of an exam with its deadline; its button opens the answer upload for that subject.
 */
public class UploadExamItemInfoVM extends ItemViewModel<UploadExamVM> {
    public ObservableField<OnlineReportEntity.DataBean> entity = new ObservableField<>();

    public UploadExamItemInfoVM(@NonNull UploadExamVM viewModel, OnlineReportEntity.DataBean data) {
        super(viewModel);
        entity.set(data);
    }

    public BindingCommand uploadexaminfo = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Only the subject name is handed on; the entity's other fields stay on this row.
            bundle.putString("subject_name", entity.get().getSubject());
            // Starting the activity goes through the list's view model, since a row has no context
            // of its own.
            viewModel.startActivity(UpLoadWorkActivity.class, bundle);
        }
    });
}
