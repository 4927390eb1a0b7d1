/*
 * Scanning effect of the liveness check: a translucent arc sweeps round the circle, a turn every
 * two seconds, while the view is shown.
 */
package com.hn.library.view.realname;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class TxCircleScanView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * The arc's start angle in degrees, driven by the animator.
     */
    private float mAngle;
    private ValueAnimator mAnimator;

    public TxCircleScanView(Context context) {
        this(context, null);
    }

    public TxCircleScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.parseColor("#8852C41A"));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator on each attach; detach cancels it and drops it, so re-attaching starts
        // again from 0°.
        mAnimator = ValueAnimator.ofFloat(0f, 360f);
        mAnimator.setDuration(2000);
        mAnimator.setInterpolator(new LinearInterpolator());
        // Linear and repeating forever, which gives a steady 180° per second.
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.addUpdateListener(a -> {
            mAngle = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws in the centred square, inset by half the stroke so the line stays inside. A
        // 200×300 view at density 2 has an 8 px stroke, a square at top 50 and an arc rect of (4,
        // 54, 196, 246).
        float half = mPaint.getStrokeWidth() / 2;
        float side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        mRect.set(left + half, top + half, left + side - half, top + side - half);
        // A 90° open arc, with round caps, starting at mAngle. Android measures angles clockwise
        // from the 3 o'clock position.
        canvas.drawArc(mRect, mAngle, 90, false, mPaint);
    }
}
