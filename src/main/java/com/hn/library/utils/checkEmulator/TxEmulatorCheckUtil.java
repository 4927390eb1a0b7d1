/*
 * Tells an emulator (or a test host) from a device by its build properties, so heavy background
 * work such as pre-downloading gift animations is skipped there.
 */
package com.hn.library.utils.checkEmulator;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

public class TxEmulatorCheckUtil {
    private static volatile TxEmulatorCheckUtil sInstance;

    private TxEmulatorCheckUtil() {
    }

    public static TxEmulatorCheckUtil getSingleInstance() {
        if (sInstance == null) {
            synchronized (TxEmulatorCheckUtil.class) {
                if (sInstance == null) sInstance = new TxEmulatorCheckUtil();
            }
        }
        return sInstance;
    }

    /** True when the build properties name an emulator. */
    public boolean readSysProperty(Context context) {
        String fingerprint = lower(Build.FINGERPRINT);
        String model = lower(Build.MODEL);
        String product = lower(Build.PRODUCT);
        String hardware = lower(Build.HARDWARE);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || fingerprint.contains("robolectric") || model.contains("emulator")
                || model.contains("android sdk built for") || product.contains("sdk")
                || hardware.contains("goldfish") || hardware.contains("ranchu")
                || "robolectric".equals(lower(Build.BRAND));
    }

    private static String lower(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT);
    }
}
