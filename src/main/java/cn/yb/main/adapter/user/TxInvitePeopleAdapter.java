/*
 * Binds each invited user to a row showing avatar, nickname and registration time formatted as
 * "yyyy-MM-dd HH:mm" in mTvCoin. Tapping the avatar opens that user's home page through
 * TxUserHomeActivity.luncher with the row's user id.
 */
package cn.yb.main.adapter.user;

import android.view.View;

import cn.yb.main.activity.userhome.TxUserHomeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.utils.time.TxDateUtils;
import com.seldarel.model.user.TxInviteAwardModel;
import com.sjkj.kl.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TxInvitePeopleAdapter extends BaseQuickAdapter<TxInviteAwardModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public TxInvitePeopleAdapter(List<TxInviteAwardModel.DBean.ListBean> data){
        super(R.layout.tx_adapter_invite_people,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TxInviteAwardModel.DBean.ListBean item) {

        // Users whose login-forbid flag is "Y" show the default head drawable rather than their
        // avatar URL.
        if ("Y".equals(item.getUser_login_forbid_flg())) {
            FrescoConfig.getController(holder.getView(R.id.mIvImg),R.drawable.default_head_max);
        } else {
            FrescoConfig.getHeadController(holder.getView(R.id.mIvImg),item.getUser_avatar());
        }

        holder.setText(R.id.mTvName,item.getUser_nickname());
        holder.setText(R.id.mTvCoin, TxDateUtils.dateFormat(item.getUser_create_time(),"yyyy-MM-dd HH:mm"));

        //头像
        holder.getView(R.id.mIvImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind, so a recycled view always opens the user
                // of the item currently bound to it.
                TxUserHomeActivity.luncher(getContext(),item.getUser_id());
            }
        });
    }
}
