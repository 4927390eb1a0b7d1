/*
 * Stand-in for com.umeng.socialize.media.UMImage (Umeng share SDK, not served).
 * Our own stand-in written for this project: an image to share, from a file or a URL. Nothing is
 * shared here (see ShareAction), so it keeps nothing.
 */
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    public UMImage(Context context, File file) {
    }

    public UMImage(Context context, String url) {
    }
}
