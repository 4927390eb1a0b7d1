/*
 * Vertical layout whose first child is a collapsible header above a paged list. Dragging up
 * first scrolls the header away (up to the max scroll, by default the header's height), then the
 * gesture passes to the list; dragging down scrolls the list to its top first, then brings the
 * header back. Flings carry on the same way. The page list is tracked by getHelper(); scroll
 * positions go to OnScrollListener, and isCanPullToRefresh tells a pull-to-refresh parent when
 * a pull may start (header fully shown and list at its top).
 */
package com.hn.library.view.scollorlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.OverScroller;

public class ScrollableLayout extends LinearLayout {

    public interface OnScrollListener {
        void onScroll(int currentY, int maxY);
    }

    private final ScrollableHelper mHelper = new ScrollableHelper();
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFling;
    private final int mMaxFling;
    private OnScrollListener mListener;
    private VelocityTracker mVelocityTracker;
    private int mMaxY = -1;
    private int mCurY;
    private float mDownX, mDownY, mLastY;
    private boolean mDragging;
    private boolean mHorizontal;
    private boolean mBeyondSlop;
    // > 0 while a fling started upward is running.
    private int mFlingVelocity;

    public ScrollableLayout(Context context) {
        this(context, null);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mScroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFling = vc.getScaledMinimumFlingVelocity();
        mMaxFling = vc.getScaledMaximumFlingVelocity();
    }

    public ScrollableHelper getHelper() {
        return mHelper;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        mListener = listener;
    }

    public void setScrollMaxY(int maxY) {
        mMaxY = Math.max(0, maxY);
        requestLayout();
        scrollTo(0, mCurY);
    }

    private int maxY() {
        if (mMaxY >= 0) {
            return mMaxY;
        }
        return getChildCount() > 0 ? getChildAt(0).getMeasuredHeight() : 0;
    }

    public boolean isCanPullToRefresh() {
        return mCurY == 0 && mHelper.isTop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            return;
        }
        // Taller than the screen by the scroll range, so the list fills it once the header is gone.
        int height = MeasureSpec.getSize(heightMeasureSpec) + maxY();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    public void scrollTo(int x, int y) {
        int target = Math.max(0, Math.min(maxY(), y));
        super.scrollTo(0, target);
        if (target != mCurY || y == 0) {
            mCurY = target;
            if (mListener != null && maxY() > 0) {
                mListener.onScroll(mCurY, maxY());
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mDownX = ev.getX();
                mDownY = mLastY = ev.getY();
                mDragging = mHorizontal = mBeyondSlop = false;
                super.dispatchTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                if (!mBeyondSlop) {
                    float dx = Math.abs(ev.getX() - mDownX);
                    float dy = Math.abs(y - mDownY);
                    if (dx > mTouchSlop || dy > mTouchSlop) {
                        mBeyondSlop = true;
                        mHorizontal = dx > dy;
                    }
                }
                float delta = mLastY - y; // > 0 when the finger moves up
                mLastY = y;
                if (mBeyondSlop && !mHorizontal && !mDragging
                        && ((delta > 0 && mCurY < maxY()) || (delta < 0 && mCurY > 0 && mHelper.isTop()))) {
                    mDragging = true;
                    sendToChildren(ev, MotionEvent.ACTION_CANCEL);
                }
                if (mDragging) {
                    scrollTo(0, Math.round(mCurY + delta));
                    if ((delta > 0 && mCurY >= maxY()) || (delta < 0 && mCurY <= 0)) {
                        // The header is done; the list takes the rest of the gesture.
                        mDragging = false;
                        sendToChildren(ev, MotionEvent.ACTION_DOWN);
                    }
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean wasDragging = mDragging;
                mDragging = false;
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFling);
                int velocityY = (int) -mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                if (wasDragging) {
                    if (Math.abs(velocityY) > mMinFling) {
                        mScroller.fling(0, mCurY, 0, velocityY, 0, 0, 0, maxY());
                        mFlingVelocity = velocityY;
                        postInvalidateOnAnimation();
                    }
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            default:
                return super.dispatchTouchEvent(ev);
        }
    }


    private void sendToChildren(MotionEvent ev, int action) {
        MotionEvent copy = MotionEvent.obtain(ev);
        copy.setAction(action);
        super.dispatchTouchEvent(copy);
        copy.recycle();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(0, mScroller.getCurrY());
            if (mFlingVelocity > 0 && mCurY >= maxY()) {
                // Header gone while flinging up: the list keeps the remaining speed.
                mHelper.flingContent((int) mScroller.getCurrVelocity());
                mScroller.forceFinished(true);
                mFlingVelocity = 0;
            } else {
                postInvalidateOnAnimation();
            }
        }
    }
}
