package com.dravenor.postgraduatebank.entity;

import java.util.List;

/**
 * The data object of getBasicReport. SimpleWrokReportVM wraps a single my_answer value in an array
 * before parsing, because my_answer is a list here; no getter is read yet.
 */
public class SimpleWrokReportEntity {
    private List<TestinfoBean> testinfo;

    public static class TestinfoBean {
        private List<String> my_answer;
    }
}
