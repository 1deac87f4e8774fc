package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.ChapterTestEntity;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.viewmodel.ChapterTestItemVM;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Chapter test rows: hands each button's click to the listener with the row's paper. The order
 * is 0 preview, 1 e-mail, 2 upload answers, 3 online test; isOfType is the paper's is_free, so a
 * paid paper (0) goes through the membership check. A free paper's online test starts at once.
 */
public class FirstChapterTestAdapter extends BindingRecyclerViewAdapter<ChapterTestItemVM> {
    private final onClickLisioner lisioner;

    public FirstChapterTestAdapter(onClickLisioner lisioner) {
        this.lisioner = lisioner;
    }

    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ChapterTestItemVM item) {
        super.onBindBinding(binding, variableId, layoutRes, position, item);
        ChapterTestEntity entity = item.entity.get();
        View root = binding.getRoot();
        int[] ids = {R.id.preview, R.id.sendemail, R.id.uploadanswer, R.id.onlinetest};
        for (int i = 0; i < ids.length; i++) {
            int online = i;
            root.findViewById(ids[i]).setOnClickListener(v -> {
                if (online == 3 && entity.getIs_free() == 1) {
                    lisioner.onlinetest(entity.getId(), entity.getTemp_id(), online);
                } else {
                    lisioner.getitem(entity.getId(), entity.getName(), entity.getTemp_img(), entity.getTemp_id(), online, entity.getIs_free());
                }
            });
        }
    }

    public interface onClickLisioner {
        void getitem(int id, String name, String img, String tempid, int online, int isOfType);

        void onlinetest(int id, String tempid, int online);
    }
}
