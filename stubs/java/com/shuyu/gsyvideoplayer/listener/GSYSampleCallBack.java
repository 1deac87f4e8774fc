// Stand-in for the GSY video player library (not served by any registry), written from this app's callers.
package com.shuyu.gsyvideoplayer.listener;

/** What a player tells about its video; each step does nothing unless overridden. */
public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
