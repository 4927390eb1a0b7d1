/*
 * Starts settings pages from an Activity (the source a settings page opens from).
 */
package com.hjq.overlay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class ActivitySource {

    private final Activity mActivity;

    public ActivitySource(Activity activity) {
        mActivity = activity;
    }

    public Context getContext() {
        return mActivity;
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        mActivity.startActivityForResult(intent, requestCode);
    }
}
