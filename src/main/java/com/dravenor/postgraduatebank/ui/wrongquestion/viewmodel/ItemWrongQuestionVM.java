package com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dravenor.postgraduatebank.entity.WrongPriacticeInfoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One wrong question of a wrong-question page: its stem, the answer given and the right one; a tap
 * opens it on the question page.
 */
public class ItemWrongQuestionVM extends ItemViewModel<WrongQuestionVM> {
    public WrongPriacticeInfoEntity entity;
    public String answers;

    public ItemWrongQuestionVM(@NonNull WrongQuestionVM viewModel, WrongPriacticeInfoEntity entity) {
        super(viewModel);
        this.entity = entity;
        answers = "我的答案：" + TextUtils.join(",", entity.getMyanswer()) + "　正确答案：" + entity.getRight_answer();
    }

    public BindingCommand lookQuestion = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.lookQuestion(viewModel.items.indexOf(ItemWrongQuestionVM.this));
        }
    });
}
