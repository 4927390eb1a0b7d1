/*
 * Binds a welcome message received in the group chat (a greeting to a new member): the sender's
 * head, the greeting, its picture when the message has one, and the welcome button, whose tap is
 * reported to the message listener.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;

/**
 * A holder built through createHolder. The constructor looks up the greeting, button and picture
 * views and registers the holder on the avatar, button and greeting. setData runs the base
 * binding, fills the head through setPublicUser, then sets the greeting and shows or hides the
 * picture.
 */
public class ReceivePublicChatWelcomeMsgHolder extends ChatLogBaseHolder {
    private TextView mTvWelcome;
    private TextView mTvWelcomeBtn;
    private FrescoImageView mIvImage;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_public_chat_welcome_msg, parent, false);
        return new ReceivePublicChatWelcomeMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceivePublicChatWelcomeMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                 OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        itemView.findViewById(R.id.iv_avatar).setOnClickListener(this);
        mTvWelcome = itemView.findViewById(R.id.mTvWelcome);
        mTvWelcomeBtn = itemView.findViewById(R.id.mTvWelcomeBtn);
        mIvImage = itemView.findViewById(R.id.mIvImage);
        // Only the button answers a tap and only the greeting a long press; the picture has no
        // listener at all.
        mTvWelcomeBtn.setOnClickListener(this);
        mTvWelcome.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        setPublicUser(msg, false);
        mTvWelcome.setText(msg.getContent());
        // Visibility is reset on every bind from getSource_url(), so a recycled row whose last
        // message had a picture hides it when this one has none. The same URL is then passed to
        // loadImage in both cases.
        mIvImage.setVisibility(TextUtils.isEmpty(msg.getSource_url()) ? View.GONE : View.VISIBLE);
        loadImage(mIvImage, msg.getSource_url());
    }
}
