/*
 * Opens the "display over other apps" page for this app (Android 6.0+), falling back to the
 * app's details page when a system has no such page. The result comes back to the source
 * Activity's onActivityResult with the given request code.
 */
package com.hjq.overlay;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class MSettingPage {

    private final ActivitySource mSource;

    public MSettingPage(ActivitySource source) {
        mSource = source;
    }

    public void start(int requestCode) {
        Uri uri = Uri.parse("package:" + mSource.getContext().getPackageName());
        try {
            mSource.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri), requestCode);
        } catch (ActivityNotFoundException e) {
            mSource.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri), requestCode);
        }
    }
}
