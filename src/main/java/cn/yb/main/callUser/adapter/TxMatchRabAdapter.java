/*
 * A waiting match request in the full grab list (TxMatchRabActivity): the waiting user's head,
 * voice or video, what a minute pays, and the grab button mIvRab (a child click).
 */
package cn.yb.main.callUser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.seldarel.model.call.TxMatchRobListModel;
import com.sjkj.kl.R;

import java.util.List;

public class TxMatchRabAdapter extends BaseQuickAdapter<TxMatchRobListModel.DBean.ListBean, BaseViewHolder> {

    public TxMatchRabAdapter(List<TxMatchRobListModel.DBean.ListBean> data) {
        super(R.layout.tx_adapter_match_rab, data);
        addChildClickViewIds(R.id.mIvRab);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxMatchRobListModel.DBean.ListBean item) {
        FrescoConfig.getHeadController((FrescoImageView) helper.getView(R.id.mIvImg), item.getUser_avatar());
        TxMatchRabLayoutAdapter.bindText(helper, item);
    }
}
