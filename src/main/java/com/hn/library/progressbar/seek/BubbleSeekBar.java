/*
 * Seek bar from 0 to 10 in whole steps (the beauty levels). While the thumb is dragged, a
 * bubble above it shows the value and onProgressChanged reports it; on release the thumb snaps to
 * the nearest step, getProgressOnActionUp reports it and getProgressOnFinally follows.
 */
package com.hn.library.progressbar.seek;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    private static final float MIN = 0f;
    private static final float MAX = 10f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    /**
     * A fraction while dragging; rounded to a whole step on each release.
     */
    private float mProgress = MIN;
    /**
     * True from touch down until up or cancel; it enlarges the thumb and shows the bubble.
     */
    private boolean mDragging;
    private OnProgressChangedListener mListener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        int theme = Color.parseColor("#FF5E8A");
        mTrackPaint.setColor(Color.parseColor("#E5E5E5"));
        mTrackPaint.setStrokeWidth(2 * mDensity);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(theme);
        mProgressPaint.setStrokeWidth(2 * mDensity);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mThumbPaint.setColor(theme);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(12 * mDensity);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        mListener = listener;
    }

    /**
     * Clamps to 0..10 and redraws without rounding and without calling the listener, so 3.7 stays
     * 3.7 until the next release.
     */
    public void setProgress(float progress) {
        mProgress = Math.max(MIN, Math.min(MAX, progress));
        invalidate();
    }

    public float getProgressFloat() {
        return mProgress;
    }

    public void setThumbColor(int color) {
        mThumbPaint.setColor(color);
        invalidate();
    }

    private float thumbRadius() {
        // 10dp while dragging and 8dp otherwise.
        return (mDragging ? 10 : 8) * mDensity;
    }

    private float trackLeft() {
        // The track ends are inset by 10dp, the largest thumb radius, so the thumb fits at both 0
        // and 10.
        return getPaddingLeft() + 10 * mDensity;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 10 * mDensity;
    }

    private float trackY() {
        return getHeight() - getPaddingBottom() - 10 * mDensity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 56dp leaves room for the bubble: the track is 10dp above the bottom, and the bubble's
        // top is 4 + 10 + 14 + 14 = 42dp above the track, so 52dp in all.
        int height = (int) (56 * mDensity) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = trackY();
        float left = trackLeft();
        // Maps progress to x; for a 300px view at density 2 with no padding, the track runs from
        // 20 to 280 and progress 5 lands at 150.
        float x = left + (trackRight() - left) * (mProgress - MIN) / (MAX - MIN);
        canvas.drawLine(left, y, trackRight(), y, mTrackPaint);
        canvas.drawLine(left, y, x, y, mProgressPaint);
        canvas.drawCircle(x, y, thumbRadius(), mThumbPaint);
        if (mDragging) {
            // Bubble with the value above the thumb.
            float r = 14 * mDensity;
            float cy = y - thumbRadius() - r - 4 * mDensity;
            canvas.drawCircle(x, cy, r, mThumbPaint);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // The bubble shows the rounded value; subtracting the mean of ascent (negative) and
            // descent puts the middle of the text on cy.
            canvas.drawText(String.valueOf(Math.round(mProgress)), x, cy - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so the touch stream is left to other views.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Stops a scrolling parent from taking over the gesture once the drag has begun.
                getParent().requestDisallowInterceptTouchEvent(true);
                mDragging = true;
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // Snaps to the nearest step: 6.4 becomes 6 and 6.5 becomes 7; both callbacks then
                // get this whole value with fromUser true.
                mProgress = Math.round(mProgress);
                invalidate();
                if (mListener != null) {
                    mListener.getProgressOnActionUp(this, Math.round(mProgress), mProgress);
                    mListener.getProgressOnFinally(this, Math.round(mProgress), mProgress, true);
                }
                return true;
            default:
                // Other actions, such as extra pointers going down, are consumed with no effect.
                return true;
        }
    }

    private void moveTo(float x) {
        float left = trackLeft();
        // The touch position as a share of the track, clamped so touches past either end give 0 or
        // 10; x 85 on a 20..280 track gives 0.25, so progress 2.5, reported as 3.
        float fraction = Math.max(0f, Math.min(1f, (x - left) / (trackRight() - left)));
        mProgress = MIN + fraction * (MAX - MIN);
        invalidate();
        if (mListener != null) {
            mListener.onProgressChanged(this, Math.round(mProgress), mProgress, true);
        }
    }
}
