/*
 * One page of the fast-match banner: a round head picture from the waiting screen's carousel.
 */
package cn.yb.main.callUser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.hn.library.banner.mzbanner.holder.MZViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.seldarel.model.call.TxMatchRabWaitModel;
import com.sjkj.kl.R;

/**
 * mIvHead holds the view from this holder's latest createView, so onBind draws into the page this
 * instance created last.
 */
public class TxMatchAnimAdapter implements MZViewHolder<TxMatchRabWaitModel.DBean.CarouselBean> {
    private ImageView mIvHead;

    @Override
    public View createView(Context context) {
        // Inflated with a null root, so the layout's own root params are not applied against any
        // parent.
        View view = LayoutInflater.from(context).inflate(R.layout.tx_adapter_banner_match, null);
        mIvHead = view.findViewById(R.id.mIvHead);
        return view;
    }

    @Override
    public void onBind(Context context, int position, TxMatchRabWaitModel.DBean.CarouselBean data) {
        // Binding is skipped when createView has not yet run or the page has no data.
        if (mIvHead != null && data != null) {
            FrescoConfig.getGlideCircleHeadController(context, mIvHead, data.getCarousel_url());
        }
    }
}
