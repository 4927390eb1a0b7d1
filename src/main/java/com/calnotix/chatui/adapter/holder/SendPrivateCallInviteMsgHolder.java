/*
 * Binds a call invitation the user sent: its title and the other user's answer (refused, accepted,
 * or still waiting), own avatar and frame, send state and chat-card flag.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoImageView;

/**
 * The view references are found once in initView and reused by every setData call, so each bind
 * must rewrite the state label in full.
 */
public class SendPrivateCallInviteMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private RelativeLayout mRlContent;
    private TextView mTvTitle;
    private SuperTextView mTvState;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;
    private TextView mTvHaveRead;
    private TextView mTvCharCardFlag;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // With attachToRoot false, the parent only lends its layout params; the row is not added
        // to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_call_invite_msg, parent, false);
        return new SendPrivateCallInviteMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    /**
     * The constructor is private, so createHolder is the only way to build this holder.
     */
    private SendPrivateCallInviteMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                           OnMsgLongClickListener onMsgLongClickListener, OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mRlContent = itemView.findViewById(R.id.mRlContent);
        mTvTitle = itemView.findViewById(R.id.mTvTitle);
        mTvState = itemView.findViewById(R.id.mTvState);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mTvHaveRead = itemView.findViewById(R.id.mTvHaveRead);
        mTvCharCardFlag = itemView.findViewById(R.id.mTvCharCardFlag);
        mIvAvatar.setOnClickListener(this);
        mIvFailed.setOnClickListener(this);
        // The invitation block takes long clicks only; no plain-click listener is set on it, so
        // tapping the card does nothing.
        mRlContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // The title is the message content as it stands.
        mTvTitle.setText(msg.getContent());
        // The status is a short code. "R" and "Y" are handled below, and null or any other value
        // falls through to the waiting state.
        String status = msg.getImMessage().getUser_invite_status();
        // The literal comes first, so a null status just compares false instead of throwing.
        if ("R".equals(status)) {
            mTvState.setText("已拒绝");
            // The colours are resolved from resources through the label's own context on each
            // bind.
            mTvState.setTextColor(ContextCompat.getColor(mTvState.getContext(), R.color.comm_text_color_black_s));
            mTvState.setSolid(ContextCompat.getColor(mTvState.getContext(), R.color.main_line_bg));
        } else if ("Y".equals(status)) {
            mTvState.setText("已接受");
            mTvState.setTextColor(ContextCompat.getColor(mTvState.getContext(), R.color.comm_text_color_white));
            mTvState.setSolid(ContextCompat.getColor(mTvState.getContext(), R.color.main_color_theme));
        } else {
            mTvState.setText("等待对方接受");
            mTvState.setTextColor(ContextCompat.getColor(mTvState.getContext(), R.color.comm_text_color_black_s));
            mTvState.setSolid(ContextCompat.getColor(mTvState.getContext(), R.color.main_line_bg));
        }
        // The head and send-state views go to the shared private helper after the label is done.
        setSendHead(msg, mIvAvatar, mIvFrame, mPbSending, mIvFailed, mTvHaveRead, mTvCharCardFlag);
    }
}
