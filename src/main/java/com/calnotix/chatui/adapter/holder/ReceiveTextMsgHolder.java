/*
 * Binds a received text message in a private chat: the sender's avatar and frame, the text, the
 * points it earns, the greeting mark on a say-hi message and the red-packet mark on a greeting that
 * pays a reward for replying. Long-pressing the text opens the message menu.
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

public class ReceiveTextMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private TextView mTvContent;
    private TextView mTvIntegral;
    private ImageView mIvSayHiTip;
    private RelativeLayout mRlSayHiPacket;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_text_msg, parent, false);
        return new ReceiveTextMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceiveTextMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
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
        mRlSayHiPacket = itemView.findViewById(R.id.mRlSayHiPacket);
        mIvAvatar.setOnClickListener(this);
        mTvContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        mTvContent.setText(msg.getContent());
        setReceiveHead(msg, mIvAvatar, mIvFrame, mTvIntegral);
        String type = msg.getImMessage() == null ? null : msg.getImMessage().getMsgType();
        mIvSayHiTip.setVisibility("say_hi".equals(type) ? View.VISIBLE : View.GONE);
        // A greeting that pays a red packet for the reply carries the packet mark.
        mRlSayHiPacket.setVisibility("say_hi_packet".equals(type) || "hidden_say_hi_packet".equals(type) ? View.VISIBLE : View.GONE);
    }
}
