/*
 * Copies the textbook id, subject id and subject name from the fragment arguments into the view
 * model, shows one of two views depending on the name, and then asks the view model for the
 * strength status. The view model comes from the app-wide factory and is bound to the layout as
 * BR.viewModel.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ExamtableFragmentBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The exam tab. Its host hands it {textbook_id, subject_id, subject_name}; an English subject shows
 * the English entries, any other subject the strength entries.
 */
public class ExamTableFragment extends BaseFragment<ExamtableFragmentBinding, ExamFragmentViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.examtable_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ExamFragmentViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // Passing this fragment as the owner scopes the view model to the fragment, so it lasts as
        // long as the fragment and is not shared with the host activity.
        return new ViewModelProvider(this, factory).get(ExamFragmentViewModel.class);
    }

    @Override
    public void initData() {
        // The three values are set before getStrangthStatus is called at the end, so they are
        // already in place when that request runs.
        viewModel.textbook_id = getArguments().getString("textbook_id");
        viewModel.subject_id = getArguments().getString("subject_id");
        viewModel.subject_name = getArguments().getString("subject_name");
        // A null name counts as not English, so the strength view shows. The test is a substring
        // match, so any name that contains the Chinese word for English selects the English view.
        boolean english = viewModel.subject_name != null && viewModel.subject_name.contains("英语");
        binding.englishview.setVisibility(english ? View.VISIBLE : View.GONE);
        // The two views always take opposite states: one is VISIBLE and the other GONE, so the
        // hidden one takes no space.
        binding.mathview.setVisibility(english ? View.GONE : View.VISIBLE);
        viewModel.getStrangthStatus();
    }
}
