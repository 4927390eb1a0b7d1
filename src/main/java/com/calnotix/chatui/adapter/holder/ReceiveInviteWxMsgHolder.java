/*
 * Binds a received WeChat card: the other user asks to swap WeChat ids. Tapping the card or its
 * edit button lets the user fill in their own WeChat id (the chat screen does that for type 18).
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;

/**
 * Only createHolder builds this view holder: it inflates the card row, the private constructor
 * looks up the views once, and each setData call runs the base binding before it fills the
 * sender's head. The holder is the click and long-click listener for its own views, so every tap
 * lands in the base class's handlers, which got the listeners through super.
 */
public class ReceiveInviteWxMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private RelativeLayout mRlCard;
    private TextView mTvEditWx;
    private TextView mTvIntegral;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching the row to the RecyclerView, which requires that.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_invite_wx, parent, false);
        return new ReceiveInviteWxMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceiveInviteWxMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                     OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        // The card is a RelativeLayout under the id tv_msg_content. A tap on it and a tap on the
        // edit button reach the same click handler, and only the card also answers a long press.
        mRlCard = itemView.findViewById(R.id.tv_msg_content);
        mTvEditWx = itemView.findViewById(R.id.mTvEditWx);
        mTvIntegral = itemView.findViewById(R.id.mTvIntegral);
        mIvAvatar.setOnClickListener(this);
        mRlCard.setOnClickListener(this);
        mRlCard.setOnLongClickListener(this);
        mTvEditWx.setOnClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        // The base binding of msg and showTime runs first, and only then is the head filled, the
        // same order every holder here keeps.
        super.setData(msg, showTime);
        setReceiveHead(msg, mIvAvatar, mIvFrame, mTvIntegral);
    }
}
