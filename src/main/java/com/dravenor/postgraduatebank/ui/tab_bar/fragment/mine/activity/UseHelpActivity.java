/*
 * The use-help screen: its base class shows this layout, the title below, and the start extras.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.mine.activity;

import com.dravenor.postgraduatebank.R;

public class UseHelpActivity extends StartedScreenActivity {
    @Override
    protected int layout() {
        return R.layout.activity_userhelp;
    }

    @Override
    protected String title() {
        return "使用帮助";
    }
}
