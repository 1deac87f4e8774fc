/*
 * Shows the paged report list of one textbook and subject. initData copies the two string extras
 * from the starting intent into the view model's public fields, then starts the first load with
 * getReportList(true). All fetching and paging of rows happens in ReportListViewModel.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityReportlistLayoutBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ReportListViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * All reports of a book and subject (extras: textbook_id, subject_id), from page 1.
 */
public class ReportListActivity extends BaseActivity<ActivityReportlistLayoutBinding, ReportListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reportlist_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ReportListViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ReportListViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(binding.include.toolbar);
        viewModel.setTitleText("全部报告");
        // getStringExtra returns null when the caller put no such extra, and that null is stored
        // as it is. Both ids are assigned before the load below starts.
        viewModel.textbook_id = getIntent().getStringExtra("textbook_id");
        viewModel.subject_id = getIntent().getStringExtra("subject_id");
        viewModel.getReportList(true);
    }
}
