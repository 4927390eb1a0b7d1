/*
 * Binds the notice about a group red packet (type 97), e.g. who sent or opened one: one centred
 * line whose extra words are links reported to the notice listener.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.view.spantext.QMUISpanTouchFixTextView;

public class PublicChatRedpacketMsgHolder extends ChatLogBaseHolder {
    private QMUISpanTouchFixTextView mTvContent;
    /**
     * Kept here because only this holder type gets the link listener. The base holder takes just
     * the avatar, click and long-click listeners.
     */
    private OnRevokeMsgClickListener mOnRevokeMsgClickListener;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnRevokeMsgClickListener onRevokeMsgClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_public_chat_redpacket_msg, parent, false);
        return new PublicChatRedpacketMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onRevokeMsgClickListener);
    }

    private PublicChatRedpacketMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                         OnMsgLongClickListener onMsgLongClickListener, OnRevokeMsgClickListener onRevokeMsgClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        mOnRevokeMsgClickListener = onRevokeMsgClickListener;
        mTvContent = itemView.findViewById(R.id.mTvContent);
        // Set once in the constructor rather than on every bind. The default movement method lets
        // the link spans take taps. Turning off forced forwarding keeps those touches on the text
        // view instead of handing them to the parent row.
        mTvContent.setMovementMethodDefault();
        mTvContent.setNeedForceEventToParent(false);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // extraSpans combines the content with the message's extra data into text whose links call
        // the listener. A message with no attached IM message hands extraSpans a null extra.
        mTvContent.setText(extraSpans(msg.getContent(), msg.getImMessage() == null ? null : msg.getImMessage().getExtra(), mOnRevokeMsgClickListener));
    }
}
