/*
 * Bundles an error flag, a message and a list of strings in Model. A new instance has ErrorLogo
 * false and both Msg and Model null.
 */
package com.dravenor.postgraduatebank.entity;

import java.util.List;

public class GetLanmuUrlEntiy {

    private boolean ErrorLogo;
    private String Msg;
    private List<String> Model;

    public boolean isErrorLogo() {
        return ErrorLogo;
    }

    public void setErrorLogo(boolean ErrorLogo) {
        this.ErrorLogo = ErrorLogo;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public List<String> getModel() {
        return Model;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getModel.
     */
    public void setModel(List<String> Model) {
        this.Model = Model;
    }
}
