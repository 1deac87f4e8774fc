/*
 * Pager adapter that hands out page fragments made ahead of time, one per question, attaching
 * arguments that identify the question. The fragments list is public and shared with the hosting
 * fragment, which reaches into the pages through it.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.activity.doanswer;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravenor.postgraduatebank.entity.AnswerInfoEntity;

import java.util.List;

public class DemoCollectionAdapter extends FragmentStateAdapter {

    private List<AnswerInfoEntity.QuestionsDTO> questions;
    private int size;
    public List<Fragment> fragments;
    public  String recall;


    public DemoCollectionAdapter(Fragment fragment, List<AnswerInfoEntity.QuestionsDTO> questions, String recall, List<Fragment> fragments) {
        super(fragment);
        this.questions = questions;
        // The count is captured here, so later changes to the questions list do not change
        // getItemCount.
        this.size = questions.size();
        this.fragments = fragments;
        this.recall = recall;
    }


    @Override
    public Fragment createFragment(int position) {
        // Each page receives its index under "object", its question under "question" and the
        // recall flag, then the matching precreated fragment is returned.
        Bundle args = new Bundle();
        args.putInt("object", position);
        args.putParcelable("question", questions.get(position));
        args.putString("recall",recall);
        this.fragments.get(position).setArguments(args);
        return fragments.get(position);
    }


    @Override
    public int getItemCount() {
        return size;
    }


}
