/*
 * Cover-flow look for a pager showing its neighbours: the centre page is full size and on top;
 * side pages shrink (to 85% one page away) and slide in under it, covering part of their gap and
 * the pager's page margin.
 */
package com.hn.library.banner.mzbanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CoverModeTransformer extends BasePageTransformer {

    private static final float MIN_SCALE = 0.85f;
    // part of the page width a neighbour tucks under the centre page
    private static final float COVER = 0.06f;

    private final ViewPager mViewPager;

    public CoverModeTransformer(ViewPager viewPager) {
        mViewPager = viewPager;
    }

    @Override
    protected void pageTransform(View view, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        int width = view.getWidth();
        view.setPivotX(width * 0.5f);
        view.setPivotY(view.getHeight() * 0.5f);
        view.setScaleX(scale);
        view.setScaleY(scale);
        float shift = width * (1f - scale) / 2f + mViewPager.getPageMargin() + width * COVER * distance;
        view.setTranslationX(-Math.signum(position) * shift);
        // nearer pages draw above further ones
        view.setTranslationZ(-Math.abs(position));
    }
}
