/*
 * The family coffers tasks: icon, name, description and a state button that reads 去完成 while
 * the task is not done (reward_flg "N") and 已完成 after.
 */
package com.eldevan.library.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldevan.library.R;
import com.eldevan.library.entity.model.TxFamilyCoffersTaskModel;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;

import java.util.List;

/**
 * Only the state button is registered for child clicks. The adapter does not check whether a task
 * is done, so the click listener must check reward_flg itself.
 */
public class TxFamilyCoffersTaskAdapter extends BaseQuickAdapter<TxFamilyCoffersTaskModel.DBean.ListBean, BaseViewHolder> {

    public TxFamilyCoffersTaskAdapter(List<TxFamilyCoffersTaskModel.DBean.ListBean> data) {
        super(R.layout.tx_adapter_family_coffers_task, data);
        addChildClickViewIds(R.id.mTvState);
    }

    @Override
    protected void convert(BaseViewHolder holder, TxFamilyCoffersTaskModel.DBean.ListBean item) {
        FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvImg), item.getFamily_vault_task_icon());
        holder.setText(R.id.mTvTitle, item.getFamily_vault_task_name());
        holder.setText(R.id.mTvContent, item.getFamily_vault_task_remark());
        // Only an exact "N" counts as still to do. Any other value, null included, reads 已完成. The
        // selected state is set only for tasks still to do, so the button's selector can style the
        // tappable state.
        boolean todo = "N".equals(item.getReward_flg());
        holder.setText(R.id.mTvState, todo ? "去完成" : "已完成");
        holder.getView(R.id.mTvState).setSelected(todo);
    }
}
