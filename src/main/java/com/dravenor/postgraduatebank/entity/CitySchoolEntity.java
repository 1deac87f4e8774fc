package com.dravenor.postgraduatebank.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Schools by city. A chosen SchoolBean goes back to the caller as an intent extra, hence
 * Serializable.
 */
public class CitySchoolEntity {
    private List<CityBean> city;

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {
        private String name;
        private List<SchoolBean> school;

        public String getName() {
            return name;
        }

        public List<SchoolBean> getSchool() {
            return school;
        }

        public static class SchoolBean implements Serializable {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
