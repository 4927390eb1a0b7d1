/*
 * Stand-in for com.opensource.svgaplayer.SVGAImageView (SVGAPlayer-Android, not served).
 * Our own stand-in written for this project from its callers: a plain ImageView that keeps the
 * video item it is given and plays nothing (there is no SVGA renderer here).
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private SVGAVideoEntity mVideoItem;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        mVideoItem = videoItem;
    }

    public void startAnimation() {
    }

    public void stepToFrame(int frame, boolean andPlay) {
    }

    public void stopAnimation(boolean clear) {
        if (clear) {
            mVideoItem = null;
        }
    }

    public void clear() {
        mVideoItem = null;
    }
}
