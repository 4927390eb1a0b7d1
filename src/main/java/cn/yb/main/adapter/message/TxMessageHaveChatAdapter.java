/*
 * Binds rows of the chat-dialog list: avatar and frame, online marker, age badge, VIP styling, a
 * content line and a right-hand button. mInvite switches the content line between the user number
 * and the last-chat time plus intimacy. It also switches the button's label pair, but in both
 * modes the button is driven by day_invite. Only that button forwards taps to the adapter's
 * item-child click listener.
 */
package cn.yb.main.adapter.message;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.time.DataTimeUtils;
import com.hn.library.utils.time.DateUtils;
import com.seldarel.model.message.TxFriendListModel;
import com.sjkj.kl.R;

import java.util.List;

/**
 * 消息列表
 */
public class TxMessageHaveChatAdapter extends BaseQuickAdapter<TxFriendListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Set once in the constructor; it selects invite presentation or chat presentation for every
     * row.
     */
    private boolean mInvite = false;

    public TxMessageHaveChatAdapter(List<TxFriendListModel.DBean.ListBean> data, boolean invite) {
        super(R.layout.tx_adapter_message_have_chat, data);
        addChildClickViewIds(R.id.mTvRight);
        mInvite = invite;
    }

    @Override
    protected void convert(BaseViewHolder helper, TxFriendListModel.DBean.ListBean item) {

        FrescoConfig.getHeadController((FrescoImageView) helper.getView(R.id.mIvImg), item.getUser_avatar());
        // The online marker is hidden unless the flag is exactly Y.
        helper.setGone(R.id.mIvOnline, !"Y".equals(item.getOnline()));
        // Without a frame URL the frame view is hidden; otherwise it loads with no placeholder.
        if (TextUtils.isEmpty(item.getUser_avatar_frame())) {
            helper.setGone(R.id.mIvFrame, true);
        } else {
            helper.setGone(R.id.mIvFrame, false);
            FrescoConfig.getControllerNoPlace((FrescoImageView) helper.getView(R.id.mIvFrame), item.getUser_avatar_frame());
        }
        // Age is shown as a bare number. The badge is selected only for male users, which drives
        // its gender styling.
        helper.setText(R.id.mTvSex, DateUtils.getAge(item.getUser_birth()) + "");
        helper.getView(R.id.mTvSex).setSelected("male".equals(item.getUser_gender()));

        helper.setText(R.id.mTvName, item.getUser_nickname());
        // One userIsVip result drives both the name's selected styling and the VIP icon's
        // visibility.
        helper.getView(R.id.mTvName).setSelected(TxUserControl.getInstance().userIsVip(item.getUser_member_flg()));
        helper.setGone(R.id.mIvVip, !TxUserControl.getInstance().userIsVip(item.getUser_member_flg()));

        if ("Y".equals(item.getUser_realname_certification_flg())) {
            helper.setGone(R.id.mIvRealName, true);
        } else {
            helper.setGone(R.id.mIvRealName, true);
        }
        if ("Y".equals(item.getUser_real_certification_flg())) {
            helper.setGone(R.id.mIvRealPeople, true);
        } else {
            helper.setGone(R.id.mIvRealPeople, true);
        }

        if (mInvite) {
            // Example: user number 8812 shows as ID:8812.
            helper.setText(R.id.mTvContent, "ID:" + item.getUser_number());
        } else {
            // Otherwise the text is the formatted last-chat time, three spaces, then 亲密度: with the
            // intimacy value and °C, e.g. 亲密度:12°C for 12.
            helper.setText(R.id.mTvContent, DataTimeUtils.chatTime(item.getUser_chat_dialog_update_time()) + "   亲密度:" + item.getIntimacy() + "°C");
        }

        if (mInvite) {
            // day_invite must be non-null, since a String switch on null throws. N shows invite
            // unselected; any other value shows have_invite selected.
            switch (item.getDay_invite()) {
                case "N":
                    helper.setText(R.id.mTvRight, R.string.invite);
                    helper.getView(R.id.mTvRight).setSelected(false);
                    break;
                default:
                    helper.setText(R.id.mTvRight, R.string.have_invite);
                    helper.getView(R.id.mTvRight).setSelected(true);
                    break;
            }
        } else {
            // In chat mode the same day_invite flag is read: N shows free_warming unselected, and
            // anything else shows private_chat selected.
            switch (item.getDay_invite()) {
                case "N":
                    helper.setText(R.id.mTvRight, R.string.free_warming);
                    helper.getView(R.id.mTvRight).setSelected(false);
                    break;
                default:
                    helper.setText(R.id.mTvRight, R.string.private_chat);
                    helper.getView(R.id.mTvRight).setSelected(true);
                    break;
            }
        }
    }

}
