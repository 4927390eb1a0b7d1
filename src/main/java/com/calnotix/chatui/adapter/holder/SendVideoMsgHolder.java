/*
 * Binds a video the user sent in a private chat: its cover (the local thumbnail until it is
 * uploaded), the play mark, own avatar and frame, send state and chat-card flag. Tapping the cover
 * plays the video, long-pressing it opens the menu, the failure icon resends.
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
 * This holder has no earnings label, unlike the text, topic and voice sender holders. The cover
 * image is the only content view, and it takes both a tap and a long press.
 */
public class SendVideoMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private FrescoImageView mIvMsgContent;
    private ImageView mIvPlay;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;
    private TextView mTvHaveRead;
    private TextView mTvCharCardFlag;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // item_send_video_msg must hold all eight ids looked up in initView, including mIvPlay.
        // Otherwise the setVisibility call in setData would throw on a null field.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_video_msg, parent, false);
        return new SendVideoMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    private SendVideoMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                               OnMsgLongClickListener onMsgLongClickListener, OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mIvMsgContent = itemView.findViewById(R.id.iv_msg_content);
        mIvPlay = itemView.findViewById(R.id.mIvPlay);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mTvHaveRead = itemView.findViewById(R.id.mTvHaveRead);
        mTvCharCardFlag = itemView.findViewById(R.id.mTvCharCardFlag);
        mIvAvatar.setOnClickListener(this);
        mIvFailed.setOnClickListener(this);
        // The same view gets both listeners, so a tap and a long press on the cover reach two
        // different handlers of this holder.
        mIvMsgContent.setOnClickListener(this);
        mIvMsgContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // The cover is taken from source_url through loadImage, the same helper the group welcome
        // holder uses for its picture. No placeholder or size is set here.
        loadImage(mIvMsgContent, msg.getSource_url());
        // The play mark is made visible on every bind, so a recycled holder shows it whatever a
        // previous bind left on the view.
        mIvPlay.setVisibility(View.VISIBLE);
        // setSendHead comes last, after the cover, with the same six views that every private
        // sender holder passes.
        setSendHead(msg, mIvAvatar, mIvFrame, mPbSending, mIvFailed, mTvHaveRead, mTvCharCardFlag);
    }
}
