/*
 * Binds a mora (rock-paper-scissors) throw the user sent in the group chat: the sender's head and
 * the hand, animated for three seconds before it shows when it is new and the send state (the
 * failure icon resends).
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;

/**
 * Only the hand image and the send-state views are stored in fields. The avatar view is used for
 * its click alone.
 */
public class SendPublicChatMoraMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvImage;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // With attachToRoot false, the parent lends its layout params but the row is not added to
        // it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_public_chat_mora_msg, parent, false);
        return new SendPublicChatMoraMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    /**
     * The constructor is private, so rows come only through createHolder with the mora layout.
     */
    private SendPublicChatMoraMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                 OnMsgLongClickListener onMsgLongClickListener, OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        // No avatar field is kept; setPublicUser takes only the message and a flag.
        itemView.findViewById(R.id.iv_avatar).setOnClickListener(this);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mIvFailed.setOnClickListener(this);
        mIvImage = itemView.findViewById(R.id.mIvImage);
        // The hand image listens for long clicks only, so a plain tap does nothing.
        mIvImage.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // The flag is true here, matching the other group send holders.
        setPublicUser(msg, true);
        // The third argument is false here where the dice holder passes true; the rest of the call
        // matches the dice bind.
        bindGameResult(msg, mIvImage, false, true);
        // null fills the read-label slot because no such view is looked up in this holder.
        setSendState(msg, mPbSending, mIvFailed, null);
    }
}
