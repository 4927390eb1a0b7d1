/*
 * "Draw over other apps" check for the floating call window; the work is done by
 * com.hjq.util.PermissionOverlayCheck, which this keeps under the library's own name.
 */
package com.hn.library.permission;

import android.app.Activity;

import com.hjq.util.PermissionOverlayCheck;

public class OverlayPermissionCheck {

    private static final OverlayPermissionCheck INSTANCE = new OverlayPermissionCheck();

    public static OverlayPermissionCheck getInstance() {
        return INSTANCE;
    }

    /**
     * True when the app may show overlay windows.
     */
    public boolean checkRequestResult(Activity activity) {
        return PermissionOverlayCheck.getInstance().checkRequestResult(activity);
    }

    /**
     * Opens the system page where the user grants the overlay permission.
     */
    public void toOpenOverly(Activity activity) {
        PermissionOverlayCheck.getInstance().toOpenOverly(activity);
    }
}
