package com.dravenor.postgraduatebank.entity;

/**
 * A membership product: end is its length in months. ischecked is set on the client only.
 */
public class GoodsInfoEntity {
    private int id;
    private String name;
    private String end;
    private String price;
    private boolean ischecked;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEnd() {
        return end;
    }

    public String getPrice() {
        return price;
    }

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }
}
