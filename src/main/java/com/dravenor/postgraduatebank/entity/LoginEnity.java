package com.dravenor.postgraduatebank.entity;

/**
 * The logged-in user, read with Gson from the JSON kept under "userinfo" in SPUtils (the decrypted
 * login reply, stored as it came). Screens that need other keys of that JSON read them raw.
 */
public class LoginEnity {
    private String uid;
    private String username;
    private String phone;
    private int school_id;
    private String code;
    private String avatar;
    private String year_name;
    private String school_name;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    public int getSchool_id() {
        return school_id;
    }

    public String getCode() {
        return code;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getYear_name() {
        return year_name;
    }

    public String getSchool_name() {
        return school_name;
    }
}
