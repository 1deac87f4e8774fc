package com.dravenor.postgraduatebank.entity;

/**
 * Used two ways: as the envelope of getPaperYears, where data holds the AES text of a JSON list,
 * and as the element of that list (one exam year row).
 */
public class ResponseYears {
    private int code;
    private Object data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
