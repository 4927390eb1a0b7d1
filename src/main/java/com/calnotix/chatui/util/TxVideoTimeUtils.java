/*
 * Shows a length in whole seconds as a clock: "mm:ss", or "HH:mm:ss" from one hour on
 * (65 -> "01:05", 3725 -> "01:02:05").
 */
package com.calnotix.chatui.util;

import java.util.Locale;

public class TxVideoTimeUtils {

    /** A video's length. */
    public static String formattedTime(long second) {
        return getChatTime(second);
    }

    /** A running call or match time. */
    public static String getChatTime(long second) {
        if (second < 0) {
            second = 0;
        }
        long hour = second / 3600;
        long minute = second % 3600 / 60;
        long sec = second % 60;
        if (hour > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hour, minute, sec);
        }
        return String.format(Locale.US, "%02d:%02d", minute, sec);
    }
}
