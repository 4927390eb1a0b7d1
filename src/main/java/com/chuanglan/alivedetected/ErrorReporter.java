/*
 * Records errors found where no listener is waiting (EnvironmentValidator); they go to the log.
 */
package com.chuanglan.alivedetected;

import com.chuanglan.sdk.tools.LogTool;

public class ErrorReporter {

    public static void report(String code, String msg) {
        LogTool.e("AliveDetectError", "code=" + code + ", msg=" + msg);
    }
}
