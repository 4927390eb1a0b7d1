/*
 * ViewPager of the lucky-turntable dialog: the user cannot swipe between the turntables (a
 * swipe would fight the spin); the dialog's tabs switch pages through setCurrentItem.
 */
package com.hn.library.view.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class TxTurnNoScrollViewPager extends ViewPager {

    public TxTurnNoScrollViewPager(Context context) {
        super(context);
    }

    public TxTurnNoScrollViewPager(Context context, AttributeSet attrs) {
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
}
