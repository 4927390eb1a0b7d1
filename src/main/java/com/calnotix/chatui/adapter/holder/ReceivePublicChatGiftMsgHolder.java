/*
 * Binds a gift another member sent in the group chat: the sender's head and a nested list with one
 * line per recipient (the gift's picture, the recipient's avatar, "送给 <nickname>" and the count
 * with the gift's name). Long-pressing the list block opens the message menu.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxUiUtils;
import com.seldarel.bean.TxChatMessageUserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Each chat row holds its own inner RecyclerView. Its anonymous adapter owns no data and reads the
 * holder's mGift and mData fields whenever it binds or counts. setData replaces both fields and
 * only then asks the inner adapter to redraw; if the fields were replaced after
 * notifyDataSetChanged, the inner rows could show the previous message's gift. Only the avatar tap
 * and the content block's long press are wired to the holder.
 */
public class ReceivePublicChatGiftMsgHolder extends ChatLogBaseHolder {
    private RecyclerView mRecycler;
    private RelativeLayout mRlContent;
    private TextView mTvReward;
    /**
     * Recipients of the latest bind and its gift; the inner adapter reads both when it binds.
     */
    private List<TxChatMessageUserBean> mData = new ArrayList<>();
    private IMMessageImpl.GiftBean mGift;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_public_chat_gift_msg, parent, false);
        return new ReceivePublicChatGiftMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceivePublicChatGiftMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                           OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        itemView.findViewById(R.id.iv_avatar).setOnClickListener(this);
        mRecycler = itemView.findViewById(R.id.mRecycler);
        mRlContent = itemView.findViewById(R.id.mRlContent);
        mTvReward = itemView.findViewById(R.id.mTvReward);
        mRlContent.setOnLongClickListener(this);
        mRecycler.setHasFixedSize(true);
        // A vertical, non-reversed layout stacks one line per recipient from top to bottom, using
        // the context from TxUiUtils rather than the row view.
        mRecycler.setLayoutManager(new TxWrapLinearLayoutManager(TxUiUtils.getContext(), RecyclerView.VERTICAL, false));
        mRecycler.setAdapter(new CommRecyclerAdapter() {
            @Override
            protected int getLayoutID(int viewType) {
                // Every inner row uses the same layout, whatever the viewType is.
                return R.layout.item_adpter_family_gift_receive;
            }

            @Override
            protected void onBindView(BaseViewHolder holder, int position) {
                // mGift cannot be null here, because getItemCount reports zero rows while it is
                // null.
                FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvGift), mGift.getGift_logo());
                FrescoConfig.getController((FrescoImageView) holder.getView(R.id.mIvReceive), mData.get(position).getUser_avatar());
                // The send line is the family_send_to format with the recipient's nickname as its
                // only argument.
                SpannableString sp = new SpannableString(String.format(TxUiUtils.getString(R.string.family_send_to), mData.get(position).getUser_nickname()));
                // As on the other gift rows, the nickname part (from index 3) is coloured.
                if (sp.length() > 3) {
                    // The length check keeps setSpan away from an empty or backwards range: a
                    // string of three characters or fewer has nothing after index 3 to colour.
                    sp.setSpan(new ForegroundColorSpan(ContextCompat.getColor(TxUiUtils.getContext(), R.color.alp_white)), 3, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                holder.setTextViewText(R.id.mTvSendContent, sp);
                // The count line is built from the gift, not the recipient, so with gift number 2
                // and three recipients, all three rows show the same count of 2 and the same name.
                holder.setTextViewText(R.id.mTvGiftName, String.format(TxUiUtils.getString(R.string.family_gift_num), mGift.getGift_number(), mGift.getGift_name()));
            }

            @Override
            public int getItemCount() {
                // Zero rows while no gift is bound keeps onBindView from touching a null mGift;
                // otherwise there is one row per recipient.
                return mGift == null ? 0 : mData.size();
            }
        });
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        setPublicUser(msg, false);
        mGift = msg.getImMessage() == null ? null : msg.getImMessage().getGift();
        // mData takes the list the gift's getter returns. A missing gift or list falls back to a
        // new empty list, so mData.size() never meets null.
        mData = mGift == null || mGift.getTo_user_list() == null ? new ArrayList<TxChatMessageUserBean>() : mGift.getTo_user_list();
        // This rebinds every inner row at once, since no per-item changes between messages are
        // tracked.
        mRecycler.getAdapter().notifyDataSetChanged();
        // The message carries no reward figure for the viewer, so the reward line stays hidden.
        mTvReward.setVisibility(View.GONE);
    }
}
