/*
 * Holds a funname and a nullable Integer drawable. getDrawable returns null until setDrawable is
 * called with a value.
 */
package com.dravenor.postgraduatebank.entity;

public class TeskWorkEntity {
    private String funname;
    private Integer drawable;

    public String getFunname() {
        return funname;
    }

    public void setFunname(String funname) {
        this.funname = funname;
    }

    public Integer getDrawable() {
        return drawable;
    }

    public void setDrawable(Integer drawable) {
        this.drawable = drawable;
    }
}
