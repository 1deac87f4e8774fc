package com.dravenor.postgraduatebank.entity;

/**
 * Used two ways: as the envelope of registerArea and registerCity, where data holds the AES text
 * of a JSON list, and as the element of that list ({"id":..,"name":..}), also for universities.
 * tag is set on the client: "1" for areas, "2" for cities and universities.
 */
public class RegisterAreaResponse {
    private Object data;
    private int id;
    private String name;
    private String tag;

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

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
