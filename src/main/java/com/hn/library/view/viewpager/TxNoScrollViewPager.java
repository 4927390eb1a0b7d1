/*
 * ViewPager that ignores swipes: pages change only through setCurrentItem (the main screen's
 * bottom tabs), and then without the sliding animation.
 */
package com.hn.library.view.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class TxNoScrollViewPager extends ViewPager {

    public TxNoScrollViewPager(Context context) {
        super(context);
    }

    public TxNoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
