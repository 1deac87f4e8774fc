/*
 * A list item with a display name and a fixed index. A click calls the parent
 * HistroyExamAnalyzeVM's GoNextPage with 1 and the index as a string, so index 3 is passed as "3".
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FrequencyItemVM extends ItemViewModel<HistroyExamAnalyzeVM> {
    public ObservableField<String> name= new ObservableField<>();
    /**
     * Fixed at construction; it is the only thing that tells the parent which item was clicked.
     */
    private int position;
    public FrequencyItemVM(HistroyExamAnalyzeVM viewModel,String name,int position) {
        super(viewModel);
        this.name.set(name);
        this.position=position;
    }

    public BindingCommand Clickitem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.GoNextPage(1,String.valueOf(position));
        }
    });
}
