/*
 * Shows one training camp. initData hands the trainingtype and campid extras to the view model and
 * starts getCampInfo. initViewObservable listens on ScoresEvent; each time it fires with a score
 * list, the subject tabs and the line chart are rebuilt from that list. Tabs and chart points come
 * from the same loop, so tab i and point x = i + 1 describe the same subject.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityTrainingcampinfoLayoutBinding;
import com.dravenor.postgraduatebank.entity.TrainingCampEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.TrainingCampInfoVM;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * A training camp, opened from the home tab with the extras trainingtype (int) and campid: the
 * user's standing, a tab and a chart point per subject score, and the ranking.
 */
public class TrainingCampInfoActivity extends BaseActivity<ActivityTrainingcampinfoLayoutBinding, TrainingCampInfoVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trainingcampinfo_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TrainingCampInfoVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(TrainingCampInfoVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Defaults to 0 when the intent carries no trainingtype.
        viewModel.trainingtype = getIntent().getIntExtra("trainingtype", 0);
        viewModel.campid = getIntent().getStringExtra("campid");
        viewModel.getCampInfo();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.ScoresEvent.observe(this, scores -> {
            // Clearing first stops tabs from piling up when ScoresEvent fires again. The chart
            // data is replaced as a whole below, so tabs and chart both match the latest list.
            binding.subjecttable.removeAllTabs();
            List<Entry> entries = new ArrayList<>();
            for (int i = 0; i < scores.size(); i++) {
                TrainingCampEntity.ListMyBean.ManyScoreBean score = scores.get(i);
                binding.subjecttable.addTab(binding.subjecttable.newTab().setText(score.getSubject_name()));
                // The x values start at 1. For scores of "85" and "72.5", the points are (1, 85)
                // and (2, 72.5). Each score string must parse as a float.
                entries.add(new Entry(i + 1, Float.parseFloat(score.getScore())));
            }
            // There is one data set for all subjects, and setData replaces whatever the chart
            // showed before.
            binding.examcomparechart.setData(new LineData(new LineDataSet(entries, "成绩")));
        });
    }
}
