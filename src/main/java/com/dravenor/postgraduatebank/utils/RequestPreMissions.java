package com.dravenor.postgraduatebank.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Storage permission before a file is downloaded. From Android 10 the app writes to its own
 * folders and needs none; before that, without the permission it is asked for and the user acts
 * again once it is granted.
 */
public class RequestPreMissions {
    private static final int REQUEST_CODE = 1001;

    public interface FieldPermission {
        void OnSuccess();
    }

    public static void requestPremissions(Activity activity, FieldPermission fieldPermission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            fieldPermission.OnSuccess();
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
        }
    }
}
