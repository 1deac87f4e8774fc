package com.dravenor.postgraduatebank.entity;

/**
 * The decrypted reply of geMyUserInfo; only the e-mail address is read.
 */
public class MineUserInfoEntity {
    private String email;

    public String getEmail() {
        return email;
    }
}
