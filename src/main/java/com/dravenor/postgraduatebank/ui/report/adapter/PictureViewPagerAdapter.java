/*
 * Feeds a pager with one PictureFragment per string in the list, handing each fragment its index
 * and its string.
 */
package com.dravenor.postgraduatebank.ui.report.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravenor.postgraduatebank.ui.report.fragment.PictureFragment;

import java.util.List;

public class PictureViewPagerAdapter extends FragmentPagerAdapter {
 private List<String> list;

    public PictureViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<String> list) {
        super(fm, behavior);
        this.list=list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // position runs from 0 to getCount() minus one, so each index maps straight to one list
        // entry.
        return PictureFragment.newInstance(position,list.get(position));
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
