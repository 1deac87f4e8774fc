package com.dravenor.postgraduatebank.ui.dialog;

import android.content.Context;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The link span of the dialogs' createLink ("xieyi" agreement, "zhengce" policy). No screen calls
 * createLink, and no page is named for either key, so a tap opens nothing.
 */
public class CustomUrlSpan extends ClickableSpan {
    private final Context context;
    private final String key;

    public CustomUrlSpan(Context context, String key) {
        this.context = context;
        this.key = key;
    }

    @Override
    public void onClick(View widget) {
    }
}
