/*
 * Binds a received picture in a private chat: the sender's avatar and frame, the picture from the
 * message's URL and the points it earns. Tapping the picture opens the viewer, long-pressing it the
 * message menu.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;

/**
 * Only createHolder builds this holder. The constructor looks up the avatar, frame, picture and
 * points views once and registers the holder on them, and setData binds a new message into those
 * views each time the row is reused.
 */
public class ReceivePictureMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private FrescoImageView mIvMsgContent;
    private TextView mTvIntegral;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        // With attachToRoot false, the RecyclerView attaches the row itself, and the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_picture_msg, parent, false);
        return new ReceivePictureMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceivePictureMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                    OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mIvMsgContent = itemView.findViewById(R.id.iv_msg_content);
        mTvIntegral = itemView.findViewById(R.id.mTvIntegral);
        mIvAvatar.setOnClickListener(this);
        mIvMsgContent.setOnClickListener(this);
        // Only the picture answers both a tap and a long press; the avatar answers a tap alone.
        mIvMsgContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // The picture comes from getFileUrl() alone, with no fallback to the content as in the
        // group picture holder.
        loadImage(mIvMsgContent, msg.getFileUrl());
        // The points view goes to setReceiveHead along with the avatar and frame, so this holder
        // sets nothing on it itself.
        setReceiveHead(msg, mIvAvatar, mIvFrame, mTvIntegral);
    }
}
