/*
 * Binds the same mall ornament items as the main mall list into the tx_adapter_entrance_mall
 * layout. It follows the same owned-versus-store display rules driven by isMine and the same
 * check-based selection styling. Unlike the main list, it always loads the static image into a
 * single image view and gives the honor category no separate treatment.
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

public class TxMallEntranceAdapter extends BaseQuickAdapter<TxMallListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {


    private boolean mIsMine;


    public TxMallEntranceAdapter(List<TxMallListModel.DBean.ListBean> data, boolean isMine) {
        super(R.layout.tx_adapter_entrance_mall, data);
        this.mIsMine = isMine;
        // The preview icon is registered as a child click target, so the child click listener set
        // on this adapter receives taps on it.
        addChildClickViewIds(R.id.mIvPreview);
    }

    @Override
    protected void convert(BaseViewHolder holder, TxMallListModel.DBean.ListBean item) {

        FrescoConfig.getControllerMax((FrescoImageView) holder.getView(R.id.mIvImg), item.getOrnament_static_img());
        holder.setText(R.id.mTvName, item.getOrnament_name());
        holder.setText(R.id.mTvSurplusTime, item.getShow_time());
        SuperTextView mTvDay = holder.getView(R.id.mTvDay);
        if (mIsMine) {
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
                // Expired owned items show price over duration; for example, "100" coins and "30"
                // days give "100/30".
                holder.setText(R.id.mTvCoin, String.format("%1s/%2s", item.getOrnament_sale_coin(), item.getOrnament_effective_day()));
            }
        } else {
            holder.setGone(R.id.mTvSurplusTime, true);
            holder.setGone(R.id.mTvCoin, false);
            mTvDay.setText(item.getOrnament_effective_day());
            holder.setText(R.id.mTvCoin, item.getOrnament_sale_coin());
        }
        // Selection styling runs for every row whatever isMine is, so a recycled holder always
        // picks up the current item's check state.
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
