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
}
