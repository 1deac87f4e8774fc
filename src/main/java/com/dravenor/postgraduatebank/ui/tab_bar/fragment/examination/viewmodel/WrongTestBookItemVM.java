/*
 * Backs one row of the wrong-question book list: it holds the row's entry, whether its checkbox is
 * shown and, in the four-argument constructor, whether it starts selected. When the row is built,
 * it copies the parent's isSingleBottomChecked flag once. Tapping the row either opens the history
 * question screen or asks the parent to load the wrong questions, depending on the parent's
 * subject_id.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.ReportListEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.HistroyQuestionInfoActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class WrongTestBookItemVM extends ItemViewModel<WrongTestBookVM> {

    public ObservableField<ReportListEntity.DataDTO> entity = new ObservableField<>();
    public ObservableField<Boolean> isShowcheckbox = new ObservableField<>();

    //获取父类的选中状态
    public ObservableField<Boolean> isSelectAll = new ObservableField<>();
    //是否是提交底部的标识符
    public boolean isSingleBottomChecked;


    public WrongTestBookItemVM(@NonNull WrongTestBookVM viewModel, ReportListEntity.DataDTO data, boolean isShow) {
        super(viewModel);
        entity.set(data);
        isShowcheckbox.set(isShow);
        // Copied once, so later changes to the parent's flag do not reach rows that already exist.
        this.isSingleBottomChecked = viewModel.isSingleBottomChecked;

    }

    public WrongTestBookItemVM(WrongTestBookVM viewModel, ReportListEntity.DataDTO data, boolean isShow, boolean isCheckd) {
        super(viewModel);
        entity.set(data);
        isShowcheckbox.set(isShow);
        isSelectAll.set(isCheckd);
        this.isSingleBottomChecked = viewModel.isSingleBottomChecked;


    }

    public BindingCommand WrongTestDialog = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Subject "3" opens the history screen with the entry id and type WrongTestBook; any
            // other subject asks the parent to load the wrong questions for the entry id. A null
            // parent subject_id would throw here.
            if(viewModel.subject_id.equals("3")){
                Bundle bundle = new Bundle();
                bundle.putString("id",String.valueOf(entity.get().getId()));
                bundle.putString("Type","WrongTestBook");
                viewModel.startActivity(HistroyQuestionInfoActivity.class,bundle);

            }else {
                viewModel.getTestWrongQuestions(String.valueOf(entity.get().getId()));
            }

        }
    });

}
