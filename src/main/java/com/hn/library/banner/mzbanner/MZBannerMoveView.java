/*
 * MZBannerView used as the chat screens' activity banner (mMZMoveBanner): pages slide in one
 * after another in the normal layout.
 */
package com.hn.library.banner.mzbanner;

import android.content.Context;
import android.util.AttributeSet;

public class MZBannerMoveView<T> extends MZBannerView<T> {

    public MZBannerMoveView(Context context) {
        this(context, null);
    }

    public MZBannerMoveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerMoveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
