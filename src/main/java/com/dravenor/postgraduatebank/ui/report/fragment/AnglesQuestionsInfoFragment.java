/*
 * Shows one question of a pager. The factory packs the zero-based position and the serializable
 * question into the arguments, and onCreateView reads them back to fill in the number and the
 * content.
 */
package com.dravenor.postgraduatebank.ui.report.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dravenor.postgraduatebank.databinding.FragmentAnglesquestionsLayoutBinding;
import com.dravenor.postgraduatebank.entity.CacheTiMuMateredEntity;

/**
 * One page of AnglesQuestionViewPagerAdapter: the question's number in the pager and the question.
 */
public class AnglesQuestionsInfoFragment extends Fragment {

    /**
     * The values go into the arguments, which survive the fragment being recreated, unlike
     * constructor parameters.
     */
    public static AnglesQuestionsInfoFragment getinstence(int position, CacheTiMuMateredEntity.DataBean data, String acttype) {
        AnglesQuestionsInfoFragment fragment = new AnglesQuestionsInfoFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentAnglesquestionsLayoutBinding binding = FragmentAnglesquestionsLayoutBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        CacheTiMuMateredEntity.DataBean data = (CacheTiMuMateredEntity.DataBean) args.getSerializable("data");
        // The position is zero-based, so position 0 shows 第1题 and position 4 shows 第5题.
        binding.questionnum.setText("第" + (args.getInt("position") + 1) + "题");
        binding.questioncontent.setText(data.getContent());
        return binding.getRoot();
    }
}
