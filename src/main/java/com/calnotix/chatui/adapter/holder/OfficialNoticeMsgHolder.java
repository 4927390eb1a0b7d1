/*
 * Binds an official or system notice (type 90): one centred text line, with the date line above
 * it when due.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.coorchice.library.SuperTextView;

/**
 * Registers no click or long-press listener of its own, so the row only shows text. Anything else
 * on it comes from the base holder's binding.
 */
public class OfficialNoticeMsgHolder extends ChatLogBaseHolder {
    private SuperTextView mTvContent;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params but leaves attaching the view to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_official_notice_msg, parent, false);
        return new OfficialNoticeMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private OfficialNoticeMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                    OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        mTvContent = itemView.findViewById(R.id.mTvContent);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        // The base bind runs first, so the date line is settled before the text is set. showTime
        // is only passed through.
        super.setData(msg, showTime);
        mTvContent.setText(msg.getContent());
    }
}
