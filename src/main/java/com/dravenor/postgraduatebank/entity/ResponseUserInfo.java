package com.dravenor.postgraduatebank.entity;

/**
 * The envelope of geMyUserInfo. data holds the AES text of the user's info (MineUserInfoEntity
 * JSON), so data.toString() is what gets decrypted.
 */
public class ResponseUserInfo {
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
