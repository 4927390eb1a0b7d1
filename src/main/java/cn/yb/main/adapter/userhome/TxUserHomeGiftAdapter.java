/*
 * Gift grid on a profile: one cell per received gift with its picture, name and count. The
 * profile page fills it with at most four gifts and opens the full gift page on any tap.
 */
package cn.yb.main.adapter.userhome;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.seldarel.model.TxUserHomeModel;
import com.sjkj.kl.R;

import java.util.List;

public class TxUserHomeGiftAdapter extends BaseQuickAdapter<TxUserHomeModel.DBean.UserGiftGetDataBean.DataBean, BaseViewHolder> {

    public TxUserHomeGiftAdapter(List<TxUserHomeModel.DBean.UserGiftGetDataBean.DataBean> data) {
        super(R.layout.tx_adapter_user_home_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TxUserHomeModel.DBean.UserGiftGetDataBean.DataBean item) {
        FrescoConfig.getController(holder.getView(R.id.mIvImg), item.getGift_logo());
        holder.setText(R.id.mTvName, item.getGift_name());
        holder.setText(R.id.mTvNum, "x" + (TextUtils.isEmpty(item.getGift_number()) ? "0" : item.getGift_number()));
        // The divider sits at the right of a cell, so the last cell of a row of four has none.
        holder.setGone(R.id.mViewLine, getItemPosition(item) % 4 == 3);
    }
}
