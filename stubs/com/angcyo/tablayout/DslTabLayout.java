/*
 * Stand-in for com.angcyo.tablayout.DslTabLayout (DslTabLayout by angcyo, not served).
 * Our own stand-in written for this project from its callers: a horizontal LinearLayout whose
 * children (declared in the layout) are the tabs. Tapping a child selects it; the selected child
 * gets setSelected(true), and if the layout gives them, the app attributes tab_select_color,
 * tab_deselect_color (text colours of TextView tabs), tab_enable_text_bold, tab_indicator_color
 * and tab_indicator_height (a bar under the selected tab) are applied. The attributes are found
 * by name, so they must be declared in the app's attrs.xml. Index 0 is selected by default.
 * A ViewPagerDelegate (ViewPager1Delegate.install) keeps a pager and the tabs in step.
 */
package com.angcyo.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;

public class DslTabLayout extends LinearLayout {

    private static final String[] ATTR_NAMES = {"tab_select_color", "tab_deselect_color",
            "tab_enable_text_bold", "tab_indicator_color", "tab_indicator_height"};

    public interface OnTabSelectListener {
        void onTabSelect(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
    }

    private int mCurrentIndex = -1;
    private Integer mSelectColor;
    private Integer mDeselectColor;
    private boolean mTextBold;
    private int mIndicatorHeight;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPagerDelegate mViewPagerDelegate;
    private OnTabSelectListener mOnTabSelectListener;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        readAttrs(context, attrs);
    }

    public void setupViewPager(ViewPagerDelegate delegate) {
        mViewPagerDelegate = delegate;
        if (delegate != null && getChildCount() > 0) {
            setCurrentItem(delegate.getCurrentIndex(), false, false);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mOnTabSelectListener = listener;
    }

    public int getCurrentItemIndex() {
        return mCurrentIndex;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, true, false);
    }

    /**
     * Selects the tab at index. With notify, the listener and the pager delegate are told, the
     * pager only when the change came from the user, so pager-driven changes do not loop back.
     */
    public void setCurrentItem(int index, boolean notify, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        int from = mCurrentIndex;
        boolean reselect = from == index;
        mCurrentIndex = index;
        updateTabStates();
        if (!notify) {
            return;
        }
        if (mOnTabSelectListener != null) {
            mOnTabSelectListener.onTabSelect(from, index, reselect, fromUser);
        }
        if (mViewPagerDelegate != null && fromUser) {
            mViewPagerDelegate.onSetCurrentItem(from, index, reselect, true);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true, true));
        if (mCurrentIndex < 0) {
            mCurrentIndex = 0;
        }
        updateTabStates();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (mCurrentIndex >= getChildCount()) {
            mCurrentIndex = getChildCount() - 1;
        }
        updateTabStates();
    }

    private void updateTabStates() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean selected = i == mCurrentIndex;
            child.setSelected(selected);
            if (child instanceof TextView) {
                TextView tv = (TextView) child;
                Integer color = selected ? mSelectColor : mDeselectColor;
                if (color != null) {
                    tv.setTextColor(color);
                }
                if (mTextBold) {
                    tv.setTypeface(Typeface.create(tv.getTypeface(), selected ? Typeface.BOLD : Typeface.NORMAL));
                }
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndicatorHeight <= 0 || mCurrentIndex < 0 || mCurrentIndex >= getChildCount()) {
            return;
        }
        View tab = getChildAt(mCurrentIndex);
        canvas.drawRect(tab.getLeft(), getHeight() - mIndicatorHeight, tab.getRight(), getHeight(), mIndicatorPaint);
    }

    private void readAttrs(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Collect the resource ids of the tab_* attributes present on this tag.
        int[] ids = new int[ATTR_NAMES.length];
        int found = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            int id = attrs.getAttributeNameResource(i);
            if (id != 0 && Arrays.asList(ATTR_NAMES).contains(attrs.getAttributeName(i)) && found < ids.length) {
                ids[found++] = id;
            }
        }
        if (found == 0) {
            return;
        }
        ids = Arrays.copyOf(ids, found);
        Arrays.sort(ids);
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        try {
            for (int i = 0; i < ids.length; i++) {
                String name = context.getResources().getResourceEntryName(ids[i]);
                if ("tab_select_color".equals(name)) {
                    mSelectColor = a.getColor(i, 0);
                } else if ("tab_deselect_color".equals(name)) {
                    mDeselectColor = a.getColor(i, 0);
                } else if ("tab_enable_text_bold".equals(name)) {
                    mTextBold = a.getBoolean(i, false);
                } else if ("tab_indicator_color".equals(name)) {
                    mIndicatorPaint.setColor(a.getColor(i, 0));
                } else if ("tab_indicator_height".equals(name)) {
                    mIndicatorHeight = a.getDimensionPixelSize(i, 0);
                }
            }
        } finally {
            a.recycle();
        }
    }
}
