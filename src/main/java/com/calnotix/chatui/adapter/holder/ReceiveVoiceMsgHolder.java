/*
 * Binds a received voice message in a private chat: the sender's avatar and frame, the length and
 * the still speaker icon (the chat screen animates iv_voice_tint while the clip plays), and the
 * points it earns. Tapping the bubble plays the clip, long-pressing it opens the menu.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;

public class ReceiveVoiceMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private RelativeLayout mRlContent;
    private ImageView mIvVoiceTint;
    private TextView mTvDuration;
    private TextView mTvIntegral;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_voice_msg, parent, false);
        return new ReceiveVoiceMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceiveVoiceMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                  OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mRlContent = itemView.findViewById(R.id.rl_msg_content);
        mIvVoiceTint = itemView.findViewById(R.id.iv_voice_tint);
        mTvDuration = itemView.findViewById(R.id.tv_voice_duration);
        mTvIntegral = itemView.findViewById(R.id.mTvIntegral);
        mIvAvatar.setOnClickListener(this);
        mRlContent.setOnClickListener(this);
        mRlContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        mTvDuration.setText(voiceDuration(msg));
        // A recycled row may still show another clip's animation.
        mIvVoiceTint.setImageResource(R.drawable.chat_yu3_b);
        setReceiveHead(msg, mIvAvatar, mIvFrame, mTvIntegral);
    }
}
