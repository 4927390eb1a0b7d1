/*
 * Rows of the new-user and daily task lists of the task centre (TxUserTaskActivity): icon, name,
 * description, reward and a state button. The button (mTvState) reads "已完成" for a rewarded task,
 * "去完成" for one not done yet and "领取" for one whose reward can be claimed; its taps reach the
 * adapter's child click listener.
 */
package cn.yb.main.adapter.user;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;
import com.seldarel.model.sign.TxTaskCenterModel;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 功能：任务中心 新手任务/每日任务
 */
public class TxUserTaskAdapter extends BaseQuickAdapter<TxTaskCenterModel.DBean.TaskListBean, BaseViewHolder> {

    public TxUserTaskAdapter(List<TxTaskCenterModel.DBean.TaskListBean> data) {
        super(R.layout.tx_adapter_user_task, data);
        addChildClickViewIds(R.id.mTvState);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxTaskCenterModel.DBean.TaskListBean item) {
        FrescoConfig.getController((FrescoImageView) helper.getView(R.id.mIvImg), item.getTask_img());
        helper.setText(R.id.mTvTitle, item.getTask_name());
        helper.setText(R.id.mTvContent, item.getTask_content());
        helper.setGone(R.id.mTvContent, TextUtils.isEmpty(item.getTask_content()));

        // Women earn points, men coins.
        TxSkinTextView coin = helper.getView(R.id.mTvCoin);
        coin.setLeftDrawable("female".equals(TxUserControl.getInstance().getUserGender())
                ? R.drawable.tx_icon_task_integra : R.drawable.tx_icon_task_coin);
        coin.setText("+" + (TextUtils.isEmpty(item.getTask_reward()) ? "0" : item.getTask_reward()));

        if ("Y".equals(item.getReward_flg())) {
            helper.setText(R.id.mTvState, "已完成");
            helper.getView(R.id.mTvState).setAlpha(0.5f);
        } else if ("N".equals(item.getReward_flg())) {
            helper.setText(R.id.mTvState, "去完成");
            helper.getView(R.id.mTvState).setAlpha(1.0f);
        } else {
            helper.setText(R.id.mTvState, "领取");
            helper.getView(R.id.mTvState).setAlpha(1.0f);
        }
        // No divider under the last row.
        helper.setGone(R.id.mViewLine, helper.getAdapterPosition() == getItemCount() - 1);
    }
}
