/*
 * Wraps one strength-practice history record for a list row. The LookStrangth command passes the
 * record's id, as a string, to the parent list model's GoNextCode, which loads that session's
 * questions; an id of 42 is passed as "42".
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.StrangthHistroyEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class StrangthHistroyItemVM extends ItemViewModel<StrangthHistroyListVM>
{
    public ObservableField<StrangthHistroyEntity> entity=new ObservableField<>();
    public StrangthHistroyItemVM(@NonNull StrangthHistroyListVM viewModel, StrangthHistroyEntity data) {
        super(viewModel);
        this.entity.set(data);
    }
    public BindingCommand LookStrangth=new BindingCommand(new BindingAction(){
        @Override
        public void call() {
            viewModel.GoNextCode(String.valueOf(entity.get().getId()));
        }
    });
}
