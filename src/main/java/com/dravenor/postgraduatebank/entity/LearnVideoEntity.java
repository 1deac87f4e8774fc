/*
 * Holds the name, video address and cover image of one study video, all as text; it has only
 * getters, so nothing in this class sets them.
 */
package com.dravenor.postgraduatebank.entity;

/**
 * One study video of getStudyVideo.
 */
public class LearnVideoEntity {
    private String name;
    private String video_url;
    private String video_cover;

    public String getName() {
        return name;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_cover() {
        return video_cover;
    }
}
