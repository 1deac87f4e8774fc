/*
 * Pairs a funname with a drawable that is a primitive int here, so an unset drawable reads as 0
 * rather than null.
 */
package com.dravenor.postgraduatebank.entity;

public class MineProfileEntity {
    private int drawable;
    private String funname;

    public String getFunname() {
        return funname;
    }

    public void setFunname(String funname) {
        this.funname = funname;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }
}
