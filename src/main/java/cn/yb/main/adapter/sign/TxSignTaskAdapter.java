/*
 * Renders the daily sign-in strip as a multi-type list: each SigninConfigBean reports its own item
 * type, where type 1 binds a day cell and type 2 binds the closing box cell. The owner passes
 * today's sign flag and the number of days already signed through setTodaySign. convert compares
 * each row's position with that number to pick one of three looks: signed, claimable today, or
 * still ahead. Day cells then show the reward icon and amount by category, greyed only for later
 * days, while the box cell shows an open or closed picture.
 */
package cn.yb.main.adapter.sign;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.seldarel.model.sign.TxSignDetailModel;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 功能：每日签到任务
 */

public class TxSignTaskAdapter extends BaseMultiItemQuickAdapter<TxSignDetailModel.DBean.SigninConfigBean, BaseViewHolder> {

    /**
     * Only "Y" and "N" are checked: "N" makes the row at totalSignNum claimable today, "Y" puts
     * the tomorrow hint on it, and any other value gives that row neither hint.
     */
    private String todaySign = "N";
    /**
     * Count of days already signed, used as a zero-based position: rows below it are signed and
     * the row equal to it is today's or tomorrow's.
     */
    private int totalSignNum = 0;
    public TxSignTaskAdapter(List<TxSignDetailModel.DBean.SigninConfigBean> data) {
        super(data);
        addItemType(1, R.layout.tx_adapter_sign_day_task_nomal);
        addItemType(2, R.layout.tx_adapter_sign_day_task_end);
    }

