/*
 * Renders one row per invited user with avatar, nickname and a nested, non-scrolling list of
 * reward lines built from that user's result entries. convert first turns the results into
 * TxInviteDetailModel rows: type "1" carries a coin amount, type "2" a dot amount and type "0" a
 * placeholder with no amount. It then binds that list to an inner CommRecyclerAdapter, which shows
 * at most two rows unless the item's isExpand() is true. The mIvMore arrow appears only when more
 * than two rows exist.
 */
package cn.yb.main.adapter.user;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.seldarel.model.user.TxInviteAwardNewModel;
import com.seldarel.model.user.TxInviteDetailModel;
import com.sjkj.kl.R;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class TxInviteAwardAdapter extends BaseQuickAdapter<TxInviteAwardNewModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public TxInviteAwardAdapter(List<TxInviteAwardNewModel.DBean.ListBean> data){
        super(R.layout.tx_adapter_invite_award,data);
        // Registering mIvMore as a child click view lets click listeners set on this adapter
        // receive taps on the arrow; convert itself only reads isExpand() and never changes it.
        addChildClickViewIds(R.id.mIvMore);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TxInviteAwardNewModel.DBean.ListBean item) {
        // A login-forbidden user ("Y") always gets the bundled default head image instead of their
        // avatar URL.
        if ("Y".equals(item.getUser_login_forbid_flg())) {
            FrescoConfig.getController(holder.getView(R.id.mIvImg),R.drawable.default_head_max);
        } else {
            FrescoConfig.getHeadController(holder.getView(R.id.mIvImg),item.getUser_avatar());
        }

        holder.setText(R.id.mTvName,item.getUser_nickname());
        // The list is built fresh on every bind and captured by the inner adapter below, so each
        // outer row owns its own detail list.
        List<TxInviteDetailModel> list = new ArrayList<>();
        list.clear();
        // An empty result list yields a single placeholder row of type "0" with text but no
        // amount.
        if (item.getResult().isEmpty()){
            list.add(new TxInviteDetailModel("0","暂无邀请收益哦~",""));
        }else {
            for (TxInviteAwardNewModel.DBean.ListBean.ResultBean result : item.getResult()){
                // A result adds a coin row, a dot row, both or neither, each only when that amount
                // parses above zero, with the label chosen by type; unknown types add nothing. The
                // amounts must be numeric strings, since Double.parseDouble throws otherwise.
                // Example: a recharge with coin "5" and dot "0" adds only ("1", recharge label,
                // "5").
                switch (result.getUser_invite_relate_details_type()){
                    case "register"://注册
                        if(Double.parseDouble(result.getUser_invite_relate_details_coin())>0){
                            list.add(new TxInviteDetailModel("1","邀请奖励",result.getUser_invite_relate_details_coin()));
                        }
                        if(Double.parseDouble(result.getUser_invite_relate_details_dot())>0){
                            list.add(new TxInviteDetailModel("2","邀请奖励",result.getUser_invite_relate_details_dot()));
                        }
                        break;
                    case "recharge"://充值
                        if(Double.parseDouble(result.getUser_invite_relate_details_coin())>0){
                            list.add(new TxInviteDetailModel("1","获得充值奖励",result.getUser_invite_relate_details_coin()));
                        }
                        if(Double.parseDouble(result.getUser_invite_relate_details_dot())>0){
                            list.add(new TxInviteDetailModel("2","获得充值奖励",result.getUser_invite_relate_details_dot()));
                        }
                        break;
                    case "withdraw"://提现
                        if(Double.parseDouble(result.getUser_invite_relate_details_coin())>0){
                            list.add(new TxInviteDetailModel("1","获得收益奖励",result.getUser_invite_relate_details_coin()));
                        }
                        if(Double.parseDouble(result.getUser_invite_relate_details_dot())>0){
                            list.add(new TxInviteDetailModel("2","获得收益奖励",result.getUser_invite_relate_details_dot()));
                        }
                        break;
                }
            }
            // If every result was skipped because all amounts were zero or the types were unknown,
            // the placeholder is added so the inner list is never empty.
            if (list.isEmpty()){
                list.add(new TxInviteDetailModel("0","暂无邀请收益哦~",""));
            }
        }


        RecyclerView mRecyclerView = holder.getView(R.id.mRecycler);
        mRecyclerView.setHasFixedSize(true);
        // Vertical scrolling is disabled so the nested list lays out in full inside the outer row
        // and the outer list does all the scrolling.
        mRecyclerView.setLayoutManager(new TxWrapLinearLayoutManager(getContext(),RecyclerView.VERTICAL,false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mRecyclerView.setAdapter(new CommRecyclerAdapter() {
            @Override
            protected void onBindView(com.hn.library.base.adapter.BaseViewHolder holder, int position) {
                if (position >= list.size()){
                    return;
                }
                // Type "0" hides the amount view and shows only the text; other types show the
                // label plus the amount with 金币 (coins) for "1" or 积分 (points) otherwise. For
                // example, ("2", label, "10") shows "10积分".
                if ("0".equals(list.get(position).getType())){
                    holder.setGone(R.id.mTv1_reward,false);
                    holder.setTextViewText(R.id.mTv1_content,list.get(position).getContent());
                }else {
                    holder.setGone(R.id.mTv1_reward,true);
                    if ("1".equals(list.get(position).getType())){
                        holder.setTextViewText(R.id.mTv1_content,list.get(position).getContent());
                        holder.setTextViewText(R.id.mTv1_reward,list.get(position).getValue()+"金币");
                    }else {
                        holder.setTextViewText(R.id.mTv1_content,list.get(position).getContent());
                        holder.setTextViewText(R.id.mTv1_reward,list.get(position).getValue()+"积分");
                    }
                }
            }

            @Override
            public int getItemCount() {
                // While collapsed the count is capped at two, so with five detail rows only the
                // first two are bound until isExpand() is true.
                if (item.isExpand()){
                    return list.size();
                }else {
                    if (list.size()>2){
                        return 2;
                    }
                    return list.size();
                }
            }

            @Override
            protected int getLayoutID(int type) {
                return  R.layout.tx_adapter_invite_detail;
            }
        });
        // The arrow shows only when collapsing would hide rows, and its up or down icon mirrors
        // isExpand().
        if (list.size()>2){
            holder.setGone(R.id.mIvMore,false);
            if (item.isExpand()){
                holder.setImageResource(R.id.mIvMore,R.drawable.tx_icon_up_go);
            }else {
                holder.setImageResource(R.id.mIvMore,R.drawable.tx_icon_dowm_go);
            }
        }else {
            holder.setGone(R.id.mIvMore,true);
        }
    }

}
