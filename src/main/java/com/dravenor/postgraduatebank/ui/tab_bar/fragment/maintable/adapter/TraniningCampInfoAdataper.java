package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter;

import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.CampInfoScoreItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The adapter of a training camp's per-subject scores.
 */
public class TraniningCampInfoAdataper extends BindingRecyclerViewAdapter<CampInfoScoreItemVM> {
}
