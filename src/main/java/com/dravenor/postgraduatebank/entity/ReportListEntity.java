/*
 * Holds one page of test reports as a list of DataDTO rows. Each row carries the report's name,
 * subject, score counts and PDF path, plus a status flag that the client changes through
 * setStatus, the only setter in the file.
 */
package com.dravenor.postgraduatebank.entity;

import java.util.List;

/**
 * A page of test reports. status is kept on the client: 1 marks a report picked for export.
 */
public class ReportListEntity {
    private List<DataDTO> data;

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int id;
        private String subject_name;
        private int status;
        private String test_name;
        /**
         * right_num and total_num are plain counts, so a report with 7 right out of 10 holds 7 and
         * 10; no ratio is stored.
         */
        private int right_num;
        private int total_num;
        private String path;

        public int getId() {
            return id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Per the class comment, 1 marks the report as picked for export, so a change of selection
         * is written back into the row itself.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public String getTest_name() {
            return test_name;
        }

        public int getRight_num() {
            return right_num;
        }

        public int getTotal_num() {
            return total_num;
        }

        /** The report's PDF. */
        public String getPath() {
            return path;
        }
    }
}
