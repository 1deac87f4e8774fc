package com.dravenor.postgraduatebank.utils;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * File and text helpers.
 */
public class FileUtils {
    private static final Pattern UNICODE_ESCAPE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

    /**
     * The files in a folder, or null if the folder does not exist.
     */
    public static File[] getFileList(String dir) {
        return new File(dir).listFiles();
    }

    /**
     * Turns each \\uXXXX escape into its character, e.g. "\\u8bd5\\u5377.pdf" gives "试卷.pdf"; the
     * rest of the text is left as it is.
     */
    public static String unicodeToString(String str) {
        Matcher matcher = UNICODE_ESCAPE.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            char ch = (char) Integer.parseInt(matcher.group(1), 16);
            matcher.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf(ch)));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }
}
