/*
 * Opens this app's system settings page (where permissions are switched on), falling back to
 * the general settings screen: TxPermissionSetting.instence(context).execute().
 */
package com.hn.library.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Holds the context given to instence(); a plain Activity starts settings in its own task, while
 * any other context needs a new task.
 */
public class TxPermissionSetting {

    private final Context mContext;

    private TxPermissionSetting(Context context) {
        mContext = context;
    }

    /**
     * Each call builds a new helper; nothing is cached between calls.
     */
    public static TxPermissionSetting instence(Context context) {
        return new TxPermissionSetting(context);
    }

    public void execute() {
        // A "package" URI with this app's package name picks whose details page opens.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", mContext.getPackageName(), null));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            // If the app details screen can't be started, the general settings screen is tried
            // instead, with the same flag rule.
            Intent settings = new Intent(Settings.ACTION_SETTINGS);
            if (!(mContext instanceof Activity)) {
                settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                mContext.startActivity(settings);
            } catch (Exception ignored) {
                // No settings app on this device.
            }
        }
    }
}
