/*
 * Binds each entry of the intimacy list: online dot, optional avatar frame, avatar, intimacy
 * number, nickname, intro text and update time. Taps on mIvImg are reported through the base
 * adapter's child-click mechanism, not through a listener held by this class.
 */
package cn.yb.main.adapter.message;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.DataTimeUtils;
import com.seldarel.model.message.HnIntimateListModel;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 描述：咫尺adapter
 */
public class TxMessageIntimateAdapter extends BaseQuickAdapter<HnIntimateListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public TxMessageIntimateAdapter(List<HnIntimateListModel.DBean.ListBean> data) {
        super(R.layout.tx_adapter_message_intimate, data);
        // Registers mIvImg so that taps on it reach whatever child-click listener the caller sets
        // on the adapter.
        addChildClickViewIds(R.id.mIvImg);
    }

    @Override
    protected void convert(BaseViewHolder helper, HnIntimateListModel.DBean.ListBean item) {
        // The online dot shows only when the value is exactly "Y"; null or any other value hides
        // it.
        helper.setGone(R.id.mIvOnline, !"Y".equals(item.getOnline()));
        // With no frame URL the frame view is hidden and no image load is started.
        if (TextUtils.isEmpty(item.getUser_avatar_frame())) {
            helper.setGone(R.id.mIvFrame, true);
        } else {
            helper.setGone(R.id.mIvFrame, false);
            FrescoConfig.getControllerNoPlace((FrescoImageView) helper.getView(R.id.mIvFrame), item.getUser_avatar_frame());
        }
        FrescoConfig.getHeadController((FrescoImageView) helper.getView(R.id.mIvMineImg), item.getUser_avatar());
        helper.setText(R.id.mTvNum, String.format(TxUiUtils.getString(R.string.intimacy_num_not_name),item.getUser_intimacy()));
        helper.setText(R.id.mTvName, item.getUser_nickname());
        // An empty or null intro falls back to the default intro string.
        helper.setText(R.id.mTvContent, TextUtils.isEmpty(item.getUser_intro()) ? TxUiUtils.getString(R.string.user_no_intro_def) : item.getUser_intro());
        helper.setText(R.id.mTvTime, DataTimeUtils.chatTime(item.getUpdate_time()));
    }
}
