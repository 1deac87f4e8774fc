package com.dravenor.postgraduatebank.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of a string's UTF-8 bytes on one line, so it can sit inside a quoted JavaScript string
 * (uploadworkanswer.html decodes it back).
 */
public class Base64Encoder {
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
