// Stand-in for the RxTool WeChat pay helper (not served by any registry), written from this app's callers.
package com.tamsiree.rxpay.wechat.pay;

import android.app.Activity;

import com.tamsiree.rxkit.interfaces.OnSuccessAndErrorListener;

/**
 * A plain billing stand-in: there is no WeChat here, so every payment ends unpaid through
 * onError.
 */
public class WechatPayTools {

    public static void MemberwechatPayApp(Activity activity, String appid, String partnerid, String prepayid,
                                          String packageX, String noncestr, String timestamp, String sign,
                                          OnSuccessAndErrorListener listener) {
        listener.onError("WeChat pay is not available: order " + prepayid + " is not paid");
    }
}
