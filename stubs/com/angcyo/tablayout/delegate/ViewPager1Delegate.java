/*
 * Stand-in for com.angcyo.tablayout.delegate.ViewPager1Delegate (DslTabLayout by angcyo, not
 * served). Our own stand-in written for this project from its callers: ties an androidx ViewPager
 * to a DslTabLayout both ways. A page change selects the tab; a tab tapped by the user moves the
 * pager (smoothly for a neighbouring page, or always when forceSmoothScroll is true).
 * Java callers reach it as ViewPager1Delegate.Companion.install(...), the Kotlin companion form.
 */
package com.angcyo.tablayout.delegate;

import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.angcyo.tablayout.ViewPagerDelegate;

public class ViewPager1Delegate extends ViewPager.SimpleOnPageChangeListener implements ViewPagerDelegate {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public ViewPager1Delegate install(ViewPager viewPager, DslTabLayout dslTabLayout, Boolean forceSmoothScroll) {
            return new ViewPager1Delegate(viewPager, dslTabLayout, forceSmoothScroll);
        }
    }

    private final ViewPager mViewPager;
    private final DslTabLayout mDslTabLayout;
    private final Boolean mForceSmoothScroll;

    public ViewPager1Delegate(ViewPager viewPager, DslTabLayout dslTabLayout, Boolean forceSmoothScroll) {
        mViewPager = viewPager;
        mDslTabLayout = dslTabLayout;
        mForceSmoothScroll = forceSmoothScroll;
        viewPager.addOnPageChangeListener(this);
        if (dslTabLayout != null) {
            dslTabLayout.setupViewPager(this);
        }
    }

    @Override
    public int getCurrentIndex() {
        return mViewPager.getCurrentItem();
    }

    @Override
    public void onSetCurrentItem(int fromIndex, int toIndex, boolean reselect, boolean fromUser) {
        if (!fromUser || reselect) {
            return;
        }
        boolean smooth = mForceSmoothScroll != null ? mForceSmoothScroll : Math.abs(toIndex - fromIndex) <= 1;
        mViewPager.setCurrentItem(toIndex, smooth);
    }

    @Override
    public void onPageSelected(int position) {
        if (mDslTabLayout != null) {
            mDslTabLayout.setCurrentItem(position, true, false);
        }
    }
}
