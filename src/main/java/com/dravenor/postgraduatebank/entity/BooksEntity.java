package com.dravenor.postgraduatebank.entity;

/**
 * One textbook of a subject (getBooks). Gson fills it from the plain JSON list in data; no caller
 * reads a member yet.
 */
public class BooksEntity {
}
