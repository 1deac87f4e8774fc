/*
 * Shows one picture of a pager, loaded by Glide from the url stored in the fragment's arguments.
 */
package com.dravenor.postgraduatebank.ui.report.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.dravenor.postgraduatebank.databinding.FragmentPictureLayoutBinding;

/**
 * One page of PictureViewPagerAdapter: shows the picture at the url it is given.
 */
public class PictureFragment extends Fragment {

    /**
     * The url goes into the arguments, so a recreated fragment can still load it.
     */
    public static PictureFragment newInstance(int position, String url) {
        PictureFragment fragment = new PictureFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentPictureLayoutBinding binding = FragmentPictureLayoutBinding.inflate(inflater, container, false);
        // Glide is tied to this fragment, so the load stops with it; requireArguments throws if
        // the fragment was built without newInstance.
        Glide.with(this).load(requireArguments().getString("url")).into(binding.picture);
        return binding.getRoot();
    }
}
