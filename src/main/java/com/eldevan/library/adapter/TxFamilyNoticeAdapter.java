/*
 * The family notice list: who posted, when, and the notice text; pages load through its
 * load-more module.
 */
package com.eldevan.library.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldevan.library.R;
import com.eldevan.library.entity.model.TxFamilyNoticeModel;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.time.DataTimeUtils;

import java.util.List;

/**
 * The load-more module lets older notices be appended page by page. No child views are registered
 * for clicks.
 */
public class TxFamilyNoticeAdapter extends BaseQuickAdapter<TxFamilyNoticeModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public TxFamilyNoticeAdapter(List<TxFamilyNoticeModel.DBean.ListBean> data) {
        super(R.layout.tx_adapter_family_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TxFamilyNoticeModel.DBean.ListBean item) {
        // The poster's avatar uses the head controller, as member avatars do elsewhere.
        FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvNoticeImg), item.getUser_avatar());
        holder.setText(R.id.mTvNoticeUser, item.getUser_nickname());
        // The stored create time goes to timeBroadCast unchanged. The red packet list, by
        // contrast, multiplies its message time by 1000 before the same call.
        holder.setText(R.id.mTvNoticeTime, DataTimeUtils.timeBroadCast(item.getFamily_affiche_create_time()));
        holder.setText(R.id.mTvNoticeContent, item.getFamily_affiche_content());
    }
}
