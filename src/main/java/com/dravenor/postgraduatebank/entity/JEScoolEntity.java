package com.dravenor.postgraduatebank.entity;

/**
 * One school or specialty slot of the sign-up forms: a school slot fills uid, uname, city and
 * area_id, a specialty slot did and dname.
 */
public class JEScoolEntity {
    private String uid;
    private String did;
    private String uname;
    private String dname;
    private String city;
    private String area_id;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDid() {
        return did;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }
}
