/*
 * Shows a subject's chapters and training in two ListViews, both filled from the single
 * chapterreportevent stream. initData reads the title, subject id and type, chooses the first
 * request by type, and wires the chapter tap and the general-report button. The observer turns
 * each entity list into text rows and picks the target list from viewModel.gettype. chapters holds
 * the list last shown in the upper view, so a tap can look up the chapter id by its position.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityChapterLayoutBinding;
import com.dravenor.postgraduatebank.entity.ChapterReportEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.ChapterVM;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Chapters of a subject (extras: title, subject_id int, type int: 0 chapters, 1 chapter report,
 * 2 training list). Tapping a chapter loads its training; the button loads the general report.
 * Training results fill the lower list, the others the upper one.
 */
public class ChapterActivity extends BaseActivity<ActivityChapterLayoutBinding, ChapterVM> {
    /**
     * Starts empty and is replaced only when results go to the upper list, so positions in
     * chapterlist always match it.
     */
    private List<ChapterReportEntity> chapters = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chapter_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ChapterVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ChapterVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(binding.include.toolbar);
        viewModel.inittitle(getIntent().getStringExtra("title"));
        viewModel.subjectid = getIntent().getIntExtra("subject_id", 0);
        // Type 1 loads the chapter report and 2 loads the training list with (0, 1); any other
        // value, including the default 0 when the extra is missing, loads the chapters.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            viewModel.ChapterReport(viewModel.subjectid);
        } else if (type == 2) {
            viewModel.getTrainList(viewModel.subjectid, 0, 1);
        } else {
            viewModel.getChapters(viewModel.subjectid);
        }
        binding.chapterlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes chapters, the list last given to chapterlist; the chapter's id
                // picks which training to load.
                viewModel.getChapterTrain(viewModel.subjectid, chapters.get(position).getId());
            }
        });
        binding.generalreport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.GeneralReport(viewModel.subjectid);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.chapterreportevent.observe(this, new Observer<List<ChapterReportEntity>>() {
            @Override
            public void onChanged(List<ChapterReportEntity> list) {
                List<String> rows = new ArrayList<>();
                for (ChapterReportEntity item : list) {
                    // Example: a name "Ch1" with rate "80%" gives "Ch1  正确率 80%", while a null
                    // rate shows only "Ch1".
                    rows.add(item.getRate() == null ? item.getName() : item.getName() + "  正确率 " + item.getRate());
                }
                ArrayAdapter<String> adapter = new ArrayAdapter<>(ChapterActivity.this, android.R.layout.simple_list_item_1, rows);
                // This is the type held by the view model, not the intent type. A value of 2 or 4
                // sends the rows to the lower list; null or any other value sends them to the
                // upper list and records them in chapters.
                Integer type = viewModel.gettype.get();
                if (type != null && (type == 2 || type == 4)) {
                    binding.trainlist.setAdapter(adapter);
                } else {
                    chapters = list;
                    binding.chapterlist.setAdapter(adapter);
                }
            }
        });
    }
}
