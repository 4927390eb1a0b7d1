/*
 * Stand-in for com.umeng.socialize.ShareAction (Umeng share SDK, not served).
 * Our own stand-in written for this project from its callers: the content setters only chain,
 * and share() reports the service unavailable (UMShareListener.onError on the main thread, when a
 * callback is set). Nothing is sent anywhere.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private SHARE_MEDIA mPlatform;
    private UMShareListener mCallback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        mCallback = callback;
        return this;
    }

    public void share() {
        final UMShareListener callback = mCallback;
        final SHARE_MEDIA platform = mPlatform;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onStart(platform);
            callback.onError(platform, new IllegalStateException("Umeng share is unavailable"));
        });
    }
}
