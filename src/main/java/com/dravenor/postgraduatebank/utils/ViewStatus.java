package com.dravenor.postgraduatebank.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Screens that register themselves here so that a group of them can be found and finished later.
 */
public class ViewStatus {
    public static List<Activity> activity = new ArrayList<>();
}
