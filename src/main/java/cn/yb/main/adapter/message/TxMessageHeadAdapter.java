/*
 * Binds the fixed entries at the top of the message screen, choosing icon and title from each
 * bean's position, 0, 1 or 2. Each entry first gets an unread badge, an optional time text and its
 * content. Position 1 then replaces the content with fixed text, hides the badge and time, and
 * shows the left icon.
 */
package cn.yb.main.adapter.message;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.DataTimeUtils;
import com.seldarel.bean.TxMessageHeadBean;
import com.sjkj.kl.R;

import java.util.List;

public class TxMessageHeadAdapter extends BaseQuickAdapter<TxMessageHeadBean, BaseViewHolder> {

    public TxMessageHeadAdapter(List<TxMessageHeadBean> data) {
        super(R.layout.tx_adapter_message_head, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TxMessageHeadBean t) {
        // Counts below 1 hide the badge, 1 to 99 show the number, and anything above 99 shows •••.
        // Example: 7 shows 7, and 150 shows •••.
        if (t.getNum() < 1) {
            holder.setVisible(R.id.mTvNum, false);
        } else if (t.getNum() > 99) {
            holder.setVisible(R.id.mTvNum, true).setText(R.id.mTvNum, "•••");
        } else {
            holder.setText(R.id.mTvNum, t.getNum() + "").setVisible(R.id.mTvNum, true);
        }

        // An empty time, -1 and 0 all count as no time; other values are passed to timecha for
        // display.
        if (TextUtils.isEmpty(t.getTime()) || "-1".equals(t.getTime()) || "0".equals(t.getTime())) {
            holder.setGone(R.id.mTvTime, true);
        } else {
            holder.setGone(R.id.mTvTime, false);
            holder.setText(R.id.mTvTime, DataTimeUtils.timecha(t.getTime()));
        }
        holder.setText(R.id.mTvMsg, t.getContent());
        // The left icon is hidden by default; only position 1 below shows it.
        holder.setGone(R.id.mIvLeft, true);
        holder.setGone(R.id.mTvTime, false);

        // Positions outside 0 to 2 set no icon or name, so the view keeps whatever an earlier bind
        // left there.
        switch (t.getPosition()) {
            case 0:
                FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvHead), R.drawable.tx_icon_message_system);
                holder.setText(R.id.mTvName, TxUiUtils.getString(R.string.system_notify));
                break;
            case 1:
                FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvHead), R.drawable.tx_icon_message_family);
                holder.setText(R.id.mTvName, TxUiUtils.getString(R.string.family_plaza));
                // The family entry always shows have_family_not_noly in place of the bean's
                // content.
                holder.setText(R.id.mTvMsg, R.string.have_family_not_noly);
                holder.setGone(R.id.mTvNum, true);
                holder.setGone(R.id.mIvLeft, false);
                holder.setGone(R.id.mTvTime, true);
                break;
            case 2:
                FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvHead), R.drawable.tx_icon_message_sever);
                holder.setText(R.id.mTvName, TxUiUtils.getString(R.string.server_user));
                break;
        }
    }

}
