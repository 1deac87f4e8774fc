/*
 * Lists question sets and reacts to two view-model events. initData installs the toolbar, picks
 * the title from the type extra and asks WrongWeekendVM for the sets of the examtype extra.
 * predownloadQH triggers a follow-up getWorkQH request for the chosen set. updatecopyurltoclip
 * puts the link it carries on the system clipboard.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityWrongweekendLayoutBinding;
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongWeekendVM;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The question sets its extras name (type: "wrongexam" for the exam sets; examtype: the kind of
 * set asked for). A row's button copies the link of its set, as on the work question sets.
 */
public class WrongWeekendActivity extends BaseActivity<ActivityWrongweekendLayoutBinding, WrongWeekendVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrongweekend_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WrongWeekendVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(WrongWeekendVM.class);
    }

    @Override
    public void initData() {
        setSupportActionBar(binding.include.toolbar);
        // Any type other than "wrongexam", including a missing one, gives the 错题练习 title.
        viewModel.setTitleText("wrongexam".equals(getIntent().getStringExtra("type")) ? "考试题集" : "错题练习");
        viewModel.getWrongPractice(getIntent().getStringExtra("examtype"));
    }

    @Override
    public void initViewObservable() {
        // tt_id must be a decimal number string, e.g. "42" becomes 42; the second argument 1 is
        // passed through unchanged.
        viewModel.predownloadQH.observe(this, entity -> viewModel.getWorkQH(Integer.parseInt(entity.getTt_id()), 1));
        viewModel.updatecopyurltoclip.observe(this, url -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The label "url" only describes the clip; the pasted text is the link itself.
            clipboard.setPrimaryClip(ClipData.newPlainText("url", url));
        });
    }
}
