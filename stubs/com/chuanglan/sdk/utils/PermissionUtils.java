/*
 * Stand-in written for this project for the vendor SDK's com.chuanglan.sdk.utils.PermissionUtils:
 * whether the app holds a runtime permission.
 */
package com.chuanglan.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtils {

    public static boolean checkPermission(Context context, String permission) {
        return context != null
                && context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
