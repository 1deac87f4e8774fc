package com.dravenor.postgraduatebank.entity;

/**
 * One textbook of a subject (getBooks). Gson fills it from the plain JSON list in data; the tab
 * host reads the id of the first.
 */
public class BooksEntity {
    private int id;

    public int getId() {
        return id;
    }
}
