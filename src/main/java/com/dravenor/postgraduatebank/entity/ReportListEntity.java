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

        public int getId() {
            return id;
        }

        public String getSubject_name() {
            return subject_name;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
