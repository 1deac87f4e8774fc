package com.dravenor.postgraduatebank.entity;

/**
 * Used two ways: as the envelope of getZhongkaoFenXi, where data holds the AES text of a JSON
 * list, and as the element of that list (one chapter of the past-exam analysis).
 */
public class ResponseChapterAnalyze {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
