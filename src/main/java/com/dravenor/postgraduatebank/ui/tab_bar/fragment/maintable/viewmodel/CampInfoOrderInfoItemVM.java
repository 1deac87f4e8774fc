/*
 * List-item ViewModel that keeps one TrainingCampEntity.ListAllBean in an observable field for
 * binding, linked to its parent TrainingCampInfoVM through ItemViewModel.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.TrainingCampEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class CampInfoOrderInfoItemVM extends ItemViewModel<TrainingCampInfoVM> {

    public ObservableField<TrainingCampEntity.ListAllBean> entity = new ObservableField<>();
    public CampInfoOrderInfoItemVM(@NonNull TrainingCampInfoVM viewModel, TrainingCampEntity.ListAllBean entity1) {
        super(viewModel);
        entity.set(entity1);
    }
}
