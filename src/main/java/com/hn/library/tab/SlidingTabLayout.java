/*
 * Scrollable tab strip over a ViewPager: one layout_tab item per page (title from the adapter's
 * getPageTitle, unread badge hidden), an underline under the current tab that follows the swipe,
 * and a tap on a tab switches the page. Callers restyle titles through getTitleView.
 */
package com.hn.library.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.hn.library.databinding.LayoutTabBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip listens to the pager's page changes; mCurrentTab and mPositionOffset hold the latest
 * scroll position and drive both the strip's scrolling and the underline.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int TEXT_SELECT_COLOR = 0xFF333333;
    private static final int TEXT_UNSELECT_COLOR = 0xFF999999;
    private static final int INDICATOR_COLOR = 0xFFFF4E8A;

    /**
     * Only child of the scroll view, holding the tab roots; child i is page i.
     */
    private final LinearLayout mTabsContainer;
    private final List<TextView> mTitleViews = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mIndicatorWidth;
    private final float mIndicatorHeight;
    /**
     * Horizontal padding on each tab, 12 dp, which is 36 px at density 3.
     */
    private final int mTabPadding;

    private ViewPager mViewPager;
    private int mCurrentTab;
    /**
     * Fraction from 0 to 1 of the way from mCurrentTab toward the next page, as given by
     * onPageScrolled; reset to 0 whenever the tab is set directly.
     */
    private float mPositionOffset;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mIndicatorWidth = 16 * density;
        mIndicatorHeight = 3 * density;
        mTabPadding = (int) (12 * density);
        mIndicatorPaint.setColor(INDICATOR_COLOR);
        // Stretches the container to the visible width when the tabs are narrower than it, so
        // their weights can share out the spare width.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Builds one tab per page of the pager's adapter and follows its page changes.
     */
    public void setViewPager(ViewPager vp) {
        // Throws instead of building tabs from a missing pager or adapter.
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or its adapter can not be null");
        }
        // Unhooks the previous pager so only one pager drives this strip.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = vp;
        mViewPager.addOnPageChangeListener(this);
        // Starts from the pager's current page; buildTabs colours that title.
        mCurrentTab = vp.getCurrentItem();
        mPositionOffset = 0;
        buildTabs(vp.getAdapter());
    }

    private void buildTabs(PagerAdapter adapter) {
        mTabsContainer.removeAllViews();
        mTitleViews.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Tabs are built from the adapter's count at this moment; nothing here watches the
        // adapter, so setViewPager must be called again to rebuild them.
        for (int i = 0; i < adapter.getCount(); i++) {
            LayoutTabBinding tab = LayoutTabBinding.inflate(inflater, mTabsContainer, false);
            CharSequence title = adapter.getPageTitle(i);
            tab.tvTabTitle.setText(title == null ? "" : title);
            tab.rtvMsgTip.setVisibility(View.GONE);
            View root = tab.getRoot();
            root.setPadding(mTabPadding, 0, mTabPadding, 0);
            final int position = i;
            root.setOnClickListener(v -> {
                // Tapping the tab of the page already shown does nothing; otherwise the pager
                // switches and its callbacks update the strip.
                if (mViewPager != null && mViewPager.getCurrentItem() != position) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // wrap each title; spare width (few tabs) is shared out evenly
            mTabsContainer.addView(root, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.MATCH_PARENT, 1f));
            mTitleViews.add(tab.tvTabTitle);
        }
        updateTabSelection(mCurrentTab);
    }

    /**
     * Moves both pager and strip; the underline snaps into place because the offset is reset, and
     * any scrolling the pager then does reports back through onPageScrolled.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        mPositionOffset = 0;
        if (mViewPager != null && mViewPager.getCurrentItem() != currentTab) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabSelection(currentTab);
        scrollToCurrentTab();
        invalidate();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * Title of the tab at position, or null when there is no such tab.
     */
    public TextView getTitleView(int position) {
        if (position < 0 || position >= mTitleViews.size()) {
            return null;
        }
        return mTitleViews.get(position);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < mTitleViews.size(); i++) {
            mTitleViews.get(i).setTextColor(i == position ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
        }
    }

    private void scrollToCurrentTab() {
        // Ignored when the index has no tab, for example before setViewPager.
        if (mCurrentTab < 0 || mCurrentTab >= mTabsContainer.getChildCount()) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        int offset = (int) (mPositionOffset * tab.getWidth());
        // keep the current tab near the middle
        int x = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        scrollTo(Math.max(0, x), 0);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page at the left of the swipe, so while swiping from page 2 back to 1,
        // mCurrentTab is already 1 and the offset falls from 1 to 0; title colours wait for
        // onPageSelected.
        mCurrentTab = position;
        mPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Only recolours the titles; the position and the underline come from onPageScrolled.
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mTabsContainer.getChildCount();
        // Skipped in the layout editor preview and whenever the index has no tab.
        if (isInEditMode() || count == 0 || mCurrentTab < 0 || mCurrentTab >= count) {
            return;
        }
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        float left = tab.getLeft();
        float right = tab.getRight();
        // Moves the underline toward the next tab: with offset 0.25, a tab at 0..100 and the next
        // at 100..300 give left 25 and right 150, so the centre is 87.5.
        if (mPositionOffset > 0 && mCurrentTab < count - 1) {
            View next = mTabsContainer.getChildAt(mCurrentTab + 1);
            left += mPositionOffset * (next.getLeft() - left);
            right += mPositionOffset * (next.getRight() - right);
        }
        float center = (left + right) / 2;
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRoundRect(center - mIndicatorWidth / 2, bottom - mIndicatorHeight,
                center + mIndicatorWidth / 2, bottom, mIndicatorHeight / 2, mIndicatorHeight / 2, mIndicatorPaint);
    }
}
