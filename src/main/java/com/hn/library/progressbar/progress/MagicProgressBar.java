/*
 * Flat horizontal progress bar with rounded ends: a track in the background colour and a fill
 * in the fill colour covering percent (0 to 1) of the width.
 */
package com.hn.library.progressbar.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MagicProgressBar extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mPercent;

    public MagicProgressBar(Context context) {
        this(context, null);
    }

    public MagicProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTrackPaint.setColor(Color.parseColor("#EEEEEE"));
        mFillPaint.setColor(Color.parseColor("#FF5E8A"));
    }

    public void setPercent(float percent) {
        mPercent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    public float getPercent() {
        return mPercent;
    }

    public void setFillColor(int color) {
        mFillPaint.setColor(color);
        invalidate();
    }

    /**
     * Colour of the track (the unfilled part), not a view background.
     */
    @Override
    public void setBackgroundColor(int color) {
        mTrackPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mTrackPaint);
        if (mPercent > 0) {
            mRect.right = Math.max(getHeight(), getWidth() * mPercent);
            canvas.drawRoundRect(mRect, radius, radius, mFillPaint);
        }
    }
}
