/*
 * Row of dots for a ViewPager: one dot per page, the current page's dot filled white, the others
 * translucent. It follows the first ViewPager found next to it in its parent (searched when it is
 * attached), including adapter changes; with one page or none it draws nothing.
 */
package com.hn.library.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 3 dp. Dot centres are 4 radii apart, which is 12 dp.
     */
    private final float mRadius;
    private ViewPager mPager;
    /**
     * Redraws when a page is selected so the white dot moves.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };
    /**
     * The page count can change with the adapter, so both the width and the dots are redone.
     */
    private final ViewPager.OnAdapterChangeListener mAdapterListener = (pager, oldAdapter, newAdapter) -> {
        requestLayout();
        invalidate();
    };

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRadius = 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The search runs only when no pager is bound. It starts at the parent, so it finds a
        // pager among the siblings or inside them.
        if (mPager == null && getParent() instanceof ViewGroup) {
            mPager = findPager((ViewGroup) getParent());
            if (mPager != null) {
                mPager.addOnPageChangeListener(mPageListener);
                mPager.addOnAdapterChangeListener(mAdapterListener);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering and clearing mPager lets the next attach search again.
        if (mPager != null) {
            mPager.removeOnPageChangeListener(mPageListener);
            mPager.removeOnAdapterChangeListener(mAdapterListener);
            mPager = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Depth-first in child order, returning the first match. A pager nested inside an earlier
     * sibling wins over a later direct child.
     */
    private static ViewPager findPager(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ViewPager) {
                return (ViewPager) child;
            }
            if (child instanceof ViewGroup) {
                ViewPager found = findPager((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int count() {
        // 0 when no pager is bound or it has no adapter.
        return mPager == null || mPager.getAdapter() == null ? 0 : mPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reserves at least one dot's width even with no pages. At density 2 the radius is 6 px,
        // so 5 pages need 5 × 24 = 120 px plus padding. The height is 12 px plus padding plus 2.
        // resolveSize keeps both within the parent's limits.
        int width = (int) (Math.max(1, count()) * mRadius * 4) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mRadius * 2) + getPaddingTop() + getPaddingBottom() + 2;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        int count = count();
        if (count <= 1) {
            return;
        }
        float step = mRadius * 4;
        // Centres the row in the full width, ignoring padding. With width 120, step 24 and 5 dots,
        // startX = (120 − 96) / 2 = 12, and the centres fall at 12, 36, 60, 84 and 108.
        float startX = (getWidth() - step * (count - 1)) / 2f;
        float cy = getHeight() / 2f;
        int current = mPager.getCurrentItem();
        for (int i = 0; i < count; i++) {
            mPaint.setColor(i == current ? Color.WHITE : Color.parseColor("#66FFFFFF"));
            canvas.drawCircle(startX + i * step, cy, mRadius, mPaint);
        }
    }
}
