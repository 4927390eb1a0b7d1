/*
 * Binds a picture the user sent in the group chat: the sender's head and the picture (the local
 * file of an own picture still on the device, else its URL; a group picture's URL may travel as
 * the content) and the send state (the failure icon resends). Tapping the picture opens it, long-
 * pressing opens the menu.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;

public class SendPublicChatImageMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvImage;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_public_chat_image_msg, parent, false);
        return new SendPublicChatImageMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    private SendPublicChatImageMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                 OnMsgLongClickListener onMsgLongClickListener, OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        itemView.findViewById(R.id.iv_avatar).setOnClickListener(this);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mIvFailed.setOnClickListener(this);
        mIvImage = itemView.findViewById(R.id.mIvImage);
        mIvImage.setOnClickListener(this);
        mIvImage.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        setPublicUser(msg, true);
        String url = localOrUrl(msg);
        loadImage(mIvImage, TextUtils.isEmpty(url) ? msg.getContent() : url);
        setSendState(msg, mPbSending, mIvFailed, null);
    }
}
