/*
 * Lists knowledge points filtered either by exam year or by frequency. The intent's type and
 * paream choose the filter, the textbook and subject ids go into the view model's observable
 * fields, and the list is requested with those values. The only event handled sends a paper path
 * by e-mail.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivitySorthistroylistLayoutBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.SortHistroyListVM;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The knowledge points of one exam year (type 0, paream the year) or of one frequency (type 1,
 * paream the number of years), each with its past questions.
 */
public class SortHistroyExamAnaylzeListActivity extends BaseActivity<ActivitySorthistroylistLayoutBinding, SortHistroyListVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sorthistroylist_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SortHistroyListVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(SortHistroyListVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // A missing type defaults to 0, the by-year filter.
        int type = getIntent().getIntExtra("type", 0);
        String paream = getIntent().getStringExtra("paream");
        // Example: type 0 with paream "2019" builds the year title from 2019. Type 1 ignores
        // paream for the title.
        viewModel.setTitleText(type == 0 ? paream + "年真题" : "考频分析");
        viewModel.textbook_id.set(getIntent().getStringExtra("textbook_id"));
        viewModel.subject_id.set(getIntent().getStringExtra("subject_id"));
        // The textbook id is read back from the field just set, so the request uses the same value
        // the bindings show.
        viewModel.getKnowledgeList(viewModel.textbook_id.get(), type, paream);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The emitted path is mailed to the address held in viewModel.Email.
        viewModel.SendEmailCallBack.observe(this, path -> viewModel.sendPaperEmail(viewModel.Email, path));
    }
}
