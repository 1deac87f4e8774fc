/*
 * Holds the same error flag and message as GetLanmuUrlEntiy, but Model here is a single string
 * rather than a list of strings.
 */
package com.dravenor.postgraduatebank.entity;

public class LanmuEntity {

    private boolean ErrorLogo;
    private String Model;
    private String Msg;

    public boolean isErrorLogo() {
        return ErrorLogo;
    }

    public void setErrorLogo(boolean ErrorLogo) {
        this.ErrorLogo = ErrorLogo;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(String Model) {
        this.Model = Model;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }
}
