/*
 * Binds a sticker received in the group chat: the sender's head and the sticker, whose URL is the
 * message content.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;

/**
 * A holder built through createHolder. It wires the avatar tap and the sticker's long press to
 * itself, and on each bind it runs the base binding, fills the sender's head with setPublicUser
 * and loads the sticker image.
 */
public class ReceivePublicChatEmotionMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvImage;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_public_chat_emotion_msg, parent, false);
        return new ReceivePublicChatEmotionMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceivePublicChatEmotionMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                 OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        itemView.findViewById(R.id.iv_avatar).setOnClickListener(this);
        mIvImage = itemView.findViewById(R.id.mIvImage);
        // The sticker answers only a long press, unlike the group picture, which also has a tap
        // listener.
        mIvImage.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        setPublicUser(msg, false);
        // The address is read from getContent(), not from getFileUrl() as in the private picture
        // holder.
        loadImage(mIvImage, msg.getContent());
    }
}
