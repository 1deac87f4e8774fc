/*
 * Work tab fragment. It stores the textbook and subject ids from its arguments in the view model,
 * where the entry commands read them, and shows either the English block or the math block.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.TesktableFragmentBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.TeskFragmentViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The work tab: the entries of the current textbook (arguments textbook_id and subject_id);
 * English (subject 3) shows its own entries instead of the math ones.
 */
public class TeskTableFragment extends BaseFragment<TesktableFragmentBinding, TeskFragmentViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.tesktable_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TeskFragmentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so each instance of the tab gets its own view model.
        return new ViewModelProvider(this, factory).get(TeskFragmentViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Arguments are required. The ids go into observable fields so that later launches read
        // the current values.
        viewModel.textbook_id.set(getArguments().getString("textbook_id"));
        viewModel.subject_id.set(getArguments().getString("subject_id"));
        // Only the string "3" selects English. A missing subject id shows the math block.
        boolean english = "3".equals(viewModel.subject_id.get());
        // The two blocks are switched together, so exactly one of them is visible.
        binding.englishview.setVisibility(english ? View.VISIBLE : View.GONE);
        binding.mathview.setVisibility(english ? View.GONE : View.VISIBLE);
    }
}
