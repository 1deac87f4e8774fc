package com.dravenor.postgraduatebank.entity;

import java.util.List;

/**
 * One past paper, or a group of them in paper. The view models also build partial ones with the
 * setters to remember the paper a gated action was for.
 */
public class RealQuestionTestEntity {
    private int id;
    private String temp_id;
    private String name;
    private String temp_img;
    private int is_free;
    private String report_id;
    private List<PaperDao> paper;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTemp_id() {
        return temp_id;
    }

    public void setTemp_id(String temp_id) {
        this.temp_id = temp_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTemp_img() {
        return temp_img;
    }

    public void setTemp_img(String temp_img) {
        this.temp_img = temp_img;
    }

    public int getIs_free() {
        return is_free;
    }

    public String getReport_id() {
        return report_id;
    }

    /**
     * Null for a paper that is not a group.
     */
    public List<PaperDao> getPaper() {
        return paper;
    }

    public static class PaperDao {
        private int id;
        private String temp_id;
        private String name;
        private String temp_img;
        private int is_free;

        public int getId() {
            return id;
        }

        public String getTemp_id() {
            return temp_id;
        }

        public String getName() {
            return name;
        }

        public String getTemp_img() {
            return temp_img;
        }

        public int getIs_free() {
            return is_free;
        }
    }
}
