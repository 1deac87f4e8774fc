package com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dravenor.postgraduatebank.entity.SpecialtyEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.maintable.fragment.SpecialtyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of SpecialtyMainFragment: one SpecialtyFragment with the top level of the specialty
 * list. SpecialtyMainFragment only ever has its first tab (deeper tabs are never added), so there
 * is one page.
 */
public class SpecialtyAdapter extends FragmentStateAdapter {
    private final List<SpecialtyEntity> list;

    public SpecialtyAdapter(@NonNull Fragment fragment, List<SpecialtyEntity> list) {
        super(fragment);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        SpecialtyFragment fragment = new SpecialtyFragment();
        Bundle args = new Bundle();
        args.putInt(SpecialtyFragment.ARG_OBJECT, position);
        args.putParcelableArrayList("data", new ArrayList<>(list));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : 1;
    }
}
