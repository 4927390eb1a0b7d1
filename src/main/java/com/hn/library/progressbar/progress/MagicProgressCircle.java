/*
 * Ring progress (downloads): a grey ring with the done part, percent 0 to 1, drawn clockwise
 * from the top in white.
 */
package com.hn.library.progressbar.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class MagicProgressCircle extends View {

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mPercent;

    public MagicProgressCircle(Context context) {
        this(context, null);
    }

    public MagicProgressCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3dp converted to pixels; at density 2 this is 6px.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        // The track is white at partial alpha (0x66), so the opaque white fill stands out on it.
        mTrackPaint.setColor(Color.parseColor("#66FFFFFF"));
        mFillPaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStrokeWidth(stroke);
        mFillPaint.setStrokeCap(Paint.Cap.ROUND);
        mFillPaint.setColor(Color.WHITE);
    }

    public void setPercent(float percent) {
        // Clamps so that 1.3 draws a full ring and -0.2 draws only the track.
        mPercent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The ring fits the largest centred square, inset by half the stroke so the stroke stays
        // inside the view; for a 100x80 view with a 6px stroke: side 80, left 10, top 0, rect (13,
        // 3, 87, 77).
        float half = mTrackPaint.getStrokeWidth() / 2;
        float side = Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        mRect.set(left + half, top + half, left + side - half, top + side - half);
        canvas.drawArc(mRect, 0, 360, false, mTrackPaint);
        if (mPercent > 0) {
            // Angle 0 is three o'clock, so starting at -90 begins at the top; percent 0.25 sweeps
            // 90 degrees clockwise to three o'clock.
            canvas.drawArc(mRect, -90, 360 * mPercent, false, mFillPaint);
        }
    }
}
