/*
 * Requests the report for one handed-in paper, then rebuilds a plain text list from it whenever
 * the view model's report field changes. The container is emptied before each rebuild, so repeated
 * updates replace the rows rather than adding more.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivitySimplewrokreportLayoutBinding;
import com.dravenor.postgraduatebank.entity.SimpleWrokReportEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.SimpleWrokReportVM;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The homework report of one handed-in paper (extra "question"): a row per question, and the way
 * to the exercise book.
 */
public class SimpleWrokReportActivity extends BaseActivity<ActivitySimplewrokreportLayoutBinding, SimpleWrokReportVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_simplewrokreport_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SimpleWrokReportVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SimpleWrokReportVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("作业报告");
        // The id is passed as read. The callback registered below redraws only when
        // entityObservableField changes.
        viewModel.getBasicReport(getIntent().getStringExtra("question"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Any property change, whatever its propertyId, redraws the whole list.
        viewModel.entityObservableField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showReport();
            }
        });
    }

    /** One row a question: its number and the answer given. */
    private void showReport() {
        // Cleared first so that a second report does not appear below the first.
        binding.reportview.removeAllViews();
        // Precondition: once the field has changed, it holds a report with a non-null testinfo
        // list. Both are read here without checks.
        List<SimpleWrokReportEntity.TestinfoBean> testinfo = viewModel.entityObservableField.get().getTestinfo();
        for (int i = 0; i < testinfo.size(); i++) {
            TextView row = new TextView(this);
            // The given answers are joined with no separator. Example: answers A and C at index 0
            // give the row for question 1, ending in AC.
            row.setText("第" + (i + 1) + "题  我的答案：" + TextUtils.join("", testinfo.get(i).getMy_answer()));
            binding.reportview.addView(row);
        }
    }
}
