/*
 * A family row of the plaza lists and the search results (same ids in both layouts): avatar,
 * name, intro, member count, prestige, and 进入 for the user's own family or 加入 for another;
 * the search row also shows the family number.
 */
package com.eldevan.library.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldevan.library.R;
import com.eldevan.library.entity.model.TxFamilyListModel;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxUtils;

import java.util.List;

public class TxFamilyListAdapter extends BaseQuickAdapter<TxFamilyListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public TxFamilyListAdapter(int layoutId, List<TxFamilyListModel.DBean.ListBean> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TxFamilyListModel.DBean.ListBean item) {
        FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvImg), item.getFamily_avatar());
        holder.setText(R.id.mTvName, item.getFamily_name());
        holder.setText(R.id.mTvSign, item.getFamily_remark());
        holder.setText(R.id.mTvNum, String.format("%s/%s", item.getFamily_people_number(), item.getFamily_max_people_number()));
        holder.setText(R.id.mTvPrestigeNum, TxUtils.setTwoPoints(item.getFamily_prestige()));
        boolean mine = item.getFamily_id() != null && item.getFamily_id().equals(TxUserControl.getInstance().getMineFamilyId());
        holder.setText(R.id.mTvRight, mine ? "进入" : "加入");
        TextView number = holder.getViewOrNull(R.id.mTv);
        if (number != null) {
            number.setText(String.format("ID:%s", item.getFamily_number()));
        }
        View recent = holder.getViewOrNull(R.id.mIvRecentGroup);
        if (recent != null) {
            recent.setVisibility(View.GONE);
        }
    }
}
