package com.dravenor.postgraduatebank.entity;

import java.io.Serializable;

/**
 * Cached questions of a report, one DataBean per pager page.
 */
public class CacheTiMuMateredEntity {

    public static class DataBean implements Serializable {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
