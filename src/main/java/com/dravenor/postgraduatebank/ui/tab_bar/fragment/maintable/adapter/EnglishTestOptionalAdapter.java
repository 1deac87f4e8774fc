package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter;

import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.EnglishOptionalItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Adapter of the English answer options (LearnEnglishWordVM.adapter); the rows bind themselves.
 */
public class EnglishTestOptionalAdapter extends BindingRecyclerViewAdapter<EnglishOptionalItemVM> {
}
