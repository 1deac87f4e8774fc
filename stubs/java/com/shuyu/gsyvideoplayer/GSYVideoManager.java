// Stand-in for the GSY video player library (not served by any registry), written from this app's callers.
package com.shuyu.gsyvideoplayer;

/** The one player manager: whether inline playback is muted. */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public boolean isNeedMute() {
        return needMute;
    }
}
