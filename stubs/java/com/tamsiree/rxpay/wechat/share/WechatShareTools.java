// Stand-in for the RxTool WeChat share helper (not served by any registry), written from this app's callers.
package com.tamsiree.rxpay.wechat.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

/**
 * A plain stand-in for the WeChat share service: there is no WeChat here, so nothing is shared
 * and the user is told that WeChat is not available.
 */
public class WechatShareTools {

    public enum SharePlace {
        Friend
    }

    private static Context context;

    public static void init(Context context, String appId) {
        WechatShareTools.context = context.getApplicationContext();
    }

    public static void shareURL(WechatShareModel model, SharePlace place) {
        notAvailable();
    }

    public static void shareImage(Bitmap bitmap, SharePlace place) {
        notAvailable();
    }

    private static void notAvailable() {
        Toast.makeText(context, "微信不可用，未能分享", Toast.LENGTH_SHORT).show();
    }
}
