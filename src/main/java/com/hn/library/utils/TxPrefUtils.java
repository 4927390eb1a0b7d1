/*
 * Small SharedPreferences wrapper (file "tx_config") for plain stored values: the API token
 * ("TOKEN"), the IM signature ("userSig"), consent and device flags ("first_agree_rule",
 * "ACTIVITY_DEVICE"), push info ("push_platform " with its trailing space,
 * "push_registid_or_token") and the like. Reads before the application context exists give the
 * default.
 */
package com.hn.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hn.library.TxBaseApplication;

public class TxPrefUtils {
    private static final String FILE = "tx_config";

    private static SharedPreferences prefs() {
        Context context = TxBaseApplication.getContext();
        return context == null ? null : context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        SharedPreferences sp = prefs();
        return sp == null ? def : sp.getString(key, def);
    }

    public static void setString(String key, String value) {
        SharedPreferences sp = prefs();
        if (sp != null) sp.edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        SharedPreferences sp = prefs();
        return sp == null ? def : sp.getBoolean(key, def);
    }

    public static void setBoolean(String key, boolean value) {
        SharedPreferences sp = prefs();
        if (sp != null) sp.edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        SharedPreferences sp = prefs();
        if (sp != null) sp.edit().remove(key).apply();
    }
}
