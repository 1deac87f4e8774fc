package com.dravenor.postgraduatebank.entity;

import java.io.Serializable;

/**
 * Schools by city. A chosen SchoolBean goes back to the caller as an intent extra, hence
 * Serializable.
 */
public class CitySchoolEntity {

    public static class CityBean {

        public static class SchoolBean implements Serializable {
        }
    }
}
