/*
 * Stores the textbook and subject ids from the extras in the view model, ties the tab row to the
 * view pager, wires the buy bar to toBuy, and then asks for the exercise books. The pages
 * themselves come from the view model through the binding.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ExerisebooklistFragmentViewpagerBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.exerisbook.vm.ExeriseBookListViewPagerViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The exercise books of the textbook and subject in the extras (the home grid gives them; the
 * homework report gives only "activity"), a tab and page each, over the buy bar.
 */
public class ExerciseBookAcitvity extends BaseActivity<ExerisebooklistFragmentViewpagerBinding, ExeriseBookListViewPagerViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.exerisebooklist_fragment_viewpager;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ExeriseBookListViewPagerViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(ExeriseBookListViewPagerViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.setTitleText("练习册");
        // Either id is null when its extra is absent, as when only "activity" is passed.
        viewModel.textbook_id = getIntent().getStringExtra("textbook_id");
        viewModel.subject_id = getIntent().getStringExtra("subject_id");
        // setupWithViewPager makes the tabs follow the pager's adapter and page titles, so tabs
        // appear as pages are added.
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tobuyBottom.setOnClickListener(v -> viewModel.toBuy());
        // The books are requested last, after the ids and the tab link are in place.
        viewModel.getExerciseBooks();
    }
}
