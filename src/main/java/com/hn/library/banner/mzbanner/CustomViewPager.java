/*
 * The ViewPager inside the MZ banner layouts (id mzbanner_vp in mz_banner_*_layout).
 */
package com.hn.library.banner.mzbanner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
