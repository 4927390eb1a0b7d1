/*
 * Binds a received family invitation written as text: the invitation followed by two links,
 * "查看家族" and "加入家族". The links report the message's family (room) id and the row's position
 * to the family-invite listener, which shows the family or joins it.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

public class ReceiveInviteFamilyTextMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private QMUISpanTouchFixTextView mTvContent;
    private TextView mTvIntegral;
    /**
     * Passed to familyInviteText on every bind, so the two links call back into this listener with
     * the current row's data.
     */
    private OnFamilyInviteClickListener mOnFamilyInviteClickListener;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnFamilyInviteClickListener onFamilyInviteClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_invite_family_msg, parent, false);
        return new ReceiveInviteFamilyTextMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onFamilyInviteClickListener);
    }

    private ReceiveInviteFamilyTextMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                             OnMsgLongClickListener onMsgLongClickListener, OnFamilyInviteClickListener onFamilyInviteClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        mOnFamilyInviteClickListener = onFamilyInviteClickListener;
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mTvContent = itemView.findViewById(R.id.tv_msg_content);
        mTvIntegral = itemView.findViewById(R.id.mTvIntegral);
        mIvAvatar.setOnClickListener(this);
        // The text takes only a long press. Taps on it are left to the link spans set up in the
        // bind.
        mTvContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // Movement method and touch forwarding are set on every bind, before setText. This lets
        // the new link spans take taps instead of the touch passing to the row.
        mTvContent.setMovementMethodDefault();
        mTvContent.setNeedForceEventToParent(false);
        // familyInviteText builds the invitation with its two links, bound to this message and the
        // listener.
        mTvContent.setText(familyInviteText(msg, true, mOnFamilyInviteClickListener));
        // Fills the sender's avatar, frame and earned points with the shared helper used by the
        // other received rows.
        setReceiveHead(msg, mIvAvatar, mIvFrame, mTvIntegral);
    }
}
