/*
 * Binds a received family notice in a private chat (a family event told to one member): the text,
 * the sender's avatar and frame, and the points it earns. The greeting and red-packet marks the
 * layout shares with text rows stay hidden.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;

public class ReceiveFamilyNoticeMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private TextView mTvContent;
    private TextView mTvIntegral;
    /**
     * These two views come from the layout this row shares with text rows. They are looked up only
     * so the bind can hide them.
     */
    private ImageView mIvSayHiTip;
    private ImageView mIvRedPacket;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_fanily_notice_msg, parent, false);
        return new ReceiveFamilyNoticeMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceiveFamilyNoticeMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                         OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mTvContent = itemView.findViewById(R.id.tv_msg_content);
        mTvIntegral = itemView.findViewById(R.id.mTvIntegral);
        mIvSayHiTip = itemView.findViewById(R.id.mIvSayHiTip);
        mIvRedPacket = itemView.findViewById(R.id.mIvRedPacket);
        mIvAvatar.setOnClickListener(this);
        // The text takes only a long press, for the bubble menu. A plain tap on it is not
        // registered; only the avatar takes a tap.
        mTvContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        mTvContent.setText(msg.getContent());
        // Both marks are hidden on every bind, not just once. This way neither can appear on a
        // family notice, whatever state the reused view held.
        mIvSayHiTip.setVisibility(View.GONE);
        mIvRedPacket.setVisibility(View.GONE);
        // The helper fills avatar, frame and points the same way as for every other received
        // message.
        setReceiveHead(msg, mIvAvatar, mIvFrame, mTvIntegral);
    }
}
