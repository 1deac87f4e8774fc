/*
 * Row view model for the chapter test list: holds one ChapterTestEntity in an observable field,
 * set in the constructor, and keeps its ChapterTestVM as the parent.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel;

import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.ChapterTestEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class ChapterTestItemVM extends ItemViewModel<ChapterTestVM> {
    public ObservableField<ChapterTestEntity> entity = new ObservableField<>();

    public ChapterTestItemVM(ChapterTestVM viewModel, ChapterTestEntity chapterTestEntity) {
        super(viewModel);
        entity.set(chapterTestEntity);
    }
}
