/*
 * Scales each banner page between mMinScale and full size according to its offset from the centre
 * page, moving the pivot so that side pages shrink toward the centre page. Pages more than one
 * width away stay at the minimum scale; the constructors only set the minimum and the transformer
 * kept in mPageTransformer.
 */
package com.hn.library.banner.mzbanner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Scale In 变换
 */
public class ScaleInTransformer extends BasePageTransformer {

    /**
     * A page one full width away is drawn at 82% of its size unless another minimum is passed in.
     */
    private static final float DEFAULT_MIN_SCALE = 0.82f;

    private float mMinScale = DEFAULT_MIN_SCALE;

    public ScaleInTransformer() {
    }

    public ScaleInTransformer(float minScale) {
        this(minScale, NonPageTransformer.INSTANCE);
    }

    public ScaleInTransformer(ViewPager.PageTransformer pageTransformer) {
        this(DEFAULT_MIN_SCALE, pageTransformer);
    }

    public ScaleInTransformer(float minScale, ViewPager.PageTransformer pageTransformer) {
        mMinScale = minScale;
        mPageTransformer = pageTransformer;
    }

    @Override
    public void pageTransform(View view, float position) {
        int pageWidth = view.getWidth();
        view.setPivotY(view.getHeight() / 2);
        view.setPivotX(pageWidth / 2);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
            view.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            if (position < 0) { // [-1,0]
                // Grows linearly from mMinScale at -1 to 1 at 0. For example, with 0.82 and
                // position -0.5 the scale is 0.5 * 0.18 + 0.82 = 0.91 and the pivot sits at 0.75
                // of the width; at -1 the pivot reaches the right edge, which matches the
                // off-screen branch.
                float scaleFactor = (position + 1) * (1 - mMinScale) + mMinScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (0.5f * -position + 0.5f));
            } else { // (0,1]
                // Mirrors the left case: position 0.5 gives 0.91 with the pivot at 0.25 of the
                // width, and at 1 the pivot reaches the left edge, which matches the branch below.
                float scaleFactor = (1 - position) * (1 - mMinScale) + mMinScale;
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setPivotX(pageWidth * (0.5f * (1 - position)));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.setPivotX(0);
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
        }
    }
}
