/*
 * Shows the paper list for one paper type. It reads the type, subject and textbook from the
 * intent, asks the view model for the papers, and turns two view model events into actions:
 * opening a paper, and e-mailing one.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityRealquestlistLayoutBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.RealQuestionTestListVM;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Real exams (type 3), mock exams (4) and sprint papers (5): the paper groups with their papers.
 */
public class RealQuestionTestListActivity extends BaseActivity<ActivityRealquestlistLayoutBinding, RealQuestionTestListVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_realquestlist_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RealQuestionTestListVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(RealQuestionTestListVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        String type = getIntent().getStringExtra("type");
        // Any type other than "3" or "4", including a missing one, gets the sprint-paper title.
        viewModel.setTitleText("3".equals(type) ? "历年真题" : "4".equals(type) ? "模拟试卷" : "冲刺押题");
        viewModel.subject_id = getIntent().getStringExtra("subject_id");
        viewModel.textbook_id = getIntent().getStringExtra("textbook_id");
        // The raw type string is passed to the request, so one screen serves all three lists.
        viewModel.getInfoPaper(viewModel.subject_id, type);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The emitted path is handed to ChapterTestActivity.openPaper, which opens it from this
        // activity.
        viewModel.clickDownloadTest.observe(this, path -> ChapterTestActivity.openPaper(this, path));
        // The path is mailed to the address held in viewModel.Email.
        viewModel.SendEmailCallBack.observe(this, path -> viewModel.sendPaperEmail(viewModel.Email, path));
    }
}
