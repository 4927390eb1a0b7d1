/*
 * Shows a row of daily sign-in reward cells, where each cell's day label and style come from its
 * position and the state set by setTodaySign. Cells before totalSignNum are shown as signed. The
 * cell at totalSignNum is highlighted with a spinning ring only while todaySign is "N". Type 1
 * cells show one reward by category; the type 2 cell shows a box that opens only when today is
 * signed and the total is 7.
 */
package cn.yb.main.adapter.sign;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.seldarel.model.sign.TxSignDetailModel;
import com.sjkj.kl.R;

import java.util.List;

public class TxSignDayAdapter extends BaseMultiItemQuickAdapter<TxSignDetailModel.DBean.SigninConfigBean, BaseViewHolder> {
    /**
     * "N" means today's cell can still be signed. It starts as "N" with zero days, so before
     * setTodaySign runs the first cell is highlighted.
     */
    private String todaySign = "N";
    private int totalSignNum = 0;

    public TxSignDayAdapter(List<TxSignDetailModel.DBean.SigninConfigBean> list) {
        super(list);
        // The item type comes from each bean. Type 1 is a normal reward cell and type 2 is the
        // final box cell.
        addItemType(1, R.layout.tx_adapter_sign_day_nomal);//普通
        addItemType(2, R.layout.tx_adapter_sign_day_end);//最后一个
    }

    @Override
    protected void convert(BaseViewHolder helper, TxSignDetailModel.DBean.SigninConfigBean bean) {
        SuperTextView mTvDay = helper.getView(R.id.mTvDay);
        // indexOf returns the position of the first bean that is equal to this one, and that
        // position drives both the day label and the signed state.
        int index = getData().indexOf(bean);
        if (index == 0) {
            mTvDay.setText("第1天");
        } else if (index == 1) {
            mTvDay.setText("第2天");
        } else if (index == 2) {
            mTvDay.setText("第3天");
        } else if (index == 3) {
            mTvDay.setText("第4天");
        } else if (index == 4) {
            mTvDay.setText("第5天");
        } else if (index == 5) {
            mTvDay.setText("第6天");
        } else if (index == 6) {
            mTvDay.setText("第7天");
        } else {
            // Past the seventh cell the label is formatted from the position, so index 7 gives
            // "第8天".
            mTvDay.setText(String.format("第%1s天", index + 1));
        }
        // For example, with totalSignNum 3 and todaySign "N", cells 0 to 2 are signed, cell 3 is
        // today and cells from 4 on have not started. With todaySign "Y", cell 3 is styled as not
        // started.
        if (index < totalSignNum) {//已签到
            helper.setBackgroundResource(R.id.mRlParent, R.drawable.tx_shape_stork_ed_tra_6);
            mTvDay.setSolid(0xFFEDEDED);
            mTvDay.setSelected(false);
        } else if (index == totalSignNum && "N".equals(todaySign)) {//今天可签到
            helper.setBackgroundResource(R.id.mRlParent, R.drawable.tx_shape_stork_main_tra_6);
            mTvDay.setSolid(ContextCompat.getColor(getContext(), R.color.main_color_theme));
            mTvDay.setSelected(true);
        } else {//未开始
            helper.setBackgroundResource(R.id.mRlParent, R.drawable.tx_shape_stork_ed_tra_6);
            mTvDay.setSolid(0xFFEDEDED);
            mTvDay.setSelected(false);
        }
        switch (helper.getItemViewType()) {
            case 1://普通
                // An unknown category matches no case, so the recycled view keeps whatever icon
                // and amount it showed before.
                switch (bean.getUser_signin_config_category()) {
                    case "coin":
                        helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_money_coin);
                        helper.setText(R.id.mTvCoin, "+" + bean.getUser_signin_coin());
                        break;
                    case "dot":
                        helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_money_integral);
                        helper.setText(R.id.mTvCoin, "+" + bean.getUser_signin_dot());
                        break;
                    case "chat_card":
                        helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_task_chat_card);
                        helper.setText(R.id.mTvCoin, "+" + bean.getUser_signin_chat_card_number());
                        break;
                    case "accost_card":
                        helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_task_accost_card);
                        helper.setText(R.id.mTvCoin, "+" + bean.getUser_signin_accost_card_number());
                        break;
                }
                if (index < totalSignNum) {//已签到
                    helper.setGone(R.id.mIvSignAfter, false);
                    helper.setGone(R.id.mIvAnim, true);
                } else {
                    if (index == totalSignNum && "N".equals(todaySign)) {//今天可签到
                        helper.setGone(R.id.mIvAnim, false);
                        // The ring rotates a full turn every 2000 ms around its own center,
                        // linearly and without end.
                        RotateAnimation animation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        animation.setFillAfter(true);
                        animation.setDuration(2000);
                        animation.setRepeatCount(Animation.INFINITE);
                        animation.setInterpolator(new LinearInterpolator());
                        helper.getView(R.id.mIvAnim).startAnimation(animation);
                    } else {//未签到
                        helper.setGone(R.id.mIvAnim, true);
                    }
                    helper.setGone(R.id.mIvSignAfter, true);
                }
                break;
            case 2://最后一个
                // The box opens only when today is signed and the total is exactly 7.
                if ("Y".equals(todaySign) && totalSignNum == 7) {
                    helper.setImageResource(R.id.mIvBox, R.drawable.icon_sign_day_end_open);
                } else {
                    helper.setImageResource(R.id.mIvBox, R.drawable.icon_sign_day_end);
                }
                break;
        }
    }

    /**
     * This only stores state. The adapter must be refreshed afterwards for bound cells to show it.
     */
    public void setTodaySign(String todaySign, int num) {
        this.todaySign = todaySign;
        totalSignNum = num;
    }
}
