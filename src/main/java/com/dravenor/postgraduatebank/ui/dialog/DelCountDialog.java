package com.dravenor.postgraduatebank.ui.dialog;

import android.content.Context;

/**
 * The confirm dialog of deleting the account: the app's confirm dialog, whose setTitle keeps the
 * chain on this type.
 */
public class DelCountDialog extends Dialog {

    public DelCountDialog(Context context) {
        super(context);
    }

    @Override
    public DelCountDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    public interface OnClickBottomListener extends Dialog.OnClickBottomListener {
    }
}
