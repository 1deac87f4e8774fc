/*
 * One page of the wrong-question pager. The type argument picks both the layout and the kind of
 * wrong questions. initData copies subject_id and type into WrongQuestionVM and then asks it to
 * load the list.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongQuestionVM;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * A page of the wrong-question pager (arguments subject_id and type: 0 作业错题 on fragment_wrongone,
 * 1 考试错题 on fragment_wrongtwo, 2 诊断错题 on fragment_wrongthree): the subject's wrong questions.
 */
public class WrongQuestionFragment extends BaseFragment<ViewDataBinding, WrongQuestionVM> {
    /**
     * The array is indexed by the type argument: 0, 1 and 2 map to these layouts in order, so type
     * must stay within 0–2.
     */
    private static final int[] PAGES = {R.layout.fragment_wrongone, R.layout.fragment_wrongtwo, R.layout.fragment_wrongthree};

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return PAGES[getArguments().getInt("type")];
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WrongQuestionVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        // The view model is scoped to this fragment, so each page of the pager gets its own
        // WrongQuestionVM.
        return new ViewModelProvider(this, factory).get(WrongQuestionVM.class);
    }

    @Override
    public void initData() {
        // Both fields are set first, so the load that follows runs with this page's subject and
        // type.
        viewModel.subject_id = getArguments().getString("subject_id");
        viewModel.type = getArguments().getInt("type");
        viewModel.getWrongQuestions();
    }
}
