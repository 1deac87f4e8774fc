// Stand-in for the GSY video player library (not served by any registry), written from this app's callers.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

import java.util.Map;

/**
 * A plain player: the cover and title until tapped, then the video (android VideoView, muted
 * inline when the manager says so). The full-screen button moves it over the whole window and
 * back.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private final FrameLayout thumb;
    private final TextView title;
    private final Button back;
    private final Button fullscreen;
    private String url;
    private GSYSampleCallBack callBack;
    private boolean fullscreenNow;
    private ViewGroup inlineParent;
    private int inlineIndex;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumb = new FrameLayout(context);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout bar = new LinearLayout(context);
        back = new Button(context);
        back.setText("返回");
        title = new TextView(context);
        fullscreen = new Button(context);
        fullscreen.setText("全屏");
        bar.addView(back);
        bar.addView(title);
        bar.addView(fullscreen);
        addView(bar);
        thumb.setOnClickListener(v -> startPlay());
        back.setOnClickListener(v -> {
            if (fullscreenNow) {
                quitFullscreen();
            }
        });
        videoView.setOnPreparedListener(mp -> {
            boolean mute = !fullscreenNow && GSYVideoManager.instance().isNeedMute();
            mp.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
            if (callBack != null) {
                callBack.onPrepared(url, title.getText().toString());
            }
        });
    }

    /** Takes the options a GSYVideoOptionBuilder collected. */
    public void setUp(String url, String videoTitle, View thumbImageView, Map<String, String> headers,
            GSYSampleCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        title.setText(videoTitle);
        thumb.removeAllViews();
        if (thumbImageView != null) {
            if (thumbImageView.getParent() != null) {
                ((ViewGroup) thumbImageView.getParent()).removeView(thumbImageView);
            }
            thumb.addView(thumbImageView);
        }
        thumb.setVisibility(VISIBLE);
        if (url != null) {
            videoView.setVideoURI(Uri.parse(url), headers);
        }
    }

    private void startPlay() {
        thumb.setVisibility(GONE);
        videoView.start();
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreenNow;
    }

    /**
     * Always this view in this stub, while the GSY library returns its separate full-screen player
     * while one is shown.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public TextView getTitleTextView() {
        return title;
    }

    public View getBackButton() {
        return back;
    }

    public View getFullscreenButton() {
        return fullscreen;
    }

    /** Moves the player over the activity's whole window; the back button brings it back. */
    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Unlike the GSY library, which builds a separate full-screen player and returns it, this
        // stub moves this same view into the decor view, returns nothing, and does nothing for a
        // context that is not an Activity.
        if (fullscreenNow || !(context instanceof Activity)) {
            return;
        }
        inlineParent = (ViewGroup) getParent();
        inlineIndex = inlineParent.indexOfChild(this);
        inlineParent.removeView(this);
        ((ViewGroup) ((Activity) context).getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreenNow = true;
        back.setVisibility(VISIBLE);
        title.setVisibility(VISIBLE);
        if (callBack != null) {
            callBack.onEnterFullscreen(url, title.getText().toString());
        }
    }

    private void quitFullscreen() {
        ((ViewGroup) getParent()).removeView(this);
        inlineParent.addView(this, inlineIndex);
        fullscreenNow = false;
        if (callBack != null) {
            callBack.onQuitFullscreen(url, title.getText().toString());
        }
    }
}
