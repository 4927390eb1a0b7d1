/*
 * Binds the record of a video (type 5) or voice (type 6) call the other user made: the call's
 * summary with a camera or phone icon, the sender's avatar and frame, and the points earned.
 * Tapping the record calls back the same way.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.text.TxSkinTextView;

public class ReceiveCallRecordMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private TxSkinTextView mTvContent;
    private TextView mTvIntegral;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_call_voice_and_video_msg, parent, false);
        return new ReceiveCallRecordMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceiveCallRecordMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                       OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        // Views are looked up once per holder and then reused by every bind.
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mTvContent = itemView.findViewById(R.id.tv_msg_content);
        mTvIntegral = itemView.findViewById(R.id.mTvIntegral);
        // The avatar tap, the record tap and the record long-press all go to the holder itself.
        // The message listener can tell the avatar from the record by the tapped view.
        mIvAvatar.setOnClickListener(this);
        mTvContent.setOnClickListener(this);
        mTvContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        mTvContent.setText(msg.getContent());
        // Only type 5 picks the camera icon. Type 6 and any other type get the phone icon; for
        // example, msgType 6 gives tx_icon_voice_call.
        mTvContent.setLeftDrawable(5 == msg.getMsgType() ? R.drawable.tx_icon_video_call : R.drawable.tx_icon_voice_call);
        // Same helper every received row uses, given this layout's avatar, frame and points views.
        setReceiveHead(msg, mIvAvatar, mIvFrame, mTvIntegral);
    }
}
