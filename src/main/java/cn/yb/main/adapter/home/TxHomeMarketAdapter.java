/*
 * Binds home-list rows from TxHomeSHModel.DBean, filling the title and content from the
 * app_examine fields. The creation time is formatted through TxDateUtils with a fixed pattern
 * string. No child-click views are registered.
 */
package cn.yb.main.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.utils.time.TxDateUtils;
import com.seldarel.model.home.TxHomeSHModel;
import com.sjkj.kl.R;

import java.util.List;

public class TxHomeMarketAdapter extends BaseQuickAdapter<TxHomeSHModel.DBean, BaseViewHolder> implements LoadMoreModule {

    public TxHomeMarketAdapter(List<TxHomeSHModel.DBean> data) {
        super(R.layout.tx_adapter_home_market, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TxHomeSHModel.DBean item) {
        holder.setText(R.id.mTvTitle, item.getApp_examine_title());
        holder.setText(R.id.mTvContent, item.getApp_examine_content());

        holder.setText(R.id.mTvTime, TxDateUtils.dateFormat(item.getApp_examine_create_time(), "yyyy-MM-dd HH:mm"));
    }
}
