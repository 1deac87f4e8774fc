/*
 * Binds one video list row: each bind sets the row title, loads the cover into a thumbnail view
 * and rebuilds the embedded player's options from one LearnVideoEntity. Playback callbacks switch
 * mute on the shared GSYVideoManager instance, so inline playback is muted and fullscreen playback
 * has sound. The fullscreen button is rewired to open the player's window fullscreen, and
 * getPlayer hands the player to callers that manage playback outside the row.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.fragment.worktable.testvideo;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravenor.postgraduatebank.R;
import com.dravenor.postgraduatebank.entity.LearnVideoEntity;
import com.dravenor.postgraduatebank.utils.SampleCoverVideo;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class RecyclerItemNormalHolder extends RecyclerItemBaseHolder {
    public static final String TAG = "RecyclerView2List";
    protected Context context;

    SampleCoverVideo gsyVideoPlayer;
    GSYVideoOptionBuilder gsyVideoOptionBuilder;

    /**
     * Created in code rather than found in the layout; it is only passed to the player as its
     * thumbnail, so the cover shows inside the player.
     */
    ImageView imageView;
    TextView videotitle;

    public RecyclerItemNormalHolder(Context context, View v) {
        super(v);
        this.context = context;
        gsyVideoPlayer = v.findViewById(R.id.video_item_player);
        videotitle = v.findViewById(R.id.videotitle);
        imageView = new ImageView(context);
        // One builder per holder, reused on every bind; each bind sets the same options again,
        // including a new callback, so a recycled row takes on the new video's values.
        gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
    }


    public void onBind(int position, LearnVideoEntity LearnVideoEntit) {
        String name = LearnVideoEntit.getName();
        String play_url = LearnVideoEntit.getVideo_url();
        videotitle.setText(LearnVideoEntit.getName());
        Glide.with(context).load(LearnVideoEntit.getVideo_cover()).into(imageView);
        Map<String, String> header = new HashMap<>();
        header.put("ee", "33");


        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(play_url)
                .setVideoTitle(name)
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);

                        // GSYVideoManager.instance() is one shared manager, so this mute applies
                        // to its playback as a whole; it is skipped when the prepared player is
                        // already fullscreen.
                        if (!gsyVideoPlayer.isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(true);
                        }

                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(false);

                        // The title is taken from the first callback argument and shown on the
                        // fullscreen player, since the inline title view is hidden below.
                        gsyVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                    }
                }).build(gsyVideoPlayer);


        //隐藏标题
        gsyVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        gsyVideoPlayer.getBackButton().setVisibility(View.GONE);

        //设置全屏按键功能
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener set here replaces the button's previous click listener, so a click
                // goes straight to a window fullscreen call with both flags true.
                resolveFullBtn(gsyVideoPlayer);
            }
        });

    }

    private void resolveFullBtn(final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        standardGSYVideoPlayer.startWindowFullscreen(context, true, true);
    }

    public SampleCoverVideo getPlayer() {
        return gsyVideoPlayer;
    }
}
