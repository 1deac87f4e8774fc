/*
 * One answer row of the word test. It keeps the position it was built with and, on tap, runs the
 * parent LearnEnglishWordVM's Clicked command for that position. text holds what the row shows,
 * such as a letter, a dot and the meaning.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * One answer option of the English word test: its text, and a tap answers with it.
 */
public class EnglishOptionalItemVM extends ItemViewModel<LearnEnglishWordVM> {
    public ObservableField<String> text = new ObservableField<>();
    private final int index;

    public EnglishOptionalItemVM(@NonNull LearnEnglishWordVM viewModel, int index, String text) {
        super(viewModel);
        this.index = index;
        this.text.set(text);
    }

    public BindingCommand click = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Clicked builds a new command on each call, and execute runs it at once. Positions 0
            // to 3 map to letters A to D.
            viewModel.Clicked(index).execute();
        }
    });
}
