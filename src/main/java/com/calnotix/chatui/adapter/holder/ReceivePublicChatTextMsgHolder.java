/*
 * Binds a text message received in the group (family) chat: the sender's head (avatar, frame,
 * nickname, age, badges), the text. Long-pressing the text opens the menu.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;

/**
 * A holder built through createHolder that wires the avatar tap and the text's long press to
 * itself. Each bind runs the base binding, fills the sender's head through setPublicUser, then
 * sets the text.
 */
public class ReceivePublicChatTextMsgHolder extends ChatLogBaseHolder {
    private TextView mTvContent;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_public_chat_text_msg, parent, false);
        return new ReceivePublicChatTextMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceivePublicChatTextMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                 OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        // Only the avatar's listener is needed, so the view is not kept in a field.
        itemView.findViewById(R.id.iv_avatar).setOnClickListener(this);
        mTvContent = itemView.findViewById(R.id.tv_msg_content);
        // The text bubble answers only a long press and has no tap listener.
        mTvContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // setPublicUser gets false as its second argument here, as it does in every group holder
        // shown.
        setPublicUser(msg, false);
        // The whole content string is shown as plain text, with no greeting or packet marks as on
        // the private text row.
        mTvContent.setText(msg.getContent());
    }
}
