/*
 * Binds the other user's answer to a topic question: the answer text, the sender's avatar and
 * frame, and the points it earns.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;

/**
 * A holder built through createHolder. The constructor looks up the avatar, frame, text and points
 * views once and wires the avatar tap and the text's long press to itself. Each bind runs the base
 * binding, sets the answer text, then fills the head.
 */
public class ReceiveTopicAnswerMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private TextView mTvContent;
    private TextView mTvIntegral;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_private_topic_an_msg, parent, false);
        return new ReceiveTopicAnswerMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceiveTopicAnswerMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                        OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mTvContent = itemView.findViewById(R.id.tv_msg_content);
        mTvIntegral = itemView.findViewById(R.id.mTvIntegral);
        mIvAvatar.setOnClickListener(this);
        // Only the answer text answers a long press; it has no tap listener.
        mTvContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // The answer is the message content as it stands, shown as plain text.
        mTvContent.setText(msg.getContent());
        // The points view goes to setReceiveHead with the avatar and frame, so this holder sets
        // nothing on it directly.
        setReceiveHead(msg, mIvAvatar, mIvFrame, mTvIntegral);
    }
}
