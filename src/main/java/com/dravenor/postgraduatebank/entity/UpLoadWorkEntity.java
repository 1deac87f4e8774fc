/*
 * Holds two read-only text values, uid and grade_id; nothing here sets them.
 */
package com.dravenor.postgraduatebank.entity;

public class UpLoadWorkEntity {
    private String uid;
    private String grade_id;

    public String getUid() {
        return uid;
    }

    public String getGrade_id() {
        return grade_id;
    }
}
