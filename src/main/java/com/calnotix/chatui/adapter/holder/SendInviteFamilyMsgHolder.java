/*
 * Binds a family invitation card the user sent: the family's picture and a button that opens the
 * family group (type 37), own avatar and frame, send state and chat-card flag.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;

/**
 * Card-style invitation: the card and its button both report taps to this holder, and only the
 * card takes a long press.
 */
public class SendInviteFamilyMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    /**
     * Bound to the view with id tv_msg_content, which in this layout is the card container rather
     * than a text view.
     */
    private RelativeLayout mRlCard;
    private FrescoImageView mIvImg;
    /**
     * Its label is written in setData on each bind rather than taken from the message.
     */
    private TextView mTvJoinFamily;
    private TextView mTvIntegral;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;
    private TextView mTvHaveRead;
    private TextView mTvCharCardFlag;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_invite_family_new_msg, parent, false);
        return new SendInviteFamilyMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    private SendInviteFamilyMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                      OnMsgLongClickListener onMsgLongClickListener, OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mRlCard = itemView.findViewById(R.id.tv_msg_content);
        mIvImg = itemView.findViewById(R.id.mIvImg);
        mTvJoinFamily = itemView.findViewById(R.id.mTvJoinFamily);
        mTvIntegral = itemView.findViewById(R.id.mTvIntegral);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mTvHaveRead = itemView.findViewById(R.id.mTvHaveRead);
        mTvCharCardFlag = itemView.findViewById(R.id.mTvCharCardFlag);
        mIvAvatar.setOnClickListener(this);
        mIvFailed.setOnClickListener(this);
        // The card and the join button both register this holder, so either view can arrive in the
        // base class's click handling.
        mRlCard.setOnClickListener(this);
        mRlCard.setOnLongClickListener(this);
        mTvJoinFamily.setOnClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // getImMessage() is read without a null check, so every message bound here is expected to
        // carry an IM payload; the picture comes from its room_avatar field.
        loadImage(mIvImg, msg.getImMessage().getRoom_avatar());
        // Fixed label: every card shows the same button text, whatever the message says.
        mTvJoinFamily.setText("查看家族");
        // The points label is hidden on every sent invitation.
        mTvIntegral.setVisibility(View.GONE);
        // Both the read label and the chat-card flag are passed on.
        setSendHead(msg, mIvAvatar, mIvFrame, mPbSending, mIvFailed, mTvHaveRead, mTvCharCardFlag);
    }
}
