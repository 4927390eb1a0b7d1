/*
 * Stand-in written for this project for the vendor SDK's com.chuanglan.sdk.utils.StringUtils.
 */
package com.chuanglan.sdk.utils;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
