package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityHistroyquestioninfoBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.HistroyQuestionInfoVM;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * One past question (Type "HistroyStrangth", extra question_id) or one practice record (Type
 * "StrangthRecord", extra id), shown in the web view.
 */
public class HistroyQuestionInfoActivity extends BaseActivity<ActivityHistroyquestioninfoBinding, HistroyQuestionInfoVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_histroyquestioninfo;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public HistroyQuestionInfoVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(HistroyQuestionInfoVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        if ("StrangthRecord".equals(getIntent().getStringExtra("Type"))) {
            viewModel.setTitleText("练习记录");
            viewModel.getKSLog(getIntent().getStringExtra("id"));
        } else {
            viewModel.setTitleText("真题详情");
            viewModel.question_id.set(getIntent().getStringExtra("question_id"));
            viewModel.getQuestionDetail();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.Histroydata.observe(this, data -> binding.questioninfoweb.loadDataWithBaseURL(null,
                "<html><body><pre>" + TextUtils.htmlEncode(data) + "</pre></body></html>", "text/html", "utf-8", null));
    }
}
