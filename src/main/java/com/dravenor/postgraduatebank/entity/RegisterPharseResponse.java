package com.dravenor.postgraduatebank.entity;

/**
 * Used two ways: as the envelope of registerPharse, where data holds the AES text of a JSON list,
 * and as the element of that list, one exam phase ({"id":..,"name":..}).
 */
public class RegisterPharseResponse {
    private Object data;
    private int id;
    private String name;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
