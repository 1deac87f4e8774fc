package com.dravenor.postgraduatebank.ui.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Sets up the placeholder a screen shows while it has no data: mode one when no textbook is
 * chosen, mode two with the book picture once there is one; the go-to-test button only where the
 * screen asks for it.
 */
public class SetNoDataViewImage {

    public SetNoDataViewImage(Activity activity, String textbook_id, LinearLayout modeone, LinearLayout modetwo,
                              ImageView bookpaicture, Button goToTestBt, boolean showGoToTest) {
        boolean noBook = TextUtils.isEmpty(textbook_id);
        modeone.setVisibility(noBook ? View.VISIBLE : View.GONE);
        modetwo.setVisibility(noBook ? View.GONE : View.VISIBLE);
        bookpaicture.setVisibility(noBook ? View.GONE : View.VISIBLE);
        goToTestBt.setVisibility(showGoToTest ? View.VISIBLE : View.GONE);
    }
}
