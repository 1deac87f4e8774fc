package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.ReportListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One report row of the home tab: the test's name, its score line, and the two actions (open the
 * report PDF, download the wrong-question set).
 */
public class ReportItemVM extends ItemViewModel<MainTableFragmentViewModel> {
    public ObservableField<ReportListEntity.DataDTO> entity = new ObservableField<>();
    public ObservableField<String> info = new ObservableField<>();

    public ReportItemVM(@NonNull MainTableFragmentViewModel viewModel, ReportListEntity.DataDTO data) {
        super(viewModel);
        entity.set(data);
        // A report with no questions counts as 0%.
        int total = data.getTotal_num();
        int rate = total == 0 ? 0 : data.getRight_num() * 100 / total;
        info.set(data.getSubject_name() + "  答对" + data.getRight_num() + "/" + total + "  正确率" + rate + "%");
    }

    public BindingCommand LookReport = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.OpenPDF.setValue(entity.get().getPath());
        }
    });

    public BindingCommand DownLoadWrong = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.DownLoadTypeData.set(entity.get());
            viewModel.ShowDialogDownload.call();
        }
    });
}
