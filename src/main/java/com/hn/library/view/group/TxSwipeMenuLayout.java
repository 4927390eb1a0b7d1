/*
 * List row with hidden buttons: the first child is the row content and fills the width, the
 * other children (e.g. a delete button) sit to its right and are revealed by swiping left.
 * Past half the menu width the row opens, otherwise it closes; a tap on an open row's content
 * closes it, and opening one row closes any other open row. setSwipeEnable(false) locks it.
 */
package com.hn.library.view.group;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * The row is opened and closed by scrolling this view horizontally. The scroll X runs from 0
 * (closed) to mMenuWidth (fully open).
 */
public class TxSwipeMenuLayout extends ViewGroup {

    /**
     * Shared by every instance in the process, so at most one row is recorded as open at a time.
     */
    private static TxSwipeMenuLayout sOpenLayout;

    private final Scroller mScroller;
    private final int mTouchSlop;
    private boolean mSwipeEnable = true;
    /**
     * The sum of the measured widths of the visible menu children, recomputed on each measure.
     */
    private int mMenuWidth;
    private float mDownX, mDownY;
    /**
     * The scroll position at touch-down. Drags are computed from it, so a drag can start on an
     * already open row.
     */
    private int mDownScrollX;
    private boolean mDragging;

    public TxSwipeMenuLayout(Context context) {
        this(context, null);
    }

    public TxSwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Disabling also snaps the row shut at once, without animation.
     */
    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
        if (!swipeEnable) {
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            // The content is forced to the full width, and its height becomes the row's height.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        mMenuWidth = 0;
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            if (menu.getVisibility() == GONE) {
                continue;
            }
            // A menu child with a positive layout width gets exactly that width; otherwise it
            // takes its own size. For example, buttons 80 and 100 px wide give mMenuWidth = 180.
            int childWidth = menu.getLayoutParams().width > 0 ? MeasureSpec.makeMeasureSpec(menu.getLayoutParams().width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // Each menu button is stretched to the content's height.
            menu.measure(childWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            mMenuWidth += menu.getMeasuredWidth();
        }
        setMeasuredDimension(width, height + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // The children are placed side by side, so the menus start just past the content's right
        // edge and stay hidden until scrolled in.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownScrollX = getScrollX();
                mDragging = false;
                // Touching any other row first closes the row that is open.
                if (sOpenLayout != null && sOpenLayout != this) {
                    sOpenLayout.smoothScrollTo(0);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                // The drag is taken from the children only when the move passes the slop and is
                // more horizontal than vertical. The list parent is then told not to scroll
                // vertically.
                if (mSwipeEnable && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            // The visible content ends at getWidth() - getScrollX(). With a width of 1080 and the
            // row open by 180, a tap at x < 900 is a tap on the content.
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row only closes it.
                if (getScrollX() > 0 && ev.getX() < getWidth() - getScrollX()) {
                    smoothScrollTo(0);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mSwipeEnable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            // Returning true keeps the following moves coming here when no child took the touch.
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                if (!mDragging && Math.abs(dx) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    // Dragging left (dx < 0) increases the scroll. For example, starting closed
                    // and moving 120 px left gives 120, clamped to the range 0 to mMenuWidth.
                    scrollTo((int) Math.max(0, Math.min(mMenuWidth, mDownScrollX - dx)), 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The row settles open past half the menu width. With a menu width of 180, a
                // scroll of 100 > 90 opens the row, and 80 closes it.
                smoothScrollTo(getScrollX() > mMenuWidth / 2 ? mMenuWidth : 0);
                mDragging = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * Starts a 200 ms animation that computeScroll plays out frame by frame.
     */
    private void smoothScrollTo(int x) {
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        // Opening makes this the open row. Closing clears the static only if it points to this
        // row, so another open row stays recorded.
        sOpenLayout = x > 0 ? this : (sOpenLayout == this ? null : sOpenLayout);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the scroller's current X and asks for another frame until the
        // scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached row, for example one recycled by a list, no longer counts as open and comes
        // back closed.
        if (sOpenLayout == this) {
            sOpenLayout = null;
        }
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }

    /**
     * Children get MarginLayoutParams, whether they come from XML, default params or converted
     * from other params.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
