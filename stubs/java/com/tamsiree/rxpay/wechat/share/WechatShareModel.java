// Stand-in for the RxTool WeChat share helper (not served by any registry), written from this app's callers.
package com.tamsiree.rxpay.wechat.share;

/** A web page to share: its URL, title, description and thumbnail image bytes. */
public class WechatShareModel {
    private final String url;
    private final String title;
    private final String description;
    private final byte[] thumbData;

    public WechatShareModel(String url, String title, String description, byte[] thumbData) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumbData = thumbData;
    }
}
