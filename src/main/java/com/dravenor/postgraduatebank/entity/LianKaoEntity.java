package com.dravenor.postgraduatebank.entity;

/**
 * One joint exam paper of getUnionPapers. Its fields are shown only by item_liankao_layout: the
 * paper name and its exam time.
 */
public class LianKaoEntity {
    private String name;
    private String time;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
