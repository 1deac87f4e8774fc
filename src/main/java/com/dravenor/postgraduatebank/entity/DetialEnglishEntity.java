package com.dravenor.postgraduatebank.entity;

/**
 * The detail of an English word: the word, its phonetic symbol and its note. The screen edits
 * them in place through two-way binding.
 */
public class DetialEnglishEntity {
    private String word;
    private String symbol;
    private String note;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
