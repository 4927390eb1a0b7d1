/*
 * Binds a text message the user sent in the group (family) chat: the sender's head (avatar, frame,
 * nickname, age, badges), the text and the send state (the failure icon resends). Long-pressing
 * the text opens the menu.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;

/**
 * Only the text view and the send-state views are kept in fields. The avatar is looked up just to
 * attach its click listener.
 */
public class SendPublicChatTextMsgHolder extends ChatLogBaseHolder {
    private TextView mTvContent;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // attachToRoot is false, so the parent's layout params apply but the view is not added to
        // the parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_public_chat_text_msg, parent, false);
        return new SendPublicChatTextMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    /**
     * The constructor is private, so rows of this type come only from createHolder with the group
     * text layout.
     */
    private SendPublicChatTextMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                 OnMsgLongClickListener onMsgLongClickListener, OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        // No avatar field is stored; setPublicUser is passed only the message.
        itemView.findViewById(R.id.iv_avatar).setOnClickListener(this);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mIvFailed.setOnClickListener(this);
        mTvContent = itemView.findViewById(R.id.tv_msg_content);
        // The text takes long clicks only, and there is no plain-click listener on it.
        mTvContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // The flag is true, as in every group send holder in this package.
        setPublicUser(msg, true);
        // The content is shown exactly as stored.
        mTvContent.setText(msg.getContent());
        // The last argument is null because this layout has no read label looked up, unlike the
        // private holders.
        setSendState(msg, mPbSending, mIvFailed, null);
    }
}
