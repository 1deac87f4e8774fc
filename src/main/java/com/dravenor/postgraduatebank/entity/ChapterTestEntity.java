package com.dravenor.postgraduatebank.entity;

/**
 * One chapter test of a subject: the chapter test rows show its name and hand its id, template,
 * cover and is_free (0 = members only) to the row's actions.
 */
public class ChapterTestEntity {
    private int id;
    private String name;
    private String temp_id;
    private String temp_img;
    private int is_free;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTemp_id() {
        return temp_id;
    }

    public String getTemp_img() {
        return temp_img;
    }

    public int getIs_free() {
        return is_free;
    }
}
