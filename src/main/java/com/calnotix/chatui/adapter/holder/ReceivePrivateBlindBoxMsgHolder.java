/*
 * Binds a received blind-box gift row in a private chat. createHolder inflates the layout, and
 * initView wires avatar taps and long presses on the gift block to this holder. setData shows or
 * hides the timestamp and loads the sender avatar and gift image. It writes the gift count and
 * name into two text views and toggles the sender's avatar frame. The integral text is always
 * hidden.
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

public class ReceivePrivateBlindBoxMsgHolder extends ChatLogBaseHolder{
    private LinearLayout mLlGift;
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private TextView mTvNick;
    private TextView mTvDate;
    private FrescoImageView mIvGift;
    private TextView mTvGiftName;
    private TextView mTvGiftNum;
    private TextView mTvIntegral;

    public static ChatLogBaseHolder createHolder(ViewGroup viewGroup, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener,OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_receive_blind_box_msg, viewGroup, false);
        return new ReceivePrivateBlindBoxMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceivePrivateBlindBoxMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                            OnMsgClickListener onMsgClickListener,OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = (FrescoImageView) itemView.findViewById(R.id.iv_avatar);
        mIvFrame = (FrescoImageView) itemView.findViewById(R.id.mIvFrame);
        mIvGift = (FrescoImageView) itemView.findViewById(R.id.mIvGift);
        mTvNick = (TextView) itemView.findViewById(R.id.tv_nick);
        mTvGiftName = (TextView) itemView.findViewById(R.id.mTvGiftName);
        mTvGiftNum = (TextView) itemView.findViewById(R.id.mTvGiftNum);
        mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
        mTvIntegral = (TextView) itemView.findViewById(R.id.mTvIntegral);
        mLlGift = (LinearLayout) itemView.findViewById(R.id.mLlGift);
        mIvAvatar.setOnClickListener(this);
        // Long presses on the gift block, not the whole row, reach the base class's long-click
        // handling.
        mLlGift.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        // This setData does not call super.setData, so only the views set below are refreshed on
        // each bind.
        if (showTime) {
            mTvDate.setVisibility(View.VISIBLE);
            setTime(mTvDate, msg.getTime());
        } else {
            mTvDate.setVisibility(View.GONE);
        }
        mTvIntegral.setVisibility(View.GONE);
        // The count sits in the title view and the gift name in mTvGiftNum; for example, a number
        // of 2 gives the prefix followed by 2 and the unit character.
        mTvGiftName.setText(String.format("送你%1s个",msg.getImMessage().getGift().getGift_number()));
        FrescoConfig.getGlideGifRoundController(mIvAvatar.getContext(),mIvAvatar,msg.getHeader(),8);
        FrescoConfig.getControllerNoPlace(mIvGift,msg.getSource_url());
        // The gift name is written unformatted; the count is already shown in the title.
        mTvGiftNum.setText(msg.getImMessage().getGift().getGift_name());
        // The frame is toggled on every bind so a recycled row that had a frame loses it when the
        // new sender has none.
        if(TextUtils.isEmpty(msg.getImMessage().getFromUser().getUser_avatar_frame())){
            mIvFrame.setVisibility(View.GONE);
        }else{
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame,msg.getImMessage().getFromUser().getUser_avatar_frame());
        }

    }
}
