/*
 * Binds a voice message received in the group chat: the sender's head, the clip's length and the
 * still speaker icon. Tapping the bubble plays it, long-pressing opens the menu.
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

/**
 * A holder built through createHolder that wires the avatar tap and the bubble's tap and long
 * press to itself. On each bind it runs the base binding, fills the sender's head through
 * setPublicUser, writes the duration, resets the speaker icon and hides the points view.
 */
public class ReceivePublicChatVoiceMsgHolder extends ChatLogBaseHolder {
    private RelativeLayout mRlContent;
    private ImageView mIvVoiceTint;
    private TextView mTvDuration;
    private TextView mTvIntegral;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_public_chat_voice_msg, parent, false);
        return new ReceivePublicChatVoiceMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceivePublicChatVoiceMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                 OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        itemView.findViewById(R.id.iv_avatar).setOnClickListener(this);
        mRlContent = itemView.findViewById(R.id.rl_msg_content);
        mIvVoiceTint = itemView.findViewById(R.id.iv_voice_tint);
        mTvDuration = itemView.findViewById(R.id.tv_voice_duration);
        mTvIntegral = itemView.findViewById(R.id.mTvIntegral);
        // The bubble answers both a tap and a long press, so both go through the base class's
        // handlers.
        mRlContent.setOnClickListener(this);
        mRlContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        setPublicUser(msg, false);
        // The duration label shows whatever voiceDuration derives from the message; this holder
        // does no formatting of its own.
        mTvDuration.setText(voiceDuration(msg));
        // The still icon is set on every bind, so a recycled row that last showed another drawable
        // returns to the resting speaker.
        mIvVoiceTint.setImageResource(R.drawable.chat_yu3_b);
        // Group messages earn no points.
        mTvIntegral.setVisibility(View.GONE);
    }
}
