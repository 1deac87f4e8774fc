/*
 * Pairs a kmname with a score, and keeps both as raw strings, so the score is never parsed or
 * range-checked here.
 */
package com.dravenor.postgraduatebank.entity;

public class ExamKmEntity {
    private String kmname;
    private String score;

    public String getKmname() {
        return kmname;
    }

    public void setKmname(String kmname) {
        this.kmname = kmname;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }
}
