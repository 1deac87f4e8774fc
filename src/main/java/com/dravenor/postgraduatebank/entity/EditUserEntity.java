package com.dravenor.postgraduatebank.entity;

import java.util.List;

/**
 * The user's editable profile: the exam phases to choose from and the id of the chosen one.
 */
public class EditUserEntity {
    private int pharse_id;
    private List<PharseDTO> pharse;

    public int getPharse_id() {
        return pharse_id;
    }

    public void setPharse_id(int pharse_id) {
        this.pharse_id = pharse_id;
    }

    public List<PharseDTO> getPharse() {
        return pharse;
    }

    public static class PharseDTO {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
