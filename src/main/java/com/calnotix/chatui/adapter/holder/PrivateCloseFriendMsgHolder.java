/*
 * Binds the pin-friend card (type 94): a card offering to pin this chat to the top of the message
 * list. Tapping its button pins the chat once; a used card shows as pinned.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;

public class PrivateCloseFriendMsgHolder extends ChatLogBaseHolder {
    private TextView mTvTop;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_private_close_friend, parent, false);
        return new PrivateCloseFriendMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private PrivateCloseFriendMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                        OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        mTvTop = itemView.findViewById(R.id.mTvTop);
        mTvTop.setOnClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        boolean top = "Y".equals(msg.getTopFlag());
        mTvTop.setText(top ? "已置顶" : "置顶");
        mTvTop.setSelected(top);
        mTvTop.setEnabled(!top);
    }
}
