/*
 * Lists the work question sets and turns row actions into link requests. The view model raises one
 * of three SingleLiveEvents carrying the row's entity. Each observer here calls getWorkQH with
 * that row's tt_id and a page code. When the view model publishes a URL on updatecopyurltoclip, it
 * is placed on the system clipboard. initData only sets the toolbar and title and calls
 * initMember; network work stays in the view model.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.avtivity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityWorkquestionsetLayoutBinding;
import com.dravenor.postgraduatebank.entity.WrongMyListEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.viewmodel.WorkQuestionSetVM;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The work question sets. A row's buttons ask getWorkQH for the link of the set (page 1), its
 * answers (2) or the work in one (3) or two (4) columns; the link goes to the clipboard.
 */
public class WorkQuestionsetActivity extends BaseActivity<ActivityWorkquestionsetLayoutBinding, WorkQuestionSetVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_workquestionset_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WorkQuestionSetVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(WorkQuestionSetVM.class);
    }

    @Override
    public void initData() {
        super.initData();
        setSupportActionBar(binding.include.toolbar);
        viewModel.setTitleText("作业题集");
        viewModel.initMember();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // SingleLiveEvent delivers each raised value once, so re-observing after a configuration
        // change does not repeat a request.
        viewModel.predownloadQH.observe(this, new Observer<WrongMyListEntity.DataBean>() {
            @Override
            public void onChanged(WrongMyListEntity.DataBean entity) {
                // tt_id arrives as a string and is parsed to an int here. Code 1 asks for the
                // set's own link.
                viewModel.getWorkQH(Integer.parseInt(entity.getTt_id()), 1);
            }
        });
        viewModel.predownloadQHAnswer.observe(this, new Observer<WrongMyListEntity.DataBean>() {
            @Override
            public void onChanged(WrongMyListEntity.DataBean entity) {
                // Same row id with code 2, the answers.
                viewModel.getWorkQH(Integer.parseInt(entity.getTt_id()), 2);
            }
        });
        viewModel.predownloadGXWork.observe(this, new Observer<WrongMyListEntity.DataBean>() {
            @Override
            public void onChanged(WrongMyListEntity.DataBean entity) {
                // The column choice is read at tap time, not when the row was built. Only
                // Boolean.TRUE gives 3 (single column); false and null both give 4.
                viewModel.getWorkQH(Integer.parseInt(entity.getTt_id()), Boolean.TRUE.equals(viewModel.singleOrDoubleColumn.get()) ? 3 : 4);
            }
        });
        viewModel.updatecopyurltoclip.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String url) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // The label "url" is the clip's description. The new clip replaces whatever the
                // clipboard held.
                clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
            }
        });
    }
}
