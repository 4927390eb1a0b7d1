/*
 * Binds a notice made of several lines (type 91), such as the notes left by withdrawn messages:
 * one row per extra entry of the message (its words, a divider between rows), or the message text
 * as a single row when it has none. Tapping a row reports the entry to the notice listener.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.recycler.TxMeaRecyclerView;
import com.hn.library.recycler.TxWrapLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One nested list per holder; its adapter is built once in the constructor and refilled on each
 * bind instead of being replaced per message.
 */
public class RevokeMsgHolder extends ChatLogBaseHolder {
    private TxMeaRecyclerView mRecycler;
    private OnRevokeMsgClickListener mOnRevokeMsgClickListener;
    /**
     * Rows of the latest bind; the inner adapter reads it on every count and bind.
     */
    private final List<IMMessageImpl.ExtraBean> mRows = new ArrayList<>();
    /**
     * Message text of the latest bind, shown as the single fallback row when mRows is empty; it
     * may be null.
     */
    private String mText;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnRevokeMsgClickListener onRevokeMsgClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_revoke_msg, parent, false);
        return new RevokeMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onRevokeMsgClickListener);
    }

    private RevokeMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                            OnMsgLongClickListener onMsgLongClickListener, OnRevokeMsgClickListener onRevokeMsgClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        mOnRevokeMsgClickListener = onRevokeMsgClickListener;
        mRecycler = itemView.findViewById(R.id.mRecycler);
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        // The anonymous adapter captures this holder, so it reads mRows and mText as they stand at
        // each bind call, not as they were when the adapter was made.
        mRecycler.setAdapter(new CommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.item_revoke_child_msg;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, final int position) {
                // With no extras the adapter still reports one item, so position 0 maps to a null
                // row and the text falls back to mText, or to an empty string if that is null too.
                final IMMessageImpl.ExtraBean row = mRows.isEmpty() ? null : mRows.get(position);
                holder.setTextViewText(R.id.mTvContent, row == null ? (mText == null ? "" : mText) : row.getContent());
                // Divider on every row but the last: with three rows, positions 0 and 1 show it
                // and position 2 hides it; the single fallback row never shows it.
                holder.getView(R.id.mRlLine).setVisibility(position < getItemCount() - 1 ? View.VISIBLE : View.GONE);
                holder.getView(R.id.mRlContent).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fallback row has no entry to report, so its taps do nothing.
                        if (row != null && mOnRevokeMsgClickListener != null) {
                            // The row is the one captured at bind time, while the position is read
                            // when the tap happens.
                            mOnRevokeMsgClickListener.onRevokeMsgClickListener(row.getType(), getAdapterPosition(), row);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                // Never zero, so a message without extras still shows one line of text.
                return mRows.isEmpty() ? 1 : mRows.size();
            }
        });
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // Clearing first keeps the entries of a recycled message out of the new list.
        mRows.clear();
        if (msg.getImMessage() != null && msg.getImMessage().haveExtra()) {
            // Extras are copied only when haveExtra() says so; otherwise the list stays empty and
            // the text row is used.
            mRows.addAll(msg.getImMessage().getExtra());
        }
        mText = msg.getContent();
        if (mRecycler.getAdapter() != null) {
            // The nested adapter survives across binds, so it has to be told that mRows and mText
            // changed.
            mRecycler.getAdapter().notifyDataSetChanged();
        }
    }
}
