/*
 * Supplies StartedScreenActivity with the notice layout and title, which the base class shows with
 * the start extras.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity;

import com.dravenor.postgraduatebank.R;

public class NotiesAcitvity extends StartedScreenActivity {
    @Override
    protected int layout() {
        return R.layout.activity_noties_layout;
    }

    @Override
    protected String title() {
        return "消息通知";
    }
}
