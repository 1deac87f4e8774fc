// Stand-in for a WeChat sign-in helper beside the RxTool WeChat share and pay helpers (not served
// by any registry), written for this app's WeChat binding screen.
package com.tamsiree.rxpay.wechat.login;

import android.content.Context;

import com.tamsiree.rxkit.interfaces.OnSuccessAndErrorListener;

/**
 * A plain sign-in stand-in: there is no WeChat here, so every sign-in ends through onError, saying
 * that WeChat is not available.
 */
public class WechatLoginTools {

    public static void login(Context context, OnSuccessAndErrorListener listener) {
        listener.onError("微信不可用，未能绑定");
    }
}
