package com.dravenor.postgraduatebank.entity;

import java.util.List;

/**
 * The data object of getBasicReport. SimpleWrokReportVM wraps a single my_answer value in an array
 * before parsing, because my_answer is a list here.
 */
public class SimpleWrokReportEntity {
    private List<TestinfoBean> testinfo;

    public List<TestinfoBean> getTestinfo() {
        return testinfo;
    }

    public static class TestinfoBean {
        private List<String> my_answer;

        public List<String> getMy_answer() {
            return my_answer;
        }
    }
}
