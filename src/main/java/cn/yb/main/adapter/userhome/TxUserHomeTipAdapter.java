/*
 * Binds each TxUserHomeTipBean row of a list to a title and a content view whose text, colour,
 * background and status icon depend on the item's type string. Because rows are recycled, convert
 * first clears the content background, the left drawable and the status icon, and the switch then
 * sets only what that type needs.
 */
package cn.yb.main.adapter.userhome;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.view.text.TxSkinTextView;
import com.seldarel.bean.TxUserHomeTipBean;
import com.sjkj.kl.R;

import java.util.List;

public class TxUserHomeTipAdapter extends BaseQuickAdapter<TxUserHomeTipBean, BaseViewHolder> {
    /**
     * Each row inflates tx_adapter_user_home_tip, and the given list becomes BaseQuickAdapter's
     * backing data.
     */
    public TxUserHomeTipAdapter(List<TxUserHomeTipBean> data) {
        super(R.layout.tx_adapter_user_home_tip, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxUserHomeTipBean item) {
        helper.setText(R.id.mTvTitle, item.getTitle());
        TxSkinTextView mTvContent = helper.getView(R.id.mTvContent);
        // Clearing these before the switch stops an underline or a visible state icon left by a
        // recycled real_name or real_person row from showing on a plain row.
        mTvContent.setBackgroundResource(0);
        mTvContent.setLeftDrawable(0);
        mTvContent.setRightDrawable(0);
        helper.setGone(R.id.mIvState, true);
        // getType() must not be null, because a switch on a null String throws
        // NullPointerException; any unlisted type falls to default and shows the raw content.
        switch (item.getType()) {
            case "user_id":
                mTvContent.setRightDrawable(R.drawable.tx_icon_userhome_copy);
                mTvContent.setText(item.getContent());
                mTvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black));
                break;
            case "real_name":
                helper.setGone(R.id.mIvState, false);
                // Only the exact value Y counts as verified; a null or any other state takes the
                // else branch, which shows the underlined unverified label.
                if ("Y".equals(item.getState())) {
                    helper.setImageResource(R.id.mIvState, R.drawable.tx_icon_real_name_certify);
                    mTvContent.setText("已实名");
                    mTvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_main));
                } else {
                    mTvContent.setText("未实名");
                    helper.setImageResource(R.id.mIvState, R.drawable.tx_icon_real_name_certify_no);
                    mTvContent.setBackgroundResource(R.drawable.tx_shape_underline);
                    mTvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_s));
                }
                break;
            // This case uses the same layout as real_name, with different icons and a fixed
            // certified or not-certified label instead of the item's content.
            case "real_person":
                helper.setGone(R.id.mIvState, false);
                if ("Y".equals(item.getState())) {
                    mTvContent.setText("已认证");
                    helper.setImageResource(R.id.mIvState, R.drawable.tx_icon_real_people_certify);
                    mTvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_main));
                } else {
                    mTvContent.setText("未认证");
                    helper.setImageResource(R.id.mIvState, R.drawable.tx_icon_real_people_certify_no);
                    mTvContent.setBackgroundResource(R.drawable.tx_shape_underline);
                    mTvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black_s));
                }
                break;
            default:
                mTvContent.setText(item.getContent());
                mTvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_black));
                break;
        }
    }
}
