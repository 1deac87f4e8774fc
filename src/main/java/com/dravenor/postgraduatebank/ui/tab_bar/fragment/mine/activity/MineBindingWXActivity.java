package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity;

import com.dravenor.postgraduatebank.R;

public class MineBindingWXActivity extends StartedScreenActivity {
    @Override
    protected int layout() {
        return R.layout.activity_minebindingwx;
    }

    @Override
    protected String title() {
        return "绑定微信";
    }
}
