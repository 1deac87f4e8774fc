package com.dravenor.postgraduatebank.entity;

/**
 * One exercise book of a textbook and subject (getExerciseBooks): its name, what it covers and how
 * many questions it holds.
 */
public class ExerciseBookEntity {
    private int id;
    private String name;
    private String intro;
    private int num;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIntro() {
        return intro;
    }

    public int getNum() {
        return num;
    }
}
