/*
 * FrameLayout whose height never exceeds half of the screen height; taller content is cut to
 * that height (put a scrolling child inside to reach the rest).
 */
package com.hn.library.view.group;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TxMaxHeightView extends FrameLayout {

    private static final float MAX_HEIGHT_RATIO = 0.5f;

    public TxMaxHeightView(Context context) {
        super(context);
    }

    public TxMaxHeightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = (int) (getResources().getDisplayMetrics().heightPixels * MAX_HEIGHT_RATIO);
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        if (mode == MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
