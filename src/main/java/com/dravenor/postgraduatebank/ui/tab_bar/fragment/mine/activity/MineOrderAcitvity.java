/*
 * Supplies StartedScreenActivity with the order layout and title, which the base class shows with
 * the start extras.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity;

import com.dravenor.postgraduatebank.R;

public class MineOrderAcitvity extends StartedScreenActivity {
    @Override
    protected int layout() {
        return R.layout.activity_mineorder;
    }

    @Override
    protected String title() {
        return "我的订单";
    }
}
