/*
 * Binds mall ornament items into the tx_adapter_mall row layout for a list that supports
 * load-more. The isMine flag is fixed at construction. It picks between an owned-items view, which
 * shows remaining time plus an in-use or expired state, and a store view, which shows duration and
 * price. Each item's check flag drives the selection styling, and items whose category is "honor"
 * show their static image in a separate honor image view.
 */
package com.mall.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.eldevan.library.R;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.mall.model.TxMallListModel;

import java.util.List;

public class TxMallAdapter extends BaseQuickAdapter<TxMallListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {


    private boolean mIsMine;


    public TxMallAdapter(List<TxMallListModel.DBean.ListBean> data, boolean isMine) {
        super(R.layout.tx_adapter_mall, data);
        this.mIsMine = isMine;
        // Registers the preview icon as a child click target, so taps on it go to the adapter's
        // child click listener and are not treated only as row clicks.
        addChildClickViewIds(R.id.mIvPreview);
    }

    @Override
    protected void convert(BaseViewHolder holder, TxMallListModel.DBean.ListBean item) {

        // Both branches set both image views, so only one is ever visible and a recycled holder
        // never keeps the other category's image showing.
        if ("honor".equals(item.getOrnament_category())) {
            holder.setGone(R.id.mIvImg, true);
            holder.setGone(R.id.mIvHonor, false);
            FrescoConfig.getControllerMax((FrescoImageView) holder.getView(R.id.mIvHonor), item.getOrnament_static_img());
        } else {
            holder.setGone(R.id.mIvImg, false);
            holder.setGone(R.id.mIvHonor, true);
            FrescoConfig.getControllerMax((FrescoImageView) holder.getView(R.id.mIvImg), item.getOrnament_static_img());
        }
        holder.setText(R.id.mTvName, item.getOrnament_name());
        holder.setText(R.id.mTvSurplusTime, item.getShow_time());
        SuperTextView mTvDay = holder.getView(R.id.mTvDay);
        if (mIsMine) {
            // Buy "Y" means the item is still held. The remaining time replaces the price, and the
            // day badge appears only when the item is in use.
            if ("Y".equals(item.getBuy())) {
                holder.setGone(R.id.mTvSurplusTime, false);
                holder.setGone(R.id.mTvCoin, true);
                if (item.isHave_use()) {
                    mTvDay.setVisibility(View.VISIBLE);
                    mTvDay.setText(R.string.have_user);
                } else {
                    mTvDay.setVisibility(View.GONE);
                }
            } else {
                mTvDay.setVisibility(View.VISIBLE);
                holder.setGone(R.id.mTvSurplusTime, true);
                holder.setGone(R.id.mTvCoin, false);
                mTvDay.setText(R.string.have_expired);
                // Expired items show price over duration; for example, sale coin "100" and
                // effective day "30" give "100/30".
                holder.setText(R.id.mTvCoin, String.format("%1s/%2s", item.getOrnament_sale_coin(), item.getOrnament_effective_day()));
            }
        } else {
            holder.setGone(R.id.mTvSurplusTime, true);
            holder.setGone(R.id.mTvCoin, false);
            mTvDay.setText(item.getOrnament_effective_day());
            holder.setText(R.id.mTvCoin, item.getOrnament_sale_coin());
        }
        // Unchecked rows get a white badge with selected state true and no select mark. Checked
        // rows get the main color, selected state false and the mark.
        if (!item.isCheck()) {
            mTvDay.setSolid(ContextCompat.getColor(getContext(), R.color.comm_text_color_white));
            mTvDay.setSelected(true);
            holder.setGone(R.id.mIvSelect, true);
        } else {
            mTvDay.setSolid(ContextCompat.getColor(getContext(), R.color.comm_text_color_main));
            mTvDay.setSelected(false);
            holder.setGone(R.id.mIvSelect, false);
        }

    }
}
