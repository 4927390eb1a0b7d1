/*
 * Binds the invite ranking list. Each row shows avatar, nickname and a rank number taken from the
 * item's place in the adapter data; the top three ranks get their own colors and the rest share
 * one.
 */
package cn.yb.main.adapter.user;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.seldarel.model.account.TxInviteDataModel;
import com.sjkj.kl.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TxInviteRankAdapter extends BaseQuickAdapter<TxInviteDataModel.DBean.InviteRankingBean, BaseViewHolder> implements LoadMoreModule {

    public TxInviteRankAdapter(List<TxInviteDataModel.DBean.InviteRankingBean> data){
        super(R.layout.tx_adapter_invite_friend_rank,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TxInviteDataModel.DBean.InviteRankingBean item) {

        if ("Y".equals(item.getUser_login_forbid_flg())) {
            FrescoConfig.getController(holder.getView(R.id.mIvImg),R.drawable.default_head_max);
        } else {
            FrescoConfig.getHeadController(holder.getView(R.id.mIvImg),item.getUser_avatar());
        }

        holder.setText(R.id.mTvName,item.getUser_nickname());
        // The rank is indexOf(item) + 1, so the first entry shows "1". indexOf uses equals and
        // returns the first match, so equal items would show the same rank.
        holder.setText(R.id.mTvRank,getData().indexOf(item)+1+"");
        int position =getData().indexOf(item);
        // Positions 0, 1 and 2 get invite_rank_1 to invite_rank_3, and every later position (for
        // example 3, shown as rank 4) gets invite_rank_4. The color is set on every bind so
        // recycled rows never keep a top-three color.
        switch (position){
            case 0:
                holder.setTextColor(R.id.mTvRank,ContextCompat.getColor(getContext(),R.color.invite_rank_1));
                break;
            case 1:
                holder.setTextColor(R.id.mTvRank,ContextCompat.getColor(getContext(),R.color.invite_rank_2));
                break;
            case 2:
                holder.setTextColor(R.id.mTvRank,ContextCompat.getColor(getContext(),R.color.invite_rank_3));
                break;
            default:
                holder.setTextColor(R.id.mTvRank,ContextCompat.getColor(getContext(),R.color.invite_rank_4));
        }
    }
}
