package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm;

import androidx.annotation.NonNull;

import com.dravenor.postgraduatebank.entity.ExerciseBookEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One page of the exercise book pager: one book, its name on the tab.
 */
public class ExeriseBookListViewPagerItemViewModel extends ItemViewModel<ExeriseBookListViewPagerViewModel> {
    public String title;
    public ExerciseBookEntity entity;

    public ExeriseBookListViewPagerItemViewModel(@NonNull ExeriseBookListViewPagerViewModel viewModel, ExerciseBookEntity entity) {
        super(viewModel);
        this.entity = entity;
        this.title = entity.getName();
    }
}
