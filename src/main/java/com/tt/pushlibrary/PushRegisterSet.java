/*
 * The push module's entry points as the app calls them: which vendor push channel this device
 * supports (sent as push_platform with sign-in), and binding the signed-in user (alias) and the
 * broadcast topic to the channel. This build carries no vendor push SDK, so no channel registers
 * and no push token exists: the alias and topic are kept in preferences (push_alias, push_topic)
 * for the channel to pick up, and nothing is sent.
 */
package com.tt.pushlibrary;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.hn.library.utils.TxPrefUtils;

import java.util.Locale;

public class PushRegisterSet {

    private static final String TAG = "PushRegisterSet";
    /** Topic every user is subscribed to (all-user notices). */
    public static final String TOPIC_ALL = "all";

    /**
     * Vendor channel by manufacturer: "xiaomi", "huawei", "oppo", "vivo", "meizu", else "other".
     */
    public static String getSupportPushPlatform(Context context) {
        String maker = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        if (maker.contains("xiaomi") || maker.contains("redmi")) return "xiaomi";
        if (maker.contains("huawei") || maker.contains("honor")) return "huawei";
        if (maker.contains("oppo") || maker.contains("realme") || maker.contains("oneplus")) return "oppo";
        if (maker.contains("vivo")) return "vivo";
        if (maker.contains("meizu")) return "meizu";
        return "other";
    }

    /**
     * Binds the channel to the user id; an empty id (signed out) clears the alias.
     */
    public static void setAlias(Context context, String alias) {
        if (TextUtils.isEmpty(alias)) {
            TxPrefUtils.remove("push_alias");
        } else {
            TxPrefUtils.setString("push_alias", alias);
        }
        Log.i(TAG, "alias " + alias + " for " + getSupportPushPlatform(context) + " (no push channel in this build)");
    }

    public static void setTopic(Context context) {
        TxPrefUtils.setString("push_topic", TOPIC_ALL);
    }
}
