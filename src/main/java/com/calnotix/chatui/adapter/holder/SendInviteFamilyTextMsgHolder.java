/*
 * Binds a family invitation the user sent as text: the invitation and its "查看家族" link (the
 * family-invite listener shows the family), own avatar and frame, send state and chat-card flag.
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
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

/**
 * Text variant of the family invitation; unlike the card holder it takes an extra family-invite
 * listener, which it hands to familyInviteText on each bind.
 */
public class SendInviteFamilyTextMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private QMUISpanTouchFixTextView mTvContent;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;
    private TextView mTvHaveRead;
    private TextView mTvCharCardFlag;
    /**
     * Set once in the constructor and passed to familyInviteText on every bind; it is stored as
     * given, with no null check here.
     */
    private OnFamilyInviteClickListener mOnFamilyInviteClickListener;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener,
                                                 OnFamilyInviteClickListener onFamilyInviteClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_invite_family_msg, parent, false);
        return new SendInviteFamilyTextMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener,
                onMsgFailedClickListener, onFamilyInviteClickListener);
    }

    /**
     * Takes one more listener than the other send holders; the first five go to the base class as
     * usual.
     */
    private SendInviteFamilyTextMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                          OnMsgLongClickListener onMsgLongClickListener, OnMsgFailedClickListener onMsgFailedClickListener,
                                          OnFamilyInviteClickListener onFamilyInviteClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        // Stored before initView, though only setData reads it.
        mOnFamilyInviteClickListener = onFamilyInviteClickListener;
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mTvContent = itemView.findViewById(R.id.tv_msg_content);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mTvHaveRead = itemView.findViewById(R.id.mTvHaveRead);
        mTvCharCardFlag = itemView.findViewById(R.id.mTvCharCardFlag);
        mIvAvatar.setOnClickListener(this);
        mIvFailed.setOnClickListener(this);
        // Only a long press is set on the text; taps on the words go to the link spans instead of
        // to the holder.
        mTvContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // Applied on every bind, not once in the constructor as the air-drop holder does; together
        // they let the spans take taps and stop touches being forced up to the parent.
        mTvContent.setMovementMethodDefault();
        mTvContent.setNeedForceEventToParent(false);
        // The inviter only gets the detail link; joining is for the invited user.
        mTvContent.setText(familyInviteText(msg, false, mOnFamilyInviteClickListener));
        // Both the read label and the chat-card flag are passed, as in the card holder.
        setSendHead(msg, mIvAvatar, mIvFrame, mPbSending, mIvFailed, mTvHaveRead, mTvCharCardFlag);
    }
}
