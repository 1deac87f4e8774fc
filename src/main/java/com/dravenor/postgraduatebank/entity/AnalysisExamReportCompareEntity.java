package com.dravenor.postgraduatebank.entity;

/**
 * One subject's row of the score comparison. myscore is a number, while heightscore and avg
 * arrive as strings.
 */
public class AnalysisExamReportCompareEntity {
    private String subject;
    private float myscore;
    private String heightscore;
    private String avg;

    public String getSubject() {
        return subject;
    }

    public float getMyscore() {
        return myscore;
    }

    public String getHeightscore() {
        return heightscore;
    }

    public String getAvg() {
        return avg;
    }
}
