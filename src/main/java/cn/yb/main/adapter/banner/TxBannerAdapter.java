/*
 * Supplies one page of an MZ-style banner. createView inflates the page layout and keeps its image
 * view, and onBind then loads the carousel item's URL into that view. createView must therefore
 * run first on the same holder, or onBind finds no view and shows nothing.
 */
package cn.yb.main.adapter.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.hn.library.banner.mzbanner.holder.MZViewHolder;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.TxBannerModel;
import com.sjkj.kl.R;

public class TxBannerAdapter implements MZViewHolder<TxBannerModel.DBean.CarouselBean> {
    private FrescoImageView mIvBannerImg;

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.tx_layout_banner_server, null);
        mIvBannerImg = view.findViewById(R.id.mIvBannerImg);
        return view;
    }

    @Override
    public void onBind(Context context, int position, TxBannerModel.DBean.CarouselBean data) {
        try {
            if (mIvBannerImg != null) {
                //Fresco框架加载网络图片
                PipelineDraweeControllerBuilder builder =
                        Fresco.newDraweeControllerBuilder();
                // Loads the page's image from the carousel item's URL.
                builder.setUri(data.getCarousel_url());
                // Passing the view's current controller lets Fresco reuse it on each bind instead
                // of discarding it.
                builder.setOldController(mIvBannerImg.getController());
                mIvBannerImg.setController(builder.build());
            }
        } catch (Error e) {

        }
    }
}
