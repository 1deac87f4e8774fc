package com.dravenor.postgraduatebank.entity;

import java.util.List;

/**
 * One exam of the upload-exam list; DataBean is one subject of it with its deadline.
 */
public class OnlineReportEntity {
    private String exam_name;
    private List<DataBean> data;

    public String getExam_name() {
        return exam_name;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String subject;
        private String endtime;

        public String getSubject() {
            return subject;
        }

        public String getEndtime() {
            return endtime;
        }
    }
}
