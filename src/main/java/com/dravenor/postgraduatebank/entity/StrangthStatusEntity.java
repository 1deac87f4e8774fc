package com.dravenor.postgraduatebank.entity;

/**
 * One of the three mastery rows of the home and examination tabs.
 */
public class StrangthStatusEntity {
    private String name;
    private String count;
    private int is_get;

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }

    public int getIs_get() {
        return is_get;
    }
}
