/*
 * Swipe-from-the-left-edge-to-close container (root of layout swipeback_layout).
 * attachToActivity moves the activity's content into this layout; dragging the content right
 * from the left edge past a third of the width (or flinging it right) slides it out and
 * finishes the activity, a shorter drag springs back. setEnableGesture turns the gesture off;
 * scrollToFinishActivity slides the content out by code and then finishes.
 */
package com.hn.library.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

public class SwipeBackLayout extends FrameLayout {

    /**
     * Fraction of the width past which a released drag finishes the activity.
     */
    private static final float SCROLL_THRESHOLD = 0.3f;
    private static final int SCRIM_COLOR = 0x99000000;

    private final ViewDragHelper mDragHelper;
    private Activity mActivity;
    private View mContentView;
    private boolean mEnable = true;
    private float mScrollPercent;
    private boolean mFinishing;

    public SwipeBackLayout(Context context) {
        this(context, null);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mDragHelper = ViewDragHelper.create(this, new DragCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
        setWillNotDraw(false);
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    /**
     * Wraps the activity's decor content: the decor's first child is moved into this layout and
     * this layout takes its place.
     */
    public void attachToActivity(Activity activity) {
        mActivity = activity;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() == 0 || getParent() != null) {
            return;
        }
        View decorChild = decor.getChildAt(0);
        decor.removeView(decorChild);
        addView(decorChild);
        mContentView = decorChild;
        decor.addView(this);
    }

    /**
     * Slides the content out to the right and finishes the activity when it is gone.
     */
    public void scrollToFinishActivity() {
        if (mContentView == null || mActivity == null) {
            return;
        }
        mFinishing = true;
        if (mDragHelper.smoothSlideViewTo(mContentView, getWidth() + mContentView.getWidth(), 0)) {
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            finishActivity();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!mEnable || mContentView == null) {
            return false;
        }
        try {
            return mDragHelper.shouldInterceptTouchEvent(event);
        } catch (IllegalArgumentException | ArrayIndexOutOfBoundsException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable || mContentView == null) {
            return false;
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        if (child == mContentView && mScrollPercent > 0 && mDragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            // Darkens the area the content has uncovered, fading out as the drag goes on.
            int alpha = (int) (((SCRIM_COLOR >>> 24) & 0xff) * (1 - mScrollPercent));
            canvas.save();
            canvas.clipRect(0, 0, child.getLeft(), getHeight());
            canvas.drawColor((alpha << 24) | (SCRIM_COLOR & 0xffffff));
            canvas.restore();
        }
        return result;
    }

    private void finishActivity() {
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
            mActivity.overridePendingTransition(0, 0);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        private boolean mFromEdge;

        @Override
        public boolean tryCaptureView(@NonNull View view, int pointerId) {
            boolean edge = mDragHelper.isEdgeTouched(ViewDragHelper.EDGE_LEFT, pointerId);
            if (edge) {
                mFromEdge = true;
            }
            return view == mContentView && mFromEdge;
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return 1;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            return Math.min(child.getWidth(), Math.max(left, 0));
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            mScrollPercent = Math.abs((float) left / Math.max(1, mContentView.getWidth()));
            invalidate();
            if (mScrollPercent >= 1 && !mActivity.isFinishing()) {
                finishActivity();
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int width = releasedChild.getWidth();
            boolean close = xvel > 0 || (xvel == 0 && mScrollPercent > SCROLL_THRESHOLD);
            mDragHelper.settleCapturedViewAt(close ? width : 0, 0);
            invalidate();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            if (state == ViewDragHelper.STATE_IDLE) {
                mFromEdge = false;
                if (mFinishing && mScrollPercent >= 1) {
                    finishActivity();
                }
            }
        }
    }
}
