/*
 * Loads the analysis for the textbook and subject from the intent through requestMerge, then
 * rebuilds the chapter view each time chapterUI emits. Every row shows the point's name and count,
 * followed by three buttons. Each button passes its index 0, 1 or 2 to vipAuth along with the
 * point's id and name, so the view model picks the action from that index. E-mail requests are
 * forwarded with the address held in the view model.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityHistroyexamanalyzeLayoutBinding;
import com.dravenor.postgraduatebank.entity.ResponseChapterAnalyze;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.HistroyExamAnalyzeVM;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Past-exam analysis: the frequency and year filters, and one row a knowledge point with its
 * count and the video, practice and download actions (each behind the membership check).
 */
public class HistroyExamAnalyzeActivity extends BaseActivity<ActivityHistroyexamanalyzeLayoutBinding, HistroyExamAnalyzeVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_histroyexamanalyze_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HistroyExamAnalyzeVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(HistroyExamAnalyzeVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("真题分析");
        viewModel.textbook_id.set(getIntent().getStringExtra("textbook_id"));
        viewModel.subject_id.set(getIntent().getStringExtra("subject_id"));
        viewModel.requestMerge();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.chapterUI.observe(this, rows -> {
            // Old rows are removed first, so a second emission replaces the list instead of adding
            // to it.
            binding.chapterview.removeAllViews();
            for (ResponseChapterAnalyze row : rows) {
                // each row's data: {id, name, count}
                Map<?, ?> data = (Map<?, ?>) row.getData();
                // id arrives as some Number, possibly a floating one; intValue turns 12.0 into
                // "12" rather than "12.0".
                String id = String.valueOf(((Number) data.get("id")).intValue());
                String name = String.valueOf(data.get("name"));
                LinearLayout line = new LinearLayout(this);
                TextView title = new TextView(this);
                title.setText(name + " " + ((Number) data.get("count")).intValue() + "次");
                line.addView(title);
                String[] actions = {"学习视频", "强化练习", "下载试题"};
                for (int i = 0; i < actions.length; i++) {
                    // An effectively final copy of i for the lambda, since the loop variable
                    // itself cannot be captured.
                    int status = i;
                    Button button = new Button(this);
                    button.setText(actions[i]);
                    button.setOnClickListener(v -> viewModel.vipAuth(status, id, name));
                    line.addView(button);
                }
                binding.chapterview.addView(line);
            }
        });
        viewModel.SendEmailCallBack.observe(this, path -> viewModel.sendPaperEmail(viewModel.Email, String.valueOf(path)));
    }
}
