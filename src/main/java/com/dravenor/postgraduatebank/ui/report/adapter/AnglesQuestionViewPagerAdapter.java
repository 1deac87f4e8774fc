/*
 * Supplies the pager with one AnglesQuestionsInfoFragment per entry of the question list, handing
 * each fragment its index, its entry and the acttype string shared by all pages.
 */
package com.dravenor.postgraduatebank.ui.report.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dravenor.postgraduatebank.entity.CacheTiMuMateredEntity;
import com.dravenor.postgraduatebank.ui.report.fragment.AnglesQuestionsInfoFragment;

import java.util.List;

public class AnglesQuestionViewPagerAdapter extends FragmentPagerAdapter {
   private List<CacheTiMuMateredEntity.DataBean>  data;
    private String acttype;
    public AnglesQuestionViewPagerAdapter(@NonNull FragmentManager fm, int behavior, List<CacheTiMuMateredEntity.DataBean> data, String acttype) {
        super(fm, behavior);
        this.data = data;
        this.acttype = acttype;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The fragment manager calls this only for a page it has not built yet, so each page gets
        // its index, list entry and acttype once, when its fragment is created.
        return AnglesQuestionsInfoFragment.getinstence(position,data.get(position),acttype);
    }

    @Override
    public int getCount() {
        return data.size();
    }

}
