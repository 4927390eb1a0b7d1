/*
 * Module-wide setup: the application context and the AppId the vendor issued. init must run
 * before any check or request; the environment checks report CONTEXT_IS_NULL / APP_ID_IS_NULL
 * otherwise.
 */
package com.chuanglan.alivedetected;

import android.content.Context;

public class AliveDetectorApplication {

    private static Context context;
    private static String appId;

    public static void init(Context ctx, String id) {
        context = ctx == null ? null : ctx.getApplicationContext();
        appId = id;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppId() {
        return appId;
    }
}
