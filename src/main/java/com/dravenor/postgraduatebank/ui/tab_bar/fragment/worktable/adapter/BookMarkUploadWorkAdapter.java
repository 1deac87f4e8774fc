package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The adapter of UpLoadWorkVM's marking rows (item_bookmarkupload_layout); the rows need nothing
 * beyond their binding.
 */
public class BookMarkUploadWorkAdapter extends BindingRecyclerViewAdapter {
}
