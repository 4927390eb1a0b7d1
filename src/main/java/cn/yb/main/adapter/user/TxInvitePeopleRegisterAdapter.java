/*
 * Binds invited users to rows with avatar, nickname, a prefixed registration time and a single
 * reward line. The line's label and amount share one display flag, and tapping the avatar opens
 * that user's home page.
 */
package cn.yb.main.adapter.user;

import android.view.View;

import cn.yb.main.activity.userhome.TxUserHomeActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.TxDateUtils;
import com.seldarel.model.account.TxInvitePeopleModel;
import com.sjkj.kl.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class TxInvitePeopleRegisterAdapter extends BaseQuickAdapter<TxInvitePeopleModel.DBean.ItemsBean, BaseViewHolder> implements LoadMoreModule {

    public TxInvitePeopleRegisterAdapter(List<TxInvitePeopleModel.DBean.ItemsBean> data){
        super(R.layout.tx_adapter_invite_people_register,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TxInvitePeopleModel.DBean.ItemsBean item) {

        FrescoConfig.getHeadController(holder.getView(R.id.mIvImg),item.getUser_avatar());
        holder.setText(R.id.mTvName,item.getUser_nickname());
        holder.setText(R.id.mTvRegisterTime, TxUiUtils.getString(R.string.register_time_dian)+ TxDateUtils.dateFormat(item.getUser_create_time(),"yyyy-MM-dd HH:mm"));

        // When getDisplay() is 0 the label and amount are both gone; otherwise both show, with the
        // amount taken from the recharge reward field. Setting both states on every bind keeps
        // recycled rows from carrying over the previous item's visibility.
        if (0 == item.getDisplay()){
            holder.setGone(R.id.mTvContent,true);
            holder.setGone(R.id.mTvNum,true);
        }else {
            holder.setGone(R.id.mTvContent,false);
            holder.setGone(R.id.mTvNum,false);
            holder.setText(R.id.mTvNum,item.getRecharge_register_reward());
        }


        //头像
        holder.getView(R.id.mIvImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id comes from the item captured at this bind, so the listener always
                // targets the row currently shown.
                TxUserHomeActivity.luncher(getContext(),item.getUser_id());
            }
        });
    }
}
