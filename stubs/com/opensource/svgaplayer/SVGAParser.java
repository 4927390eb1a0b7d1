/*
 * Stand-in for com.opensource.svgaplayer.SVGAParser (SVGAPlayer-Android, not served).
 * Our own stand-in written for this project from its callers. There is no SVGA renderer here, so
 * every decode reports ParseCompletion.onError, posted on the main thread as the real parser
 * calls back there. Callers then leave their SVGAImageView empty, which is their own error branch.
 * Java callers reach it as SVGAParser.Companion.shareParser(), the Kotlin companion form.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {

    public static final Companion Companion = new Companion();

    private static final SVGAParser sShared = new SVGAParser();

    public static final class Companion {
        private Companion() {
        }

        public SVGAParser shareParser() {
            return sShared;
        }
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    public void init(Context context) {
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        reportError(callback);
    }

    public void decodeFromURL(URL url, ParseCompletion callback) {
        reportError(callback);
    }

    // Nothing can be rendered here, so the callback always takes its error branch.
    private void reportError(final ParseCompletion callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(callback::onError);
    }
}
