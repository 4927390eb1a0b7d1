/*
 * Binds friend or fan rows: avatar with an optional frame, an intro with a default text, an age
 * badge, VIP styling on the name and icon, and a right-hand button. mInvite, fixed in the
 * constructor, decides whether the button reflects day_invite or follow_flg. The button's text and
 * selected state change together. Taps on it go to the adapter's item-child click listener.
 */
package cn.yb.main.adapter.message;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxUiUtils;
import com.hn.library.utils.time.DateUtils;
import com.seldarel.model.message.TxFriendListModel;
import com.sjkj.kl.R;

import java.util.List;

public class TxMessageFriendAdapter extends BaseQuickAdapter<TxFriendListModel.DBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Set once at construction and not changed afterwards, so one adapter instance always shows a
     * single mode.
     */
    private boolean mInvite = false;

    public TxMessageFriendAdapter(List<TxFriendListModel.DBean.ListBean> data, boolean invite) {
        super(R.layout.tx_adapter_message_friend, data);
        addChildClickViewIds(R.id.mTvFollow);
        mInvite = invite;
    }

    @Override
    protected void convert(BaseViewHolder helper, TxFriendListModel.DBean.ListBean item) {

        FrescoConfig.getHeadController((FrescoImageView) helper.getView(R.id.mIvImg), item.getUser_avatar());
        // An empty or null intro shows the user_no_intro_def text.
        helper.setText(R.id.mTvContent, TextUtils.isEmpty(item.getUser_intro()) ? TxUiUtils.getString(R.string.user_no_intro_def) : item.getUser_intro());

        // Age is shown as a plain number. The badge is selected only for male users, so its
        // selected styling carries the gender.
        helper.setText(R.id.mTvSex, DateUtils.getAge(item.getUser_birth()) + "");
        helper.getView(R.id.mTvSex).setSelected("male".equals(item.getUser_gender()));
        // The same userIsVip result selects the name and shows the VIP icon, so the two always
        // agree.
        helper.getView(R.id.mTvName).setSelected(TxUserControl.getInstance().userIsVip(item.getUser_member_flg()));
        helper.setGone(R.id.mIvVip, !TxUserControl.getInstance().userIsVip(item.getUser_member_flg()));
        // The frame view is hidden when there is no frame URL; otherwise it loads without a
        // placeholder image.
        if (TextUtils.isEmpty(item.getUser_avatar_frame())) {
            helper.setGone(R.id.mIvFrame, true);
        } else {
            helper.setGone(R.id.mIvFrame, false);
            FrescoConfig.getControllerNoPlace((FrescoImageView) helper.getView(R.id.mIvFrame), item.getUser_avatar_frame());
        }
        helper.setText(R.id.mTvName, item.getUser_nickname());
        if ("Y".equals(item.getUser_realname_certification_flg())) {
            helper.setGone(R.id.mIvRealName, true);
        } else {
            helper.setGone(R.id.mIvRealName, true);
        }

        if (mInvite) {

            // A String switch throws on null, so day_invite must be set in invite mode. Only N
            // shows invite and unselected; any other value shows have_invite and selected.
            switch (item.getDay_invite()) {
                case "N":
                    helper.setText(R.id.mTvFollow, R.string.invite);
                    helper.getView(R.id.mTvFollow).setSelected(false);
                    break;
                default:
                    helper.setText(R.id.mTvFollow, R.string.have_invite);
                    helper.getView(R.id.mTvFollow).setSelected(true);
                    break;
            }
        } else {
            // follow_flg must also be non-null here. Only fans_follow gets the follow label and
            // unselected state; every other value gets private_chat and selected.
            switch (item.getFollow_flg()) {
                case "fans_follow":
                    helper.setText(R.id.mTvFollow, R.string.follow);
                    helper.getView(R.id.mTvFollow).setSelected(false);
                    break;
                default:
                    helper.setText(R.id.mTvFollow, R.string.private_chat);
                    helper.getView(R.id.mTvFollow).setSelected(true);
                    break;
            }
        }
    }

}
