/*
 * Pages through a list of questions, one WrongPriacticeInfoFragment per question. initData either
 * takes the list directly from the info extra or asks WrongPriacticeInfoVM to load it by knowledge
 * point. Both paths deliver the list through the questions event. There initViewObservable builds
 * a fresh pager adapter over it and jumps to the position extra. Each page reports its answer back
 * through AnswerPaream, which the view model stores by page index.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityWrongpriacticeinfoLayoutBinding;
import com.dravenor.postgraduatebank.entity.WrongPriacticeInfoEntity;
import com.dravenor.postgraduatebank.ui.wrongquestion.fragment.WrongPriacticeInfoFragment;
import com.dravenor.postgraduatebank.ui.wrongquestion.viewmodel.WrongPriacticeInfoVM;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Pages of questions in a WebView, one WrongPriacticeInfoFragment each. Extras: roottitle,
 * gototype, type, acttype, and either knowledge_ids, textbook_id, subject_id (the questions are
 * loaded) or info and position (the questions, opened at that one).
 */
public class WrongPriacticeInfoActivity extends BaseActivity<ActivityWrongpriacticeinfoLayoutBinding, WrongPriacticeInfoVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wrongpriacticeinfo_layout;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WrongPriacticeInfoVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(WrongPriacticeInfoVM.class);
    }

    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        // The activity must be started with extras; roottitle becomes the toolbar title.
        viewModel.setTitleText(extras.getString("roottitle"));
        // a wrong-question page hands over its questions (info, position); the others name knowledge points
        ArrayList<WrongPriacticeInfoEntity> info = extras.getParcelableArrayList("info");
        if (info != null) {
            // Setting the event directly sends the handed-over list through the same observer as a
            // network load, so both paths build the pager the same way; return skips the request.
            viewModel.questions.setValue(info);
            return;
        }
        // textbook_id comes as a number or as text, depending on the caller
        viewModel.getQuestionsByKnowledge(extras.getString("knowledge_ids"),
                String.valueOf(extras.get("textbook_id")), extras.getString("subject_id"));
    }

    @Override
    public void initViewObservable() {
        viewModel.questions.observe(this, new Observer<ArrayList<WrongPriacticeInfoEntity>>() {
            @Override
            public void onChanged(ArrayList<WrongPriacticeInfoEntity> info) {
                Bundle extras = getIntent().getExtras();
                // A new adapter is set for every questions value, so a second value rebuilds all
                // pages. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page in the
                // resumed state.
                binding.wrongpriacticepager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    @NonNull
                    @Override
                    public Fragment getItem(int position) {
                        // Every page receives the whole list plus its own index, and the remaining
                        // extras are read again for each page. A missing isqianghua, gototype or
                        // type extra reads as 0 through getInt.
                        WrongPriacticeInfoFragment fragment = WrongPriacticeInfoFragment.newInstance(info, position,
                                extras.getInt("gototype"), extras.getString("acttype"), extras.getInt("isqianghua"), extras.getInt("type"));
                        // Each page's answer is routed into the view model's answers map, keyed by
                        // the index the page reports.
                        fragment.GetAnswerPaream(viewModel::AnswerPaream);
                        return fragment;
                    }

                    @Override
                    public int getCount() {
                        // The list size fixes the page count; an empty list gives a pager with no
                        // pages.
                        return info.size();
                    }
                });
                // When no position extra is given, getInt returns 0 and the pager opens on the
                // first question.
                binding.wrongpriacticepager.setCurrentItem(extras.getInt("position"));
            }
        });
    }
}
