/*
 * Fixed tab bar not tied to a pager: setTabData lays out one equal-width layout_tab_top item per
 * entity (title only; icon and badge hidden), an underline marks the current tab, and taps report
 * to the OnTabSelectListener (onTabSelect for a new tab, onTabReselect for the current one).
 * setCurrentTab moves the selection without calling the listener.
 */
package com.hn.library.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hn.library.databinding.LayoutTabTopBinding;
import com.hn.library.tab.listener.CustomTabEntity;
import com.hn.library.tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Child index i, mTitleViews index i and the click position i all refer to the same tab, because
 * setTabData adds each root and its title in one pass; dispatchDraw relies on this to find the tab
 * under the underline.
 */
public class CommonTabLayout extends LinearLayout {

    private static final int TEXT_SELECT_COLOR = 0xFF333333;
    private static final int TEXT_UNSELECT_COLOR = 0xFF999999;
    private static final int INDICATOR_COLOR = 0xFFFF4E8A;

    /**
     * Title views in tab order, rebuilt by setTabData; updateTabSelection recolours them by index.
     */
    private final List<TextView> mTitleViews = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Underline size in pixels, 16 dp by 3 dp: at density 3 that is 48 px wide and 9 px tall.
     */
    private final float mIndicatorWidth;
    private final float mIndicatorHeight;
    /**
     * Index of the selected tab, starting at 0; setTabData keeps it when it is still in range, and
     * setCurrentTab stores any value as given.
     */
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        mIndicatorWidth = 16 * density;
        mIndicatorHeight = 3 * density;
        mIndicatorPaint.setColor(INDICATOR_COLOR);
    }

    /**
     * Old children and titles are dropped first, so a null list leaves an empty bar. Each tab gets
     * width 0 and weight 1, so four tabs on a 400 px bar are 100 px each.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        removeAllViews();
        mTitleViews.clear();
        if (tabEntities == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < tabEntities.size(); i++) {
            LayoutTabTopBinding tab = LayoutTabTopBinding.inflate(inflater, this, false);
            tab.tvTabTitle.setText(tabEntities.get(i).getTabTitle());
            tab.ivTabIcon.setVisibility(View.GONE);
            tab.rtvMsgTip.setVisibility(View.GONE);
            final int position = i;
            // position is fixed per item and compared with mCurrentTab at tap time to choose
            // reselect or select; setCurrentTab runs before onTabSelect, so the listener already
            // sees the new selection.
            tab.getRoot().setOnClickListener(v -> {
                if (position == mCurrentTab) {
                    if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                } else {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                }
            });
            addView(tab.getRoot(), new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            mTitleViews.add(tab.tvTabTitle);
        }
        // A selection past the new count falls back to the first tab: index 3 after reloading with
        // two tabs becomes 0.
        if (mCurrentTab >= mTitleViews.size()) {
            mCurrentTab = 0;
        }
        updateTabSelection();
    }

    /**
     * Recolours the titles and invalidates so dispatchDraw moves the underline; the listener is
     * not called. An index with no tab leaves every title unselected and draws no underline.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabSelection();
        invalidate();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void updateTabSelection() {
        for (int i = 0; i < mTitleViews.size(); i++) {
            mTitleViews.get(i).setTextColor(i == mCurrentTab ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Draws nothing when the index has no child, as after an empty setTabData or an
        // out-of-range setCurrentTab.
        if (mCurrentTab < 0 || mCurrentTab >= getChildCount()) {
            return;
        }
        View tab = getChildAt(mCurrentTab);
        // The underline is centred on the tab and rests on the bottom padding edge: a tab spanning
        // 100..200 px at density 2 gets a 32 px line from 134 to 166, 6 px tall with 3 px corner
        // radius.
        float center = (tab.getLeft() + tab.getRight()) / 2f;
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRoundRect(center - mIndicatorWidth / 2, bottom - mIndicatorHeight,
                center + mIndicatorWidth / 2, bottom, mIndicatorHeight / 2, mIndicatorHeight / 2, mIndicatorPaint);
    }
}
