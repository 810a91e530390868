/*
 * Turns a null string into the empty string and returns any other string unchanged.
 */
package com.commonlib.util;

public class StringUtils {

    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
