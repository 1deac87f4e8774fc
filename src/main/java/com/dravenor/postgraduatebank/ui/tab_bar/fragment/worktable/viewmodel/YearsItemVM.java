package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.ResponseYears;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Row view model for one exam year of the past-exam analysis; a click lists that year's
 * knowledge points (type 0).
 */
public class YearsItemVM extends ItemViewModel<HistroyExamAnalyzeVM> {
    public ObservableField<String> name = new ObservableField<>();
    public YearsItemVM(HistroyExamAnalyzeVM viewModel, ResponseYears years, int position) {
        super(viewModel);
        name.set(String.valueOf(years.getData()));
    }

    public BindingCommand Clickitem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.GoNextPage(0, name.get());
        }
    });
}
