/*
 * Stand-in for com.umeng.socialize.shareboard.SocializeImageView (Umeng share board, not served).
 * Our own stand-in written for this project: the platform icon in a share-menu item, a plain
 * ImageView.
 */
package com.umeng.socialize.shareboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SocializeImageView extends ImageView {

    public SocializeImageView(Context context) {
        super(context);
    }

    public SocializeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocializeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
