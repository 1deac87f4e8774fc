package com.dravenor.postgraduatebank.entity;

/**
 * Cached questions of a report, one DataBean per pager page. Only the types are used.
 */
public class CacheTiMuMateredEntity {

    public static class DataBean {
    }
}
