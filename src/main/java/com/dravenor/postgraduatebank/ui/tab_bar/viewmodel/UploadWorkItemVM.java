package com.dravenor.postgraduatebank.ui.tab_bar.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

/**
 * One question row of the upload screen. Its number shows as pos followed by point ("3."); a tap on
 * an option or a judge button hands the button's text to UpLoadWorkVM.addGroupAnswer for this row.
 */
public class UploadWorkItemVM extends ItemViewModel<UpLoadWorkVM> {
    public ObservableField<AnswerInfoEntity.QuestionsDTO> dto = new ObservableField<>();
    public ObservableField<Integer> pos = new ObservableField<>();
    public ObservableField<String> point = new ObservableField<>(".");

    public UploadWorkItemVM(@NonNull UpLoadWorkVM viewModel, AnswerInfoEntity.QuestionsDTO dto, int number) {
        super(viewModel);
        this.dto.set(dto);
        pos.set(number);
    }

    /** A multi-choice check box toggled: its letter joins or leaves the answer. */
    public void onClickMulti(String order) {
        answer(0, order);
    }

    //单选题
    public BindingCommand<String> OnCheckedChoice = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            answer(0, text);
        }
    });

    //判断
    public BindingCommand<String> OnCheckedJudge = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            answer(1, text);
        }
    });

    //上传图片
    public BindingCommand UploadImage = new BindingCommand(() -> {
        viewModel.itempostion.set(viewModel.getitempostion(this));
        viewModel.showUploadImageDialog();
    });

    /** The judgment kept for this row ("1" √, "2" ×, "3" 乄), or null. */
    public String judgment() {
        return viewModel.isrightmap.get(viewModel.getitempostion(this));
    }

    private void answer(int type, String text) {
        viewModel.itempostion.set(viewModel.getitempostion(this));
        viewModel.ischeckedtype = type;
        viewModel.addGroupAnswer(text);
    }
}
