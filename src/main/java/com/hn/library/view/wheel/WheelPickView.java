/*
 * Vertical wheel picker: rows of text scroll under a centre band marked by two lines; the row in
 * the band is the current item. Drag or fling to scroll; the wheel always settles on a row and
 * then reports it to OnItemSelectedListener. setCyclic(true) wraps the last row to the first.
 */
package com.hn.library.view.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import com.hn.library.view.wheel.adapter.WheelAdapter;
import com.hn.library.view.wheel.listener.OnItemSelectedListener;

/**
 * Draws adapter items around mPosition and turns touches into changes of it. Dragging moves the
 * position directly, and a release starts an OverScroller fling in pixels, which computeScroll
 * turns back into rows each frame. When the fling stops, computeScroll starts a short glide to the
 * nearest whole row. When that glide ends, it wraps the row into range and stores it in mSelected,
 * calling the listener only if the row changed. setCurrentItem jumps without animation and without
 * a callback.
 */
public class WheelPickView extends View {

    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    /**
     * Cyclic by default; a cyclic position may go below 0 or above count-1 and is wrapped only
     * when drawing and settling.
     */
    private boolean mCyclic = true;
    private int mVisibleCount = 5;
    private int mSelected;
    // Scroll position in rows; mSelected is where it settles.
    private float mPosition;
    private final float mItemHeight;
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private float mLastY;
    /**
     * True while the snap glide runs, so the end of that glide can be told apart from the end of a
     * fling.
     */
    private boolean mSnapping;

    public WheelPickView(Context context) {
        this(context, null);
    }

    public WheelPickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = dp(44);
        mCenterPaint.setTextSize(sp(17));
        mCenterPaint.setColor(Color.parseColor("#333333"));
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setTextSize(sp(15));
        mOuterPaint.setColor(Color.parseColor("#AAAAAA"));
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#E5E5E5"));
        mLinePaint.setStrokeWidth(dp(1));
        mScroller = new OverScroller(context);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    private float sp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, getResources().getDisplayMetrics());
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        // Keeps the old selection if the new adapter has that row, otherwise takes its last row;
        // with no items it is 0.
        setCurrentItem(Math.min(mSelected, Math.max(0, count() - 1)));
        requestLayout();
    }

    public WheelAdapter<?> getAdapter() {
        return mAdapter;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    /**
     * Rows shown at once; an even number is raised to the next odd one so a row sits in the middle.
     */
    public void setItemsVisibleCount(int visibleCount) {
        // OR with 1 sets the lowest bit: 4 becomes 5, 5 stays 5, and 0 or a negative count ends up
        // at least 1.
        mVisibleCount = Math.max(1, visibleCount | 1);
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    public int getCurrentItem() {
        return mSelected;
    }

    public void setCurrentItem(int index) {
        mScroller.forceFinished(true);
        mSelected = count() == 0 ? 0 : Math.max(0, Math.min(count() - 1, index));
        mPosition = mSelected;
        invalidate();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is the visible rows plus padding; e.g. 5 rows of 44dp give 220dp.
        int height = (int) (mItemHeight * mVisibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2, getWidth(), centerY - mItemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2, getWidth(), centerY + mItemHeight / 2, mLinePaint);
        int n = count();
        if (n == 0) {
            return;
        }
        // Draws half the visible count plus one row each way, and one more below, so rows partly
        // shown at the edges are filled in while scrolling.
        int half = mVisibleCount / 2 + 1;
        int first = (int) Math.floor(mPosition);
        for (int k = first - half; k <= first + half + 1; k++) {
            int index = k;
            if (mCyclic) {
                // Also wraps negative k: with n 10, k -1 gives index 9.
                index = ((k % n) + n) % n;
            } else if (k < 0 || k >= n) {
                continue;
            }
            // A row sits as many row heights from the centre as its distance from mPosition; e.g.
            // mPosition 2.25 puts row 3 at 0.75 rows below the centre.
            float y = centerY + (k - mPosition) * mItemHeight;
            // Only the row within half a row of the centre gets the centre paint.
            Paint paint = Math.abs(k - mPosition) < 0.5f ? mCenterPaint : mOuterPaint;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(String.valueOf(mAdapter.getItem(index)), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mSnapping = false;
                mLastY = event.getY();
                // Stops the parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving up gives a positive change; one row height of movement advances
                // one row.
                mPosition = clampPosition(mPosition + (mLastY - event.getY()) / mItemHeight);
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) -mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                // A cyclic wheel gets a pixel range far beyond any fling, while a non-cyclic one
                // stops between row 0 and the last row.
                int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = mCyclic ? Integer.MAX_VALUE / 2 : (int) ((count() - 1) * mItemHeight);
                mScroller.fling(0, (int) (mPosition * mItemHeight), 0, velocity, 0, 0, min, max);
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    private float clampPosition(float position) {
        return mCyclic ? position : Math.max(0, Math.min(count() - 1, position));
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            // Converts pixels back to rows, holding a non-cyclic wheel within range.
            mPosition = clampPosition(mScroller.getCurrY() / mItemHeight);
            invalidate();
            return;
        }
        // The tracker exists from down to up, so no snap starts during a drag.
        if (mVelocityTracker != null || count() == 0) {
            return;
        }
        float target = Math.round(mPosition);
        // A position within 0.001 rows of a whole row counts as already on it.
        if (!mSnapping && Math.abs(target - mPosition) > 0.001f) {
            // Fling over: glide onto the nearest row.
            mSnapping = true;
            int from = (int) (mPosition * mItemHeight);
            // 150 ms glide; e.g. at 2.6 rows with 44-pixel rows it runs from 114 to 132, so dy is
            // 18.
            mScroller.startScroll(0, from, 0, (int) (target * mItemHeight) - from, 150);
            invalidate();
        } else if (mSnapping || mPosition != mSelected) {
            mSnapping = false;
            int n = count();
            // Wraps a cyclic position into 0 to n-1; e.g. n 10 and position -2 give 8.
            int index = ((Math.round(mPosition) % n) + n) % n;
            // Setting the position to the wrapped row keeps it from drifting further out of range
            // over many turns.
            mPosition = index;
            if (index != mSelected) {
                mSelected = index;
                if (mListener != null) {
                    mListener.onItemSelected(index);
                }
            }
            invalidate();
        }
    }
}
