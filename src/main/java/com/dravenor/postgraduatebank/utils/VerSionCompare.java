package com.dravenor.postgraduatebank.utils;

/**
 * Text helpers for the question pages.
 */
public class VerSionCompare {
    /**
     * A title that is only an image address becomes an img tag; any other title (or null) is
     * returned as it is.
     */
    public static String TitleisUrl(String title) {
        if (title != null && title.trim().matches("(?i)https?://\\S+")) {
            return "<img src='" + title.trim() + "'/>";
        }
        return title;
    }
}
