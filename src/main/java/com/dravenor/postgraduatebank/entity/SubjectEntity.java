package com.dravenor.postgraduatebank.entity;

/**
 * One subject of getSubjects, read from the plain JSON list in data (not encrypted).
 */
public class SubjectEntity {
    private int subjectId;
    private String subjectName;

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
