/*
 * Wraps one string, AnalysisTitle, whose capitalised field name still maps to getAnalysisTitle and
 * setAnalysisTitle.
 */
package com.dravenor.postgraduatebank.entity;

public class ExamKnowledgeAnalysisEntity {
    private String AnalysisTitle;

    public String getAnalysisTitle() {
        return AnalysisTitle;
    }

    public void setAnalysisTitle(String analysisTitle) {
        AnalysisTitle = analysisTitle;
    }
}
