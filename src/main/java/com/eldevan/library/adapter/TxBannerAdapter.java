/*
 * One page of the family plaza banner: the carousel image loaded with Fresco.
 */
package com.eldevan.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.eldevan.library.R;
import com.hn.library.banner.mzbanner.holder.MZViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.TxBannerModel;

/**
 * Each holder keeps the single image view from its own createView, so onBind only has an effect
 * after createView has run on the same instance.
 */
public class TxBannerAdapter implements MZViewHolder<TxBannerModel.DBean.CarouselBean> {
    private FrescoImageView mIvBannerImg;

    @Override
    public View createView(Context context) {
        // The view is inflated with a null parent, so the inflater applies no layout params from
        // the XML root.
        View view = LayoutInflater.from(context).inflate(R.layout.tx_layout_banner_server, null);
        mIvBannerImg = view.findViewById(R.id.mIvBannerImg);
        return view;
    }

    @Override
    public void onBind(Context context, int position, TxBannerModel.DBean.CarouselBean data) {
        // With no view yet or no banner data, the page keeps whatever image it already shows.
        if (mIvBannerImg != null && data != null) {
            FrescoConfig.getController(mIvBannerImg, data.getCarousel_url());
        }
    }
}
