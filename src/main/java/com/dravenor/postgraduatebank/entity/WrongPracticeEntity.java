package com.dravenor.postgraduatebank.entity;

/**
 * One downloadable practice set of getWrongPractice, read from the plain JSON list in data. All
 * values are held as text; Gson also takes numbers into these fields.
 */
public class WrongPracticeEntity {
    private String test_name;
    private String test_id;
    private String uid;
    private String addtime;

    public String getTest_name() {
        return test_name;
    }

    public void setTest_name(String test_name) {
        this.test_name = test_name;
    }

    public String getTest_id() {
        return test_id;
    }

    public void setTest_id(String test_id) {
        this.test_id = test_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }
}
