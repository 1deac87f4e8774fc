/*
 * Plays a single video: it reads the address from the videoid extra, hands it to the GSY player
 * with a fixed title and closes when the player's back button is tapped.
 */
package com.dravenor.postgraduatebank.ui.tab_bar.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravenor.postgraduatebank.R;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Plays one knowledge point's video (extra videoid, the video's address).
 */
public class SimplePlayer extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_play);
        StandardGSYVideoPlayer player = findViewById(R.id.simpleplayer);
        String videoid = getIntent().getStringExtra("videoid");
        // The extra is used directly as the playback URL.
        new GSYVideoOptionBuilder().setUrl(videoid).setVideoTitle("知识点视频").build(player);
        player.getBackButton().setOnClickListener(v -> finish());
    }
}
