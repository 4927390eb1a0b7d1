/*
 * MZBannerView in the effect layout (mz_banner_effect_layout): the current page sits in the
 * middle with its neighbours peeking in at the sides, shrunk by ScaleInTransformer.
 */
package com.hn.library.banner.mzbanner;

import android.content.Context;
import android.util.AttributeSet;

import com.hn.library.R;
import com.hn.library.banner.mzbanner.transformer.ScaleInTransformer;

public class MZBannerScaleInView<T> extends MZBannerView<T> {

    public MZBannerScaleInView(Context context) {
        this(context, null);
    }

    public MZBannerScaleInView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MZBannerScaleInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mz_banner_effect_layout;
    }

    @Override
    protected void initPager(CustomViewPager pager) {
        int side = (int) (60 * getResources().getDisplayMetrics().density);
        setClipChildren(false);
        pager.setClipChildren(false);
        pager.setClipToPadding(false);
        pager.setPadding(side, pager.getPaddingTop(), side, pager.getPaddingBottom());
        pager.setOffscreenPageLimit(2);
        pager.setPageTransformer(false, new ScaleInTransformer());
    }
}
