/*
 * Holds one log entry: an int id, the knowledge point text shown in the list item, and the time it
 * was added, kept as text.
 */
package com.dravenor.postgraduatebank.entity;

/**
 * One entry of getStrengLogList.
 */
public class StrangthHistroyEntity {
    private int id;
    // shown by item_strangthhistroy_layout
    private String knowledge;
    private String addtime;

    public int getId() {
        return id;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public String getAddtime() {
        return addtime;
    }
}
