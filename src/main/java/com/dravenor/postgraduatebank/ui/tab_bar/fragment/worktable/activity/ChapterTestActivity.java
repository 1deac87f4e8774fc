package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityChaptertestLayoutBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.ChapterTestVM;
import com.dravenor.postgraduatebank.ui.tab_bar.pdfviewer.RemotePDFActivity;
import com.dravenor.postgraduatebank.utils.FileUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Chapter tests (type 1) and essay questions (type 6) of the current subject and textbook: the
 * list, preview, e-mail, answer upload and online test of each paper.
 */
public class ChapterTestActivity extends BaseActivity<ActivityChaptertestLayoutBinding, ChapterTestVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chaptertest_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ChapterTestVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ChapterTestVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        String type = getIntent().getStringExtra("type");
        viewModel.setTitleText("6".equals(type) ? "申论题" : "章节测试");
        viewModel.subject_id = getIntent().getStringExtra("subject_id");
        viewModel.textbook_id = getIntent().getStringExtra("textbook_id");
        // getInfoPaper hands its two values to the request's subject_id and type in that order.
        viewModel.getInfoPaper(viewModel.subject_id, type);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.clickDownloadTest.observe(this, path -> openPaper(this, path));
        viewModel.SendEmailCallBack.observe(this, path -> viewModel.sendPaperEmail(viewModel.Email, path));
    }

    /** Shows a paper file the server named (a JSON string with escaped slashes). */
    static void openPaper(BaseActivity<?, ?> activity, String path) {
        Bundle bundle = new Bundle();
        bundle.putString("url", FileUtils.unicodeToString(path).replace("\"", "").replaceAll("\\\\", ""));
        activity.startActivity(RemotePDFActivity.class, bundle);
    }
}
