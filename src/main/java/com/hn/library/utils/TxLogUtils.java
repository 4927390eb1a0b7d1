/*
 * Debug log helper. LOG_DEBUG switches the output (and the one-tap login SDK's debug mode) on.
 */
package com.hn.library.utils;

import android.util.Log;

public class TxLogUtils {
    public static boolean LOG_DEBUG = true;
    private static final String TAG = "TxLog";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (LOG_DEBUG) Log.e(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        if (LOG_DEBUG) Log.i(TAG, String.valueOf(msg));
    }
}
