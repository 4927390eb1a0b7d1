/*
 * Older entry point kept by the full-screen pages; same behaviour as TxStatusBarCompat.
 */
package com.hn.library.statusbar;

import android.app.Activity;

public class StatusBarCompat {

    public static void translucentStatusBar(Activity activity, boolean hideStatusBarBackground) {
        TxStatusBarCompat.translucentStatusBar(activity, hideStatusBarBackground);
    }
}
