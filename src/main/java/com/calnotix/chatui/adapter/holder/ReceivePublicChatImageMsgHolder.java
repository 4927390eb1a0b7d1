/*
 * Binds a picture received in the group chat: the sender's head and the picture (the local file of
 * an own picture still on the device, else its URL; a group picture's URL may travel as the
 * content). Tapping the picture opens it, long-pressing opens the menu.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;

public class ReceivePublicChatImageMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvImage;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_public_chat_image_msg, parent, false);
        return new ReceivePublicChatImageMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceivePublicChatImageMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                 OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        itemView.findViewById(R.id.iv_avatar).setOnClickListener(this);
        mIvImage = itemView.findViewById(R.id.mIvImage);
        mIvImage.setOnClickListener(this);
        mIvImage.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        setPublicUser(msg, false);
        String url = msg.getFileUrl();
        loadImage(mIvImage, TextUtils.isEmpty(url) ? msg.getContent() : url);
    }
}
