/*
 * Sets up one screen for learning either words or phrases: it reads the type extra into the view
 * model, titles the screen by that type, gives the option list a vertical layout, and loads the
 * first item.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityLearnenglishBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.LearnEnglishWordVM;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Learning English words (extra type "word") or phrases ("long_word"), one at a time.
 */
public class LearnEnglishWordActivity extends BaseActivity<ActivityLearnenglishBinding, LearnEnglishWordVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_learnenglish;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LearnEnglishWordVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(LearnEnglishWordVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(binding.include.toolbar);
        viewModel.type = getIntent().getStringExtra("type");
        // Only "long_word" gives the phrase title; any other value gives the word title.
        viewModel.setTitleText(viewModel.type.equals("long_word") ? "学长难句" : "学单词");
        // The binding gives the option list no layout manager.
        binding.optionlistview.setLayoutManager(new LinearLayoutManager(this));
        // Called last, once the type and the option list's layout manager are set, so the options
        // it produces can be laid out.
        viewModel.getEnglishWord();
    }
}
