package com.dravenor.postgraduatebank.ui.dialog;

import android.content.Context;

/**
 * The agreement/consent dialog: the confirm dialog of this package (so CommonDialog.OnClickBottomListener
 * is Dialog.OnClickBottomListener).
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }
}
