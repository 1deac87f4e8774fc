package com.dravenor.postgraduatebank.entity;

/**
 * One row of a chapter, training or general report list (getChapters, ChapterReport,
 * getChapterTrain, GeneralReport, getTrainList). Gson fills it from the plain JSON list in data;
 * no caller reads a member yet.
 */
public class ChapterReportEntity {
}
