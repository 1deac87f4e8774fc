/*
 * Holds one knowledge point, with its id and name, and a DataDTO list of the past exam questions
 * filed under it.
 */
package com.dravenor.postgraduatebank.entity;

import java.util.List;

/**
 * One knowledge point of getKnowledgeList with the past exam questions on it.
 */
public class SortHistroyEntity {
    private int id;
    private String name;
    private List<DataDTO> data;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * Each DataDTO pins one question by exam year, question number and question id; all three are
     * ints, so a value that is never set stays 0.
     */
    public static class DataDTO {
        private int year;
        private int question_number;
        private int question_id;

        public int getYear() {
            return year;
        }

        public int getQuestion_number() {
            return question_number;
        }

        public int getQuestion_id() {
            return question_id;
        }
    }
}
