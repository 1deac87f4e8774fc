/*
 * Wraps one question entry of a knowledge point for a nested list row and builds its year and
 * question-number labels once at construction; the row's command hands the entry back to the
 * parent's GoNextPage.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.SortHistroyEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SortHistroyExamInnerItemVM extends ItemViewModel<SortHistroyListVM> {
    public ObservableField<SortHistroyEntity.DataDTO> inneritem = new ObservableField<>();
    public ObservableField<String> years = new ObservableField<>();
    public ObservableField<String> questionnum = new ObservableField<>();


    public SortHistroyExamInnerItemVM(SortHistroyListVM viewModel, SortHistroyEntity.DataDTO question) {
        super(viewModel);
        inneritem.set(question);
        // Both labels are plain strings built here only, so setting a different entry into
        // inneritem later does not rebuild years or questionnum.
        years.set(question.getYear()+"年");
        questionnum.set("第"+question.getQuestion_number()+"题");

    }


    public BindingCommand lookHistroyQuestion = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.GoNextPage(inneritem.get());

        }
    });

}
