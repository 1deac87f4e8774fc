/*
 * Pager adapter that creates one WrongQuestionFragment per title, passing the page index as type
 * and the current subject id as arguments. setsubjectid changes the id used for pages created from
 * then on. Because getItemPosition answers POSITION_NONE, calling notifyDataSetChanged after
 * setsubjectid drops every page and recreates it with the new subject.
 */
package com.dravenor.postgraduatebank.ui.wrongquestion.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.dravenor.postgraduatebank.entity.SubjectEntity;
import com.dravenor.postgraduatebank.ui.wrongquestion.fragment.WrongQuestionFragment;

import java.util.List;

/**
 * The three pages of the wrong-question pager (homework, exam and diagnosis wrong questions), each
 * for the chosen subject. A new subject id rebuilds every page on notifyDataSetChanged.
 */
public class WrongQuestionBaseFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private final List<String> titles;
    private String subjectid;

    public WrongQuestionBaseFragmentPagerAdapter(FragmentManager fm, List<String> titles, List<SubjectEntity> subjects) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = titles;
        // The subject list must hold at least one subject, since get(0) picks the starting one.
        this.subjectid = String.valueOf(subjects.get(0).getSubjectId());
    }

    public void setsubjectid(String subjectid) {
        // Changing the id alone does not refresh the pages; notifyDataSetChanged has to follow.
        this.subjectid = subjectid;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new WrongQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subject_id", subjectid);
        // The position doubles as the page type, so titles must be in the order 0, 1, 2 to match
        // the fragment's three layouts.
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every existing page counts as gone on each data change, which forces recreation instead
        // of reuse.
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // The title count sets the page count, so titles beyond three would ask the fragment for a
        // type it has no layout for.
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
