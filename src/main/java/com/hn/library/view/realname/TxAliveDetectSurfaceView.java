/*
 * Camera preview surface of the liveness check, kept square (the side is the smaller of the
 * two measured sides) so the round frame drawn over it fits.
 */
package com.hn.library.view.realname;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class TxAliveDetectSurfaceView extends TextureView {

    public TxAliveDetectSurfaceView(Context context) {
        super(context);
    }

    public TxAliveDetectSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int side = Math.min(getMeasuredWidth(), getMeasuredHeight());
        if (side == 0) {
            side = Math.max(getMeasuredWidth(), getMeasuredHeight());
        }
        setMeasuredDimension(side, side);
    }
}
