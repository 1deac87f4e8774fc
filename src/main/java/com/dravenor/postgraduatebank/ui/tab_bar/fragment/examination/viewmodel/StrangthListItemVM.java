/*
 * Holds one strength-list entity in an observable field for a list row; StrangthAdapter reads that
 * entity's units on every bind.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.StrangthListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class StrangthListItemVM extends ItemViewModel<StrangthListVM>
{
    public ObservableField<StrangthListEntity> entity=new ObservableField<>();
    public StrangthListItemVM(@NonNull StrangthListVM viewModel, StrangthListEntity data) {
        super(viewModel);
        this.entity.set(data);
    }
}
