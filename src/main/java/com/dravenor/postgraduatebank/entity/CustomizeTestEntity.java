/*
 * Wraps one page of customised tests in a data list. Each entry carries an id, a template id, a
 * name and a cover image.
 */
package com.dravenor.postgraduatebank.entity;

import java.util.List;

/**
 * One page of customised tests ({"data":[...]}).
 */
public class CustomizeTestEntity {
    /**
     * This is null if the JSON has no data key.
     */
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int id;
        private String temp_id;
        private String name;
        private String temp_img;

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
    }
}
