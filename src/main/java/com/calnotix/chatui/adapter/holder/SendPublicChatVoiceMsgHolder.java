/*
 * Binds a voice message the user sent in the group chat: the sender's head, the clip's length and
 * the still speaker icon and the send state (the failure icon resends). Tapping the bubble plays
 * it, long-pressing opens the menu.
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

/**
 * Unlike SendVoiceMsgHolder, this holder keeps no avatar, frame, earnings, read or chat-card
 * views. The head is bound through setPublicUser, and the state through setSendState with only the
 * progress bar and the failure icon.
 */
public class SendPublicChatVoiceMsgHolder extends ChatLogBaseHolder {
    private RelativeLayout mRlContent;
    private ImageView mIvVoiceTint;
    private TextView mTvDuration;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // With attachToRoot false, the parent supplies only layout parameters, and the list
        // attaches the inflated row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_public_chat_voice_msg, parent, false);
        return new SendPublicChatVoiceMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    /**
     * The constructor is private, so instances come only from createHolder. The listeners are
     * handed to ChatLogBaseHolder, and this holder then registers itself on its own views.
     */
    private SendPublicChatVoiceMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                 OnMsgLongClickListener onMsgLongClickListener, OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        // The avatar is looked up only to hook its click. No field keeps it.
        itemView.findViewById(R.id.iv_avatar).setOnClickListener(this);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mIvFailed.setOnClickListener(this);
        mRlContent = itemView.findViewById(R.id.rl_msg_content);
        mIvVoiceTint = itemView.findViewById(R.id.iv_voice_tint);
        mTvDuration = itemView.findViewById(R.id.tv_voice_duration);
        // The whole bubble container, rather than the speaker icon or the duration text, takes
        // both the tap and the long press.
        mRlContent.setOnClickListener(this);
        mRlContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        setPublicUser(msg, true);
        mTvDuration.setText(voiceDuration(msg));
        // The icon is set again on every bind, so a recycled holder never shows an image left on
        // it by an earlier message.
        mIvVoiceTint.setImageResource(R.drawable.chat_yy3);
        setSendState(msg, mPbSending, mIvFailed, null);
    }
}
