package com.dravenor.postgraduatebank.entity;

/**
 * The membership of the logged-in user (initMember), read from the plain JSON object in data.
 * subject_ids is comma-separated text such as "3,7", or "" for none.
 */
public class InitMemberEntity {
    private int level;
    private String subject_ids;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getSubject_ids() {
        return subject_ids;
    }

    public void setSubject_ids(String subject_ids) {
        this.subject_ids = subject_ids;
    }
}
