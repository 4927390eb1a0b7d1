/*
 * Binds a picture the user sent in a private chat: the local file while it is still on the device
 * (so the picture shows before the upload ends), otherwise its URL, plus own avatar, frame, send
 * state and chat-card flag. Tapping the picture opens the viewer, long-pressing it the menu.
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
 * Each row is built once by createHolder and then filled by setData, possibly many times. The view
 * fields below are looked up only once, in initView, and every later bind reuses them.
 */
public class SendPictureMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private FrescoImageView mIvMsgContent;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;
    private TextView mTvHaveRead;
    private TextView mTvCharCardFlag;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // Inflating with attachToRoot false applies the parent's layout params but does not add
        // the view to the parent, which leaves attaching the row to whoever holds the holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_picture_msg, parent, false);
        return new SendPictureMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    /**
     * The constructor is private, so rows of this type come only from createHolder, which always
     * pairs them with the picture layout.
     */
    private SendPictureMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                 OnMsgLongClickListener onMsgLongClickListener, OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        // initView runs after the base constructor, so every field is set before the first setData
        // call. Each id it looks up must exist in the layout, or the listener call on that missing
        // view throws.
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mIvMsgContent = itemView.findViewById(R.id.iv_msg_content);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mTvHaveRead = itemView.findViewById(R.id.mTvHaveRead);
        mTvCharCardFlag = itemView.findViewById(R.id.mTvCharCardFlag);
        // The holder itself handles both clicks and long clicks. Only the avatar, the failure icon
        // and the picture get listeners, and the base class tells those views apart.
        mIvAvatar.setOnClickListener(this);
        mIvFailed.setOnClickListener(this);
        mIvMsgContent.setOnClickListener(this);
        mIvMsgContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        // The shared part of the bind, given showTime, runs first in the base class. The lines
        // after it touch only views this holder owns.
        super.setData(msg, showTime);
        loadImage(mIvMsgContent, localOrUrl(msg));
        // The avatar, frame, spinner, failure icon, read label and chat-card flag all go to one
        // helper. The other private-chat send holders here make the same call.
        setSendHead(msg, mIvAvatar, mIvFrame, mPbSending, mIvFailed, mTvHaveRead, mTvCharCardFlag);
    }
}
