/*
 * Supplies StartedScreenActivity with the phone-binding layout and title, which the base class
 * shows with the start extras.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity;

import com.dravenor.postgraduatebank.R;

public class MineBindingPhoneActivity extends StartedScreenActivity {
    @Override
    protected int layout() {
        return R.layout.activity_minebindingphone;
    }

    @Override
    protected String title() {
        return "绑定手机";
    }
}
