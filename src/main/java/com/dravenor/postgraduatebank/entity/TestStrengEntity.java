package com.dravenor.postgraduatebank.entity;

/**
 * A saved practice, read back from its JSON text by OnlineHistroyInfoVM to restart it.
 */
public class TestStrengEntity {
    private String knowledge_id;
    private String textbook_id;
    private int subject_id;
    private int practice_id;
    private int question_id;
    private String temp_code;

    public String getKnowledge_id() {
        return knowledge_id;
    }

    public String getTextbook_id() {
        return textbook_id;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public int getPractice_id() {
        return practice_id;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public String getTemp_code() {
        return temp_code;
    }
}
