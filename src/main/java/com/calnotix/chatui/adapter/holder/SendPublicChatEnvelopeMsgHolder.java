/*
 * Binds a red packet the user sent in the group chat: the sender's head, the packet's wish (or
 * "<nickname>的红包") and its status label (opened, expired, all taken ...) and the send state (the
 * failure icon resends). Tapping the packet opens it.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.IMessage;

/**
 * There is no avatar field; the avatar view is looked up only to wire its click, and setPublicUser
 * draws the head from the message.
 */
public class SendPublicChatEnvelopeMsgHolder extends ChatLogBaseHolder {
    private RelativeLayout mRlContent;
    private TextView mTvEnvelopeTitle;
    private TextView mTvEnvelopeStatus;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // The row is inflated with the parent's layout params but not attached, since attachToRoot
        // is false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_public_chat_envelope_msg, parent, false);
        return new SendPublicChatEnvelopeMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    /**
     * The constructor is private, so only createHolder builds this holder, always with the
     * envelope layout.
     */
    private SendPublicChatEnvelopeMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                 OnMsgLongClickListener onMsgLongClickListener, OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        itemView.findViewById(R.id.iv_avatar).setOnClickListener(this);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mIvFailed.setOnClickListener(this);
        mRlContent = itemView.findViewById(R.id.rl_msg_content);
        mTvEnvelopeTitle = itemView.findViewById(R.id.mTvEnvelopeTitle);
        mTvEnvelopeStatus = itemView.findViewById(R.id.mTvEnvelopeStatus);
        // The packet block takes both a plain click and a long click, so the base class receives
        // both from this one view.
        mRlContent.setOnClickListener(this);
        mRlContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        setPublicUser(msg, true);
        // Each step is null-checked. With no IM payload or no packet, packet stays null, and both
        // the wish and the status fall back below.
        IMMessageImpl.RedPacket packet = msg.getImMessage() == null ? null : msg.getImMessage().getRedPacket();
        String describe = packet == null ? null : packet.getRed_envelopes_describe();
        // TextUtils.isEmpty is true for null and for "", so a blank wish also gets the default
        // title.
        if (TextUtils.isEmpty(describe)) {
            // A missing payload or sender gives an empty nickname. getUser_nickname may still
            // return null, which the next line handles.
            String nick = msg.getImMessage() == null || msg.getImMessage().getFromUser() == null ? "" : msg.getImMessage().getFromUser().getUser_nickname();
            // A sender nicknamed "Amy" gives "Amy的红包"; with no sender, the title is just "的红包".
            describe = (nick == null ? "" : nick) + "的红包";
        }
        mTvEnvelopeTitle.setText(describe);
        String status = packet == null ? null : packet.getRed_envelope_status();
        // A null or empty status hides the label. Visibility is set on every bind, so a holder
        // rebound from a packet with a status does not keep showing it.
        mTvEnvelopeStatus.setVisibility(TextUtils.isEmpty(status) ? View.GONE : View.VISIBLE);
        // TextView treats null text as empty, so this call also clears any earlier status.
        mTvEnvelopeStatus.setText(status);
        // The send state is bound last, with null in the read-label slot, as in the other group
        // holders.
        setSendState(msg, mPbSending, mIvFailed, null);
    }
}
