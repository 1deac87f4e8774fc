package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.adapter;

import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm.ExeriseBookListViewPagerItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

/**
 * The pager adapter of the exercise book pages.
 */
public class ExeriseBookListViewPagerBindingAdapter extends BindingViewPagerAdapter<ExeriseBookListViewPagerItemViewModel> {
}
