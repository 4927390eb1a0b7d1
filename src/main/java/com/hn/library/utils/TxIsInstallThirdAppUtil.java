/*
 * Whether WeChat or Alipay is installed, before offering that payment.
 */
package com.hn.library.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class TxIsInstallThirdAppUtil {

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        // A null context reports the app as not installed.
        if (context == null) return false;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that exception is the false answer; any other result counts as installed.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
