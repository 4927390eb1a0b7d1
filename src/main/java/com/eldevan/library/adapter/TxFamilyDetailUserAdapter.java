/*
 * The member avatar grid of the family detail page: avatar, nickname and a badge for the
 * patriarch (族长) and the deputies (副族长).
 */
package com.eldevan.library.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldevan.library.R;
import com.eldevan.library.entity.model.TxFamilyDetailModel;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;

import java.util.List;

/**
 * Plain grid: no load-more module and no child-click ids.
 */
public class TxFamilyDetailUserAdapter extends BaseQuickAdapter<TxFamilyDetailModel.DBean.FamilyUserBean, BaseViewHolder> {

    public TxFamilyDetailUserAdapter(List<TxFamilyDetailModel.DBean.FamilyUserBean> data) {
        super(R.layout.tx_adapter_family_detail_user, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TxFamilyDetailModel.DBean.FamilyUserBean item) {
        FrescoConfig.getHeadController((FrescoImageView) holder.getView(R.id.mIvUserImg), item.getFamily_user_user_avatar());
        holder.setText(R.id.mTvUserName, item.getFamily_user_user_nickname());
        // Roles are compared exactly. "patriarch" gets the shaikh icon and "deputy" the leader
        // icon. Every branch sets the badge's visibility because holders are recycled: a "member"
        // row bound after a patriarch row hides the badge through the else branch.
        if ("patriarch".equals(item.getFamily_user_role())) {
            holder.setImageResource(R.id.mIvType, R.drawable.tx_icon_family_shaikh);
            holder.setGone(R.id.mIvType, false);
        } else if ("deputy".equals(item.getFamily_user_role())) {
            holder.setImageResource(R.id.mIvType, R.drawable.tx_icon_family_leader);
            holder.setGone(R.id.mIvType, false);
        } else {
            holder.setGone(R.id.mIvType, true);
        }
    }
}
