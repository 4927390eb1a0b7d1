/*
 * Status bar measures for views drawn under a translucent status bar.
 */
package com.hn.library.utils;

import android.content.Context;

public class TxViewColor {

    /** The status bar height in pixels, 25dp when the system does not say. */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            int height = context.getResources().getDimensionPixelSize(id);
            if (height > 0) return height;
        }
        return (int) (25 * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
