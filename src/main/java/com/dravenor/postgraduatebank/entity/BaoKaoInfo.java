package com.dravenor.postgraduatebank.entity;

/**
 * The joint exam sign-up: the user's own university and department, and up to three target
 * universities with their departments.
 */
public class BaoKaoInfo {
    private String my_univ;
    private String my_depart;
    private String univ1;
    private String depart1;
    private String univ2;
    private String depart2;
    private String univ3;
    private String depart3;

    public String getMy_univ() {
        return my_univ;
    }

    public String getMy_depart() {
        return my_depart;
    }

    public String getUniv1() {
        return univ1;
    }

    public String getDepart1() {
        return depart1;
    }

    public String getUniv2() {
        return univ2;
    }

    public String getDepart2() {
        return depart2;
    }

    public String getUniv3() {
        return univ3;
    }

    public String getDepart3() {
        return depart3;
    }
}
