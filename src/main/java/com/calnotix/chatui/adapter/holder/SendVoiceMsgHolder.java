/*
 * Binds a voice message the user sent in a private chat: the length, the still speaker icon, own
 * avatar and frame, send state and chat-card flag. Tapping the bubble plays the clip (the local
 * file first), long-pressing it opens the menu, the failure icon resends.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;

/**
 * This is the private form of SendPublicChatVoiceMsgHolder. The duration and icon are bound the
 * same way, and it adds avatar, frame and earnings fields plus the read and chat-card views, which
 * go to setSendHead.
 */
public class SendVoiceMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private RelativeLayout mRlContent;
    private ImageView mIvVoiceTint;
    private TextView mTvDuration;
    private TextView mTvIntegral;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;
    private TextView mTvHaveRead;
    private TextView mTvCharCardFlag;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // The row is inflated from item_send_voice_msg with attachToRoot false. The list attaches
        // it, and initView then looks up ten ids in it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_voice_msg, parent, false);
        return new SendVoiceMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    private SendVoiceMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                               OnMsgLongClickListener onMsgLongClickListener, OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        // The whole bubble container is the touch target for both the tap and the long press, so
        // taps on the duration text or icon land here too.
        mRlContent = itemView.findViewById(R.id.rl_msg_content);
        mIvVoiceTint = itemView.findViewById(R.id.iv_voice_tint);
        mTvDuration = itemView.findViewById(R.id.tv_voice_duration);
        mTvIntegral = itemView.findViewById(R.id.mTvIntegral);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mTvHaveRead = itemView.findViewById(R.id.mTvHaveRead);
        mTvCharCardFlag = itemView.findViewById(R.id.mTvCharCardFlag);
        mIvAvatar.setOnClickListener(this);
        mIvFailed.setOnClickListener(this);
        // Both listeners point at this holder, and the avatar and failure icon above do too. The
        // base class decides what each view's event does.
        mRlContent.setOnClickListener(this);
        mRlContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // Uses the same voiceDuration helper as the group voice holder, so the private and group
        // rows format the clip length alike.
        mTvDuration.setText(voiceDuration(msg));
        // chat_yy3 is set again on each bind, so a recycled holder does not keep an image another
        // message left on the icon.
        mIvVoiceTint.setImageResource(R.drawable.chat_yy3);
        // The earnings label is hidden for the sender's own clip on every bind, matching the text
        // and topic sender holders.
        mTvIntegral.setVisibility(View.GONE);
        // The head and send state are bound last, with the usual private order: avatar, frame,
        // progress bar, failure icon, read label, chat-card flag.
        setSendHead(msg, mIvAvatar, mIvFrame, mPbSending, mIvFailed, mTvHaveRead, mTvCharCardFlag);
    }
}
