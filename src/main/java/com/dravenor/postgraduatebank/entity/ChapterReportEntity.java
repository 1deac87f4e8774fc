package com.dravenor.postgraduatebank.entity;

/**
 * One row of a chapter, training or general report list (getChapters, ChapterReport,
 * getChapterTrain, GeneralReport, getTrainList). Gson fills it from the plain JSON list in data.
 * rate is set on report rows only.
 */
public class ChapterReportEntity {
    private int id;
    private String name;
    private String rate;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRate() {
        return rate;
    }
}
