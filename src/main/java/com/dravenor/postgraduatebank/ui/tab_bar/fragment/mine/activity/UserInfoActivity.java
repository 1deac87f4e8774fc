package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity;

import com.dravenor.postgraduatebank.R;

public class UserInfoActivity extends StartedScreenActivity {
    @Override
    protected int layout() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected String title() {
        return "个人信息";
    }
}
