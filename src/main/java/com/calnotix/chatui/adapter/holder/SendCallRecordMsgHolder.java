/*
 * Binds the record of a video (type 25) or voice (type 26) call the user made: the summary with a
 * camera or phone icon on its right, own avatar and frame, and the send state. Tapping the record
 * calls again the same way.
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
import com.hn.library.view.text.TxSkinTextView;

/**
 * Send-side holder; unlike the receive holders it forwards a failed-send listener to the base
 * class and binds the send state through setSendHead.
 */
public class SendCallRecordMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private TxSkinTextView mTvContent;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // One layout serves both call types; only the right drawable differs from bind to bind.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_call_voice_and_video_msg, parent, false);
        return new SendCallRecordMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    private SendCallRecordMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                    OnMsgLongClickListener onMsgLongClickListener, OnMsgFailedClickListener onMsgFailedClickListener) {
        // The failed-send listener goes to the base class, whose click handling the failed icon's
        // taps reach through this holder.
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mTvContent = itemView.findViewById(R.id.tv_msg_content);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mIvAvatar.setOnClickListener(this);
        mIvFailed.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        // The icon is the text view's own drawable, so taps anywhere on the summary, icon
        // included, reach the same listener.
        mTvContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        mTvContent.setText(msg.getContent());
        // Only type 25 picks the camera icon; 26 and any other type fall through to the phone
        // icon. The drawable is set on every bind so a recycled row never keeps the other call's
        // icon.
        mTvContent.setRightDrawable(25 == msg.getMsgType() ? R.drawable.tx_icon_video_call : R.drawable.tx_icon_voice_call);
        // This holder looks up no read label or chat-card flag and passes null for both.
        setSendHead(msg, mIvAvatar, mIvFrame, mPbSending, mIvFailed, null, null);
    }
}
