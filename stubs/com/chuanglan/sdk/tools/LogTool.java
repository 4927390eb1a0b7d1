/*
 * Stand-in written for this project for the vendor SDK's com.chuanglan.sdk.tools.LogTool:
 * debug and error lines to android.util.Log.
 */
package com.chuanglan.sdk.tools;

import android.util.Log;

public class LogTool {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
