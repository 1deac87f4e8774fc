/*
 * Shows the strength history in pages of ten. The first page is requested at start. A scroll
 * listener on the RecyclerView asks for the next page when scrolling stops at the bottom and the
 * rows held in viewModel.sthitem fill every page requested so far. The only paging state kept here
 * is the page counter; the rows themselves live in the view model.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dravenor.postgraduatebank.BR;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.app.AppViewModelFactory;
import com.dravenor.postgraduatebank.databinding.ActivityStrangthhistroylistBinding;
import com.dravenor.postgraduatebank.ui.tab_bar.fragment.examination.viewmodel.StrangthHistroyListVM;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Host of the strength history: the first page on start, the next page each time the list is
 * scrolled to its end.
 */
public class StrangthHistroyListActivity extends BaseActivity<ActivityStrangthhistroylistBinding, StrangthHistroyListVM> {
    /**
     * The page size is kept as a string because getStrengLogList takes strings; it is parsed back
     * to an int for the full-page check in the listener.
     */
    private static final String SIZE = "10";
    /**
     * The 1-based number of the last page requested. It is raised only just before the next page
     * is asked for.
     */
    private int page = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_strangthhistroylist;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public StrangthHistroyListVM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return new ViewModelProvider(this, factory).get(StrangthHistroyListVM.class);
    }

    @Override
    public void initData() {
        viewModel.setTitleText("强化记录");
        viewModel.getStrengLogList(String.valueOf(page), SIZE);
        // canScrollVertically(1) below returns false once no more content lies further down this
        // list.
        RecyclerView list = findViewById(R.id.strangthhistroylist);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // a full page was shown and the end is reached: ask for the next page
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                        && viewModel.sthitem.size() == page * Integer.parseInt(SIZE)) {
                    // Example: after page 1 there are 10 rows, and 10 == 1*10, so page becomes 2.
                    // If page 2 returns 7 rows, 17 != 20, so no further request is made and a
                    // short page ends the paging. Because page is raised before the reply arrives,
                    // a second stop at the bottom while waiting compares 10 with 20 and does not
                    // repeat the request.
                    page++;
                    viewModel.getStrengLogList(String.valueOf(page), SIZE);
                }
            }
        });
    }
}
