package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter;

import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.SortHistroyExamInnerItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Past-question rows (year and question number) inside a knowledge point of the sorted list.
 */
public class HistroyLastAdapter extends BindingRecyclerViewAdapter<SortHistroyExamInnerItemVM> {
}
