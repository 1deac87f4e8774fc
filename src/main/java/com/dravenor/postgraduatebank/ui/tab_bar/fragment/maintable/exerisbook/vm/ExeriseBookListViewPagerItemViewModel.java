package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm;

import androidx.annotation.NonNull;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One page of the exercise book pager: its title on the tab.
 */
public class ExeriseBookListViewPagerItemViewModel extends ItemViewModel<ExeriseBookListViewPagerViewModel> {
    public String title;

    public ExeriseBookListViewPagerItemViewModel(@NonNull ExeriseBookListViewPagerViewModel viewModel, String title) {
        super(viewModel);
        this.title = title;
    }
}
