/*
 * Binds invited users to rows showing avatar, nickname, a prefixed registration time and up to two
 * reward lines, one for recharge and one for withdraw. Each line's label and amount are shown or
 * hidden together according to that line's own display flag. Tapping the avatar opens the user's
 * home page with the row's user id.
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

public class TxInvitePeopleRechargeAdapter extends BaseQuickAdapter<TxInvitePeopleModel.DBean.ItemsBean, BaseViewHolder> implements LoadMoreModule {

    public TxInvitePeopleRechargeAdapter(List<TxInvitePeopleModel.DBean.ItemsBean> data){
        super(R.layout.tx_adapter_invite_people_recharge,data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, TxInvitePeopleModel.DBean.ItemsBean item) {

        FrescoConfig.getHeadController(holder.getView(R.id.mIvImg),item.getUser_avatar());
        holder.setText(R.id.mTvName,item.getUser_nickname());
        // The register_time_dian string is placed before the formatted creation time, giving the
        // label followed by "yyyy-MM-dd HH:mm".
        holder.setText(R.id.mTvRegisterTime, TxUiUtils.getString(R.string.register_time_dian)+ TxDateUtils.dateFormat(item.getUser_create_time(),"yyyy-MM-dd HH:mm"));

        // A recharge_display of 0 hides both the label and the amount; any other value shows them
        // with the recharge reward. Both states are set explicitly because recycled rows would
        // otherwise keep the previous item's visibility.
        if (0 == item.getRecharge_display()){
            holder.setGone(R.id.mTvContent1,true);
            holder.setGone(R.id.mTvNum1,true);
        }else {
            holder.setGone(R.id.mTvContent1,false);
            holder.setGone(R.id.mTvNum1,false);
            holder.setText(R.id.mTvNum1,item.getRecharge_register_reward());
        }

        // The withdraw line follows the same rule with its own flag, independently of the recharge
        // line.
        if (0 == item.getWithdraw_display()){
            holder.setGone(R.id.mTvContent2,true);
            holder.setGone(R.id.mTvNum2,true);
        }else {
            holder.setGone(R.id.mTvContent2,false);
            holder.setGone(R.id.mTvNum2,false);
            holder.setText(R.id.mTvNum2,item.getWithdraw_register_reward());
        }


        //头像
        holder.getView(R.id.mIvImg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TxUserHomeActivity.luncher(getContext(),item.getUser_id());
            }
        });
    }
}
