/*
 * Binds a received private gift message: the date row, the sender's avatar with an optional frame,
 * and the gift image with its count and name. Rows are built only through createHolder, which
 * inflates the layout and looks up the views once. setData then resets every view it touches on
 * each bind, so a recycled row keeps nothing from its previous message. Taps on the avatar and
 * long-presses on the gift block go to the handlers inherited from ChatLogBaseHolder.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;

public class ReceivePrivateGiftMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private TextView mTvNick;
    private FrescoImageView mIvFrame;
    private FrescoImageView mIvGift;
    private TextView mTvGiftName;
    private TextView mTvGiftNum;
    private TextView mTvDate;
    private TextView mTvIntegral;
    private LinearLayout mLlGift;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener, OnMsgLongClickListener msgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_gift_msg, parent, false);
        return new ReceivePrivateGiftMsgHolder(view, onAvatarClickListener, onMsgClickListener, msgLongClickListener);
    }


    private ReceivePrivateGiftMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener, OnMsgLongClickListener msgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, msgLongClickListener);
        initView(itemView);
    }

    private void initView(View view) {
        mIvAvatar = view.findViewById(R.id.iv_avatar);
        mIvFrame = view.findViewById(R.id.mIvFrame);
        mIvGift = view.findViewById(R.id.mIvGift);
        mTvNick = view.findViewById(R.id.tv_nick);
        mTvGiftName = view.findViewById(R.id.mTvGiftName);
        mTvGiftNum = view.findViewById(R.id.mTvGiftNum);
        mTvDate = view.findViewById(R.id.tv_date);
        mTvIntegral = view.findViewById(R.id.mTvIntegral);
        mLlGift = view.findViewById(R.id.mLlGift);
        mIvAvatar.setOnClickListener(this);
        // Only the gift block reacts to long-press. No tap handler is set on the gift itself,
        // unlike the mora holder's content image.
        mLlGift.setOnLongClickListener(this);
    }

    @Override
    public void setData(final IMessage data, boolean isShowTime) {
        if (isShowTime) {
            mTvDate.setVisibility(View.VISIBLE);
            setTime(mTvDate, data.getTime());
        } else {
            mTvDate.setVisibility(View.GONE);
        }

        // The dot/price label is always hidden for gift messages, whatever the message carries.
        mTvIntegral.setVisibility(View.GONE);

        // mTvGiftName gets the count phrase. A gift_number of 5 formats as "送你5个". Width 1 in %1s
        // is only a minimum, so longer counts are not cut.
        mTvGiftName.setText(String.format("送你%1s个", data.getImMessage().getGift().getGift_number()));
        FrescoConfig.getGlideGifRoundController(mIvAvatar.getContext(), mIvAvatar, data.getHeader(), 8);
        // The gift picture comes from the message's source URL, loaded without a placeholder.
        FrescoConfig.getControllerNoPlace(mIvGift, data.getSource_url());
        // mTvGiftNum gets the gift's name, not its count.
        mTvGiftNum.setText(data.getImMessage().getGift().getGift_name());
        if (TextUtils.isEmpty(data.getImMessage().getFromUser().getUser_avatar_frame())) {
            mIvFrame.setVisibility(View.GONE);
        } else {
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame, data.getImMessage().getFromUser().getUser_avatar_frame());
        }
    }
}
