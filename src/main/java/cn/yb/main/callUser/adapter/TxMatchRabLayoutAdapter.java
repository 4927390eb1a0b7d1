/*
 * A waiting match request in the short grab list on the main screen (TxMatchRabLayout): voice or
 * video, what a minute pays, and the grab button mIvRab (a child click); the waiting user stays
 * unnamed here, the full list (TxMatchRabAdapter) shows the head.
 */
package cn.yb.main.callUser.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.TxAppConfigUtil;
import com.hn.library.utils.TxUiUtils;
import com.seldarel.model.call.TxMatchRobListModel;
import com.sjkj.kl.R;

import java.util.List;

public class TxMatchRabLayoutAdapter extends BaseQuickAdapter<TxMatchRobListModel.DBean.ListBean, BaseViewHolder> {

    public TxMatchRabLayoutAdapter(List<TxMatchRobListModel.DBean.ListBean> data) {
        super(R.layout.tx_adapter_match_rab_layout, data);
        addChildClickViewIds(R.id.mIvRab);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxMatchRobListModel.DBean.ListBean item) {
        bindText(helper, item);
    }

    /**
     * Title, pay text and grab label, shared with TxMatchRabAdapter.
     */
    static void bindText(BaseViewHolder helper, TxMatchRobListModel.DBean.ListBean item) {
        boolean video = "video".equals(item.getCategory());
        helper.setText(R.id.mTvTitle, video ? "有人正在等待视频聊天" : "有人正在等待语音聊天");
        helper.setText(R.id.mTvContent, String.format(TxUiUtils.getString(video ? R.string.match_rab_video_coin_hint : R.string.match_rab_voice_coin_hint),
                item.getCoin() == null ? "" : item.getCoin(), TxAppConfigUtil.getInstance().getCoinName()));
        helper.setText(R.id.tv, "抢");
    }
}
