package com.dravenor.postgraduatebank.entity;

/**
 * One entry of getStrengLogList.
 */
public class StrangthHistroyEntity {
    private int id;

    public int getId() {
        return id;
    }
}
