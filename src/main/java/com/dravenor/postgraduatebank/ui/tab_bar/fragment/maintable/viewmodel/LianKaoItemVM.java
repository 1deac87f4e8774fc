/*
 * Wraps one LianKaoEntity as a list row, with its position as display text. getUnionPapers creates
 * one per paper, numbered from 1.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.LianKaoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class LianKaoItemVM extends ItemViewModel<JointExamtionVM> {
    public LianKaoItemVM(@NonNull JointExamtionVM viewModel, LianKaoEntity lianKaoEntity, int index) {
        super(viewModel);
        items.set(lianKaoEntity);
        order.set(String.valueOf(index));
    }

    public ObservableField<LianKaoEntity> items = new ObservableField<>();
    public ObservableField<String> order = new ObservableField<>();


}
