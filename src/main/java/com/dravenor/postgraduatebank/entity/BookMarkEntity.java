package com.dravenor.postgraduatebank.entity;

/**
 * One book of a textbook on the book-marking screen. type "5" enables self-marking.
 */
public class BookMarkEntity {
    private int id;
    private String name;
    private String type;
    private String is_agree;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getIs_agree() {
        return is_agree;
    }
}
