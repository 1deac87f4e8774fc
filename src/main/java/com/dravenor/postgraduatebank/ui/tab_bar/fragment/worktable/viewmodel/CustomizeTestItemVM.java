/*
 * Row view model for the customized test list: holds one CustomizeTestEntity.DataDTO and exposes
 * four bound commands that call back into the parent CustomizeTestListVM with that row's id,
 * temp_id, name or image.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.CustomizeTestEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class CustomizeTestItemVM extends ItemViewModel<CustomizeTestListVM> {
    public ObservableField<CustomizeTestEntity.DataDTO> entity = new ObservableField<>();

    public CustomizeTestItemVM(CustomizeTestListVM viewModel, CustomizeTestEntity.DataDTO dataDTO) {
        super(viewModel);
        entity.set(dataDTO);
    }
    /**
     * 获取题目
     */
    public BindingCommand onLineTest = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the entity at click time, so it uses whatever the row holds then.
            viewModel.OnlineTest(entity.get().getId(), entity.get().getTemp_id());
        }
    });
    /**
     * 预览
     */
    public BindingCommand RealTestDownload = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Preview and email make the same parent call; only the isSandemail value set just
            // before it differs, so it must be set first.
            viewModel.isSandemail = false;
            viewModel.RealTestDownload(entity.get().getId(), entity.get().getName(), entity.get().getTemp_img());
        }
    });


    /**
     * 发送到邮箱
     */
    public BindingCommand SendEmail = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.isSandemail = true;
            viewModel.RealTestDownload(entity.get().getId(), entity.get().getName(), entity.get().getTemp_img());
        }
    });

    /**
     * 开始上传作答
     */
    public BindingCommand uploadAnswer = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The numeric id is sent as text, while temp_id goes through as is.
            viewModel.uploadAnswer(entity.get().getTemp_id(), String.valueOf(entity.get().getId()), entity.get().getName());
        }
    });
}
