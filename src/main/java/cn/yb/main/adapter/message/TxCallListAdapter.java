/*
 * Binds one call-history row per item. Each row shows the avatar, an icon picked by the call type,
 * the nickname, an online marker, a time text from the last update, and a content line built by
 * formatting call_content with the call note and remark.
 */
package cn.yb.main.adapter.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.DataTimeUtils;
import com.seldarel.model.call.TxCallListModel;
import com.sjkj.kl.R;

import java.util.List;

public class TxCallListAdapter extends BaseQuickAdapter<TxCallListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public TxCallListAdapter(List<TxCallListModel.DBean.ListBean> data) {
        super(R.layout.tx_adapter_call_list, data);
        // Taps on the chat and call icons are forwarded to the adapter's item-child click
        // listener; nothing handles them here.
        addChildClickViewIds(R.id.mIvChat, R.id.mIvCall);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxCallListModel.DBean.ListBean item) {
        FrescoConfig.getController((FrescoImageView) helper.getView(R.id.mIvImg), item.getUser_avatar());
        // Any type other than exactly video, null included, gets the voice-call icon.
        if ("video".equals(item.getUser_call_dialog_type())) {
            helper.setImageResource(R.id.mIvCall, R.drawable.tx_icon_video_call);
        } else {
            helper.setImageResource(R.id.mIvCall, R.drawable.tx_icon_voice_call);
        }
        helper.setText(R.id.mIdName, item.getUser_nickname());

        // The online marker is shown only for the exact value Y.
        if ("Y".equals(item.getOnline())) {
            helper.setGone(R.id.mIvOnline, false);
        } else {
            helper.setGone(R.id.mIvOnline, true);
        }

        helper.setText(R.id.mTvTime, DataTimeUtils.timecha(item.getUser_call_dialog_update_time()));
        // call_content receives the call note as its first argument and the remark as its second.
        helper.setText(R.id.mTvContent, String.format(TxUiUtils.getString(R.string.call_content),
                item.getUser_call_dialog_call_note(), item.getUser_call_dialog_remark()));
    }
}
