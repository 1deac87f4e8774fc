/*
 * Wraps one report entry as a row of the report list: the constructor puts the entry in an
 * observable field that the row layout reads through data binding.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.dravenor.postgraduatebank.entity.ReportListEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One report row of the report list.
 */
public class NewReportItemVM extends ItemViewModel<ReportListViewModel> {
    public ObservableField<ReportListEntity.DataDTO> entity = new ObservableField<>();

    public NewReportItemVM(@NonNull ReportListViewModel viewModel, ReportListEntity.DataDTO data) {
        super(viewModel);
        entity.set(data);
    }
}
