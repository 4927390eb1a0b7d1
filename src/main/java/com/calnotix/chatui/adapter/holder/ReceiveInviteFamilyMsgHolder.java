/*
 * Binds a received family invitation card: the family's picture and a join button. Tapping the
 * card or the button opens the family group named by the message's room id (the chat screen does
 * that for type 17); a joined invitation reads "已加入".
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;

public class ReceiveInviteFamilyMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private RelativeLayout mRlCard;
    private FrescoImageView mIvImg;
    private TextView mTvJoinFamily;
    private TextView mTvIntegral;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_invite_family, parent, false);
        return new ReceiveInviteFamilyMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceiveInviteFamilyMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                         OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        // The card is the view with id tv_msg_content. It takes both tap and long-press, while the
        // join button below takes only a tap.
        mRlCard = itemView.findViewById(R.id.tv_msg_content);
        mIvImg = itemView.findViewById(R.id.mIvImg);
        mTvJoinFamily = itemView.findViewById(R.id.mTvJoinFamily);
        mTvIntegral = itemView.findViewById(R.id.mTvIntegral);
        mIvAvatar.setOnClickListener(this);
        mRlCard.setOnClickListener(this);
        mRlCard.setOnLongClickListener(this);
        // Card and join button both report taps to the holder. The message listener receives the
        // tapped view's id, so it can tell the two apart.
        mTvJoinFamily.setOnClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // Both the picture and the button label are read from the attached IM message, so this row
        // type needs one.
        loadImage(mIvImg, msg.getImMessage().getRoom_avatar());
        // Only the exact status "Y" counts as joined. Null or any other value, such as "N", shows
        // "加入家族". Only the label changes; the button keeps its tap listener either way.
        mTvJoinFamily.setText("Y".equals(msg.getImMessage().getUser_invite_status()) ? "已加入" : "加入家族");
        setReceiveHead(msg, mIvAvatar, mIvFrame, mTvIntegral);
    }
}
