/*
 * List-item ViewModel for one score entry under TrainingCampInfoVM, keeping the entry, a
 * caller-given number and a display string built from the score.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.TrainingCampEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class CampInfoScoreItemVM extends ItemViewModel<TrainingCampInfoVM> {
    public int number;
    public ObservableField<TrainingCampEntity.ListMyBean.ManyScoreBean> entity = new ObservableField<>();
    public ObservableField<String> scores = new ObservableField<>();
    public CampInfoScoreItemVM(@NonNull TrainingCampInfoVM viewModel, TrainingCampEntity.ListMyBean.ManyScoreBean entity1, int number) {
        super(viewModel);
        entity.set(entity1);
        // Adds the 分 suffix to the score, so a score of 85 shows as "85分".
        scores.set(entity1.getScore() + "分");
        this.number = number;
    }
}