    /**
     * Both layouts must hold mTvDay, mTvCoin, mTvHint and mLlItem, because those are bound for
     * every row before the type switch. Rows are recycled, so each branch sets the background and
     * selected states again.
     */
    @Override
    protected void convert(BaseViewHolder helper, TxSignDetailModel.DBean.SigninConfigBean item) {

        TextView mTvDay = helper.getView(R.id.mTvDay);
        TextView mTvCoin = helper.getView(R.id.mTvCoin);

        switch (helper.getAdapterPosition()){
            case 0:
                mTvDay.setText("第1天");
                break;
            case 1:
                mTvDay.setText("第2天");
                break;
            case 2:
                mTvDay.setText("第3天");
                break;
            case 3:
                mTvDay.setText("第4天");
                break;
            case 4:
                mTvDay.setText("第5天");
                break;
            case 5:
                mTvDay.setText("第6天");
                break;
            case 6:
                mTvDay.setText("第7天");
                break;
            default:
                mTvDay.setText(String.format("第%1s天",helper.getAdapterPosition()+1));
                break;

        }
        //设置字体&图标
        helper.setVisible(R.id.mTvHint, false);

        //设置背景
        if (helper.getAdapterPosition() < totalSignNum) {
            //已签到
            helper.setBackgroundResource(R.id.mLlItem, R.drawable.tx_shape_ededed_4);
            // Example: with totalSignNum 3 and todaySign "N", positions 0 to 2 land here, position
            // 3 takes the claimable branch, and positions 4 onward take the last branch.
            mTvDay.setSelected(false);
            mTvCoin.setSelected(false);
        }else if (helper.getAdapterPosition() == totalSignNum && "N".equals(todaySign)) {
            //未签到
            helper.setBackgroundResource(R.id.mLlItem, R.drawable.tx_shape_main_t10_4);
            mTvDay.setSelected(true);
            mTvCoin.setSelected(true);
            helper.setVisible(R.id.mTvHint, true);
            helper.setText(R.id.mTvHint, "今日可领");
        }else {
            //明天领取
            helper.setBackgroundResource(R.id.mLlItem, R.drawable.tx_shape_main_t10_4);
            mTvDay.setSelected(true);
            mTvCoin.setSelected(true);
        }

        //明天签到
        if ("Y".equals(todaySign) && helper.getAdapterPosition() == totalSignNum) {
            // Runs after the background choice: with todaySign "Y" and totalSignNum 3, position 3
            // fell into the last branch above and now gets the tomorrow hint.
            helper.setVisible(R.id.mTvHint, true);
            helper.setText(R.id.mTvHint, "明日可领");
        }

        // getItemViewType returns the bean's type, so a type 2 row skips the reward section and
        // only sets the box picture.
        switch (helper.getItemViewType()) {
            case 1:

                //显示领取的奖励
                int i = getData().indexOf(item);
                // Uses the list index from indexOf rather than the adapter position; indexOf
                // returns the first equal element, so the two agree only while the list has no
                // equal duplicates and nothing precedes the data.
                if (i < totalSignNum) {
                    //已获得
                    switch (item.getUser_signin_config_category()){
                        // A category outside these four cases sets no icon or text, so a recycled
                        // view keeps the previous row's reward. A null category makes the string
                        // switch throw NullPointerException.
                        case"accost_card":
                            // 搭讪卡
                            helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_task_accost_card);
                            helper.setText(R.id.mTvCoin, "+" + item.getUser_signin_accost_card_number());
                            break;
                        case"dot":
                            // 积分
                            helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_money_integral);
                            helper.setText(R.id.mTvCoin, "+" + item.getUser_signin_dot());
                            break;
                        case"coin":
                            // 金币
                            helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_money_coin);
                            helper.setText(R.id.mTvCoin, "+" + item.getUser_signin_coin());
                            break;
                        case"chat_card":
                            // 聊天卡
                            helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_task_chat_card);
                            helper.setText(R.id.mTvCoin, "+" + item.getUser_signin_chat_card_number());
                            break;
                    }
                    break;
                }else if(i == totalSignNum && "N".equals(todaySign)){
                    // 当天 今日可领
                    switch (item.getUser_signin_config_category()){
                        case"accost_card":
                            // 搭讪卡
                            helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_task_accost_card);
                            helper.setText(R.id.mTvCoin, "+" + item.getUser_signin_accost_card_number());
                            break;
                        case"dot":
                            // 积分
                            helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_money_integral);
                            helper.setText(R.id.mTvCoin, "+" + item.getUser_signin_dot());
                            break;
                        case"coin":
                            // 金币
                            helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_money_coin);
                            helper.setText(R.id.mTvCoin, "+" + item.getUser_signin_coin());
                            break;
                        case"chat_card":
                            // 聊天卡
                            helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_task_chat_card);
                            helper.setText(R.id.mTvCoin, "+" + item.getUser_signin_chat_card_number());
                            break;
                    }
                } else {

                    //未领取 显示灰色图标
                    switch (item.getUser_signin_config_category()){
                        // Unclaimed days still show their amount; only the icon changes to its
                        // grey form.
                        case"accost_card":
                            // 搭讪卡
                            helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_task_accost_card_gray);
                            helper.setText(R.id.mTvCoin, "+" + item.getUser_signin_accost_card_number());
                            break;
                        case"dot":
                            // 积分
                            helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_task_sign_integral_unclaimed);
                            helper.setText(R.id.mTvCoin, "+" + item.getUser_signin_dot());
                            break;
                        case"coin":
                            // 金币
                            helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_task_sign_coin_unclaimed);
                            helper.setText(R.id.mTvCoin, "+" + item.getUser_signin_coin());
                            break;
                        case"chat_card":
                            // 聊天卡
                            helper.setImageResource(R.id.mIvCoin, R.drawable.tx_icon_task_chat_card_gray);
                            helper.setText(R.id.mTvCoin, "+" + item.getUser_signin_chat_card_number());
                            break;
                    }

                }
                break;
            case 2:
                // The box opens only when today is signed and the count is exactly 7; any other
                // count, or an unsigned today, keeps it closed.
                if ("Y".equals(todaySign) && totalSignNum == 7) {
                    helper.setImageResource(R.id.mIvBox, R.drawable.tx_icon_task_sign_open);
                } else {
                    helper.setImageResource(R.id.mIvBox, R.drawable.tx_icon_task_sign_end);
                }
                break;
        }
    }

    /**
     * Stores the state that convert reads but does not refresh rows. Rows already on screen change
     * only after the caller notifies the adapter.
     */
    public void setTodaySign(String todaySign, int totalSignNum) {
        this.todaySign = todaySign;
        this.totalSignNum = totalSignNum;
    }
}
