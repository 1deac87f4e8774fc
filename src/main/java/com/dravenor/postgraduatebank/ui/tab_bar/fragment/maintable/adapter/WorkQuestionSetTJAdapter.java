package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter;

import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ItemWorkQuestionSetDownloadTJVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adapter of the work question-set rows (WorkQuestionSetVM.adapter); the rows bind themselves.
 */
public class WorkQuestionSetTJAdapter extends BindingRecyclerViewAdapter<ItemWorkQuestionSetDownloadTJVM> {
}
