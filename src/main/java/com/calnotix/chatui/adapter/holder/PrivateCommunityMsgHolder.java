/*
 * Binds the community notice (type 96): the other user's latest post with its picture, text and
 * time. Tapping the card opens the post.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.time.DataTimeUtils;

public class PrivateCommunityMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvImg;
    private TextView mTvContent;
    private TextView mTvTime;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adapter_private_community, parent, false);
        return new PrivateCommunityMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private PrivateCommunityMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                      OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        mIvImg = itemView.findViewById(R.id.mIvImg);
        mTvContent = itemView.findViewById(R.id.mTvContent);
        mTvTime = itemView.findViewById(R.id.mTvTime);
        // Registers the holder itself on the whole item view. A tap anywhere on the card, picture
        // or text, is handled as one message click. No long-press is registered.
        itemView.setOnClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // The post sits inside the attached IM message. If either is missing, post is null and the
        // fallback below runs.
        IMMessageImpl.RecentShortPostsBean post = msg.getImMessage() == null ? null : msg.getImMessage().getRecent_short_posts();
        // Fallback when there is no post: show the plain message content, blank the time and hide
        // the picture. Every field is reset because a recycled holder still shows the previous
        // row's values.
        if (post == null) {
            mTvContent.setText(msg.getContent());
            mTvTime.setText("");
            mIvImg.setVisibility(View.GONE);
            return;
        }
        mTvContent.setText(post.getShort_posts_word());
        // The shared community formatter turns the post's creation time into the card's time text.
        mTvTime.setText(DataTimeUtils.timeCommunity(post.getShort_posts_create_time()));
        // A null or empty image string hides the picture, as for a text-only post. The load below
        // still runs with that same value.
        mIvImg.setVisibility(TextUtils.isEmpty(post.getShort_posts_images()) ? View.GONE : View.VISIBLE);
        loadImage(mIvImg, post.getShort_posts_images());
    }
}
