/*
 * Maps each data-binding variable name to a fixed int id: _all is 0 and the thirteen named
 * variables follow as 1 to 13 in name order, so each id stands for its variable wherever binding
 * code sets one.
 */
package com.dravenor.postgraduatebank;

/** The data-binding variable ids, as the data binding compiler numbers them (see DataBinderMapperImpl). */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int coursekCviewModel = 2;
    public static final int examitemwork = 3;
    public static final int examviewmodel = 4;
    public static final int itemprofileviewmodel = 5;
    public static final int itemreport = 6;
    public static final int itemviewModel = 7;
    public static final int mainkCviewModel = 8;
    public static final int mineviewModel = 9;
    public static final int teskitemwork = 10;
    public static final int toolbarViewModel = 11;
    public static final int viewModel = 12;
    public static final int workviewmodel = 13;
}
