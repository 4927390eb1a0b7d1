/*
 * Binds a text message the user sent in a private chat: own avatar and frame, the text, the send
 * state (sending, failed, read) and the chat-card flag. The failure icon resends; long-pressing the
 * text opens the message menu.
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
import com.hn.library.fresco.FrescoImageView;

/**
 * This is a private-chat sender row. Unlike the group holders, it keeps avatar and frame fields
 * and passes them, together with the state and flag views, to setSendHead in a single call.
 */
public class SendTextMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;
    private TextView mTvHaveRead;
    private TextView mTvCharCardFlag;
    private TextView mTvContent;
    private TextView mTvIntegral;
    private ImageView mIvSayHiTip;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // item_send_text_msg must contain all nine ids looked up in initView. findViewById returns
        // null for a missing id, and the first call made on that view would then throw.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_text_msg, parent, false);
        return new SendTextMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    private SendTextMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                              OnMsgLongClickListener onMsgLongClickListener, OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mTvHaveRead = itemView.findViewById(R.id.mTvHaveRead);
        mTvCharCardFlag = itemView.findViewById(R.id.mTvCharCardFlag);
        mTvContent = itemView.findViewById(R.id.tv_msg_content);
        mTvIntegral = itemView.findViewById(R.id.mTvIntegral);
        mIvSayHiTip = itemView.findViewById(R.id.mIvSayHiTip);
        // The avatar and the failure icon take taps. The text takes only a long press, so a plain
        // tap on the text is not routed to this holder.
        mIvAvatar.setOnClickListener(this);
        mIvFailed.setOnClickListener(this);
        mTvContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        mTvContent.setText(msg.getContent());
        // The sender earns nothing for their own message.
        mTvIntegral.setVisibility(View.GONE);
        // The tip shows only when the IM payload exists and its msgType is "say_hi". Because the
        // literal comes first in the comparison, a null msgType gives false instead of throwing.
        // For example, msgType "word" or a missing payload both give GONE.
        mIvSayHiTip.setVisibility(msg.getImMessage() != null && "say_hi".equals(msg.getImMessage().getMsgType()) ? View.VISIBLE : View.GONE);
        // setSendHead runs after the content views are filled. Its arguments follow a fixed order:
        // message, avatar, frame, progress bar, failure icon, read label, chat-card flag. Every
        // private sender holder here uses this same order.
        setSendHead(msg, mIvAvatar, mIvFrame, mPbSending, mIvFailed, mTvHaveRead, mTvCharCardFlag);
    }
}
