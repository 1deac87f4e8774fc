/*
 * Wraps one paper of a group as a list row and turns the row's taps into calls on the parent
 * RealQuestionTestListVM. Each command reads the paper from item at tap time and forwards its id,
 * template id, name and free flag. The download and email commands call the same parent method and
 * differ only in the isSandemail flag they set first, which the parent reads later to decide where
 * the fetched paper path goes.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.RealQuestionTestEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RealQuestItemVM extends ItemViewModel<RealQuestionTestListVM> {
    public ObservableField<RealQuestionTestEntity.PaperDao> item = new ObservableField<>();

    public RealQuestItemVM(@NonNull RealQuestionTestListVM viewModel, RealQuestionTestEntity.PaperDao paper) {
        super(viewModel);
        item.set(paper);
    }

    public BindingCommand onLineTest = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.onLineTest(item.get().getId(),item.get().getTemp_id(),item.get().getName(),item.get().getIs_free());
        }
    });
    public BindingCommand RealTestDownload = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // This must be set before RealTestDownload runs. The parent reads the flag only when
            // the path response arrives, and false sends the path to clickDownloadTest.
            viewModel.isSandemail = false;
            viewModel.RealTestDownload(String.valueOf(item.get().getId()), item.get().getName(), item.get().getTemp_img(),item.get().getIs_free());
        }
    });


    public BindingCommand SendEmail = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.isSandemail = true;
            viewModel.RealTestDownload(String.valueOf(item.get().getId()), item.get().getName(), item.get().getTemp_img(),item.get().getIs_free());
        }
    });

    public BindingCommand uploadAnswer = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.uploadAnswer(item.get().getTemp_id(),String.valueOf(item.get().getId()),item.get().getName(),item.get().getIs_free());
        }
    });


}
