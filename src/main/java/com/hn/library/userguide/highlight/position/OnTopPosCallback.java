/*
 * Places a highlight tip just above the highlighted view, lined up with its left edge (or its
 * right edge when the view sits in the right half), moved by offsetX/offsetY px.
 */
package com.hn.library.userguide.highlight.position;

import android.graphics.RectF;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.hn.library.userguide.highlight.HighLight;

public class OnTopPosCallback implements HighLight.OnPosCallback {

    private final float mOffsetX;
    private final float mOffsetY;

    public OnTopPosCallback(float offsetX, float offsetY) {
        mOffsetX = offsetX;
        mOffsetY = offsetY;
    }

    @Override
    public void place(RectF rect, FrameLayout.LayoutParams lp, int parentWidth, int parentHeight) {
        boolean rightHalf = rect.centerX() > parentWidth / 2f;
        lp.gravity = Gravity.BOTTOM | (rightHalf ? Gravity.RIGHT : Gravity.LEFT);
        if (rightHalf) {
            lp.rightMargin = (int) (parentWidth - rect.right + mOffsetX);
        } else {
            lp.leftMargin = (int) (rect.left + mOffsetX);
        }
        lp.bottomMargin = (int) (parentHeight - rect.top + mOffsetY);
    }
}
