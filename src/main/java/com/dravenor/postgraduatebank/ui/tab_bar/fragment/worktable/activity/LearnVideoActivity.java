/*
 * Builds a one-column video list with an empty adapter, asks the view model for the videos of the
 * knowledge point passed in, and refills the adapter whenever the view model signals that the list
 * has arrived. The observer reads the adapter field, so the adapter has to exist before
 * learnvideoCallBack first fires.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityLearnviedeoLayoutBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.testvideo.RecyclerNormalAdapter;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.LearnVideoVM;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The study videos of one knowledge point (extra knowledge_id), each playing in its row.
 */
public class LearnVideoActivity extends BaseActivity<ActivityLearnviedeoLayoutBinding, LearnVideoVM> {
    /**
     * Created in initData with an empty list, and replaced wholesale through setListData each time
     * the videos arrive.
     */
    private RecyclerNormalAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_learnviedeo_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LearnVideoVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        // The app factory builds the view model, and the provider scoped to this activity returns
        // the instance it already holds, if there is one.
        return new ViewModelProvider(this, factory).get(LearnVideoVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("学习视频");
        adapter = new RecyclerNormalAdapter(this, new ArrayList<>());
        binding.videolist.setLayoutManager(new LinearLayoutManager(this));
        binding.videolist.setAdapter(adapter);
        // The extra is read as it stands, so a missing one passes null to getStudyVideo.
        viewModel.getStudyVideo(getIntent().getStringExtra("knowledge_id"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The event's own value is unused: the list is read from learnvideolist when the event is
        // delivered, and it replaces the adapter's contents.
        viewModel.learnvideoCallBack.observe(this, o -> adapter.setListData(viewModel.learnvideolist.get()));
    }
}
