/*
 * Binds one gift message sent by the local user into a row inflated from item_send_gift_msg.
 * createHolder inflates the row and builds the holder, the constructor finds the child views once
 * and wires the avatar click, the failure-icon click and the gift long click, and setData fills
 * the views each time a message is bound. setData writes the gift count and name from the
 * message's gift object, loads the gift image from the message's source URL, and sets the send
 * state, read status, chat-card flag and avatar frame on every bind.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;

public class SendPrivateGiftMsgHolder extends ChatLogBaseHolder {

    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;
    private TextView mTvDate,mTvNick,mTvLvNum,mTvGiftName;
    private FrescoImageView mIvGift;
    private ImageView mIvVip;
    private TextView mTvHaveRead;
    private TextView mTvCharCardFlag;
    private LinearLayout mLlGift;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener,
                                                 OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // The parent supplies only layout parameters; attachToRoot is false, so attaching the view
        // is left to the caller.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_send_gift_msg, parent, false);
        return new SendPrivateGiftMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    /**
     * Private so the holder is only made through createHolder with an already inflated row.
     */
    private SendPrivateGiftMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                    OnMsgClickListener onMsgClickListener,
                                    OnMsgLongClickListener onMsgLongClickListener,
                                     OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mTvCharCardFlag = (TextView) itemView.findViewById(R.id.mTvCharCardFlag);
        mIvFrame = (FrescoImageView) itemView.findViewById(R.id.mIvFrame);
        mTvHaveRead = (TextView) itemView.findViewById(R.id.mTvHaveRead);
        mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
        mIvFailed = (ImageView) itemView.findViewById(R.id.iv_failed);
        mIvVip = (ImageView) itemView.findViewById(R.id.mIvVip);
        mPbSending = (ProgressBar) itemView.findViewById(R.id.pb_sending);
        mIvAvatar = (FrescoImageView) itemView.findViewById(R.id.iv_avatar);
        mIvGift = (FrescoImageView) itemView.findViewById(R.id.mIvGift);
        mTvNick = (TextView) itemView.findViewById(R.id.tv_nick);
        mTvGiftName = (TextView) itemView.findViewById(R.id.mTvGiftName);
        mTvLvNum = (TextView) itemView.findViewById(R.id.mTvLvNum);
        mLlGift = (LinearLayout) itemView.findViewById(R.id.mLlGift);

        // The holder handles these events itself; the gift area takes only long clicks, and no
        // plain tap is wired on it.
        mIvAvatar.setOnClickListener(this);
        mIvFailed.setOnClickListener(this);
        mLlGift.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage data, boolean isFirstMsg) {
        // The date header is shown only for a message the caller flags as first, and otherwise
        // removed from layout.
        if (isFirstMsg) {
            mTvDate.setVisibility(View.VISIBLE);
            setTime(mTvDate,data.getTime());
        } else {
            mTvDate.setVisibility(View.GONE);
        }

        // %1s writes the gift number as a string at least one character wide, so a count of 3
        // fills the template unchanged; getImMessage() and getGift() must both be non-null or this
        // line throws a NullPointerException.
        mTvGiftName.setText(String.format("送你%1s个",data.getImMessage().getGift().getGift_number()));
        // The gift name goes into mTvLvNum, while the count text above goes into mTvGiftName.
        mTvLvNum.setText(data.getImMessage().getGift().getGift_name());

        //加载头像
        FrescoConfig.getGlideGifRoundController(mIvAvatar.getContext(),mIvAvatar,TxUserControl.getInstance().getUserAvatar(),8);
        // The gift picture is loaded from the message's own source URL rather than from the gift
        // object, with no placeholder.
        FrescoConfig.getControllerNoPlace(mIvGift,data.getSource_url());

        // Only one status view stays visible: the failure icon for state 4, the read label for
        // state 5, and the progress bar for every other state.
        if(4 == data.getSendState()) {
            //发送失败
            mIvFailed.setVisibility(View.VISIBLE);
            mPbSending.setVisibility(View.GONE);
            mTvHaveRead.setVisibility(View.GONE);
        } else if (5 == data.getSendState()) {
            //发送成功
            mIvFailed.setVisibility(View.GONE);
            mPbSending.setVisibility(View.GONE);
            mTvHaveRead.setVisibility(View.VISIBLE);
        }else{
            mIvFailed.setVisibility(View.GONE);
            mPbSending.setVisibility(View.VISIBLE);
            mTvHaveRead.setVisibility(View.GONE);
        }

        // The frame follows the local user's settings and is hidden when that string is null or
        // empty.
        if(TextUtils.isEmpty(TxUserControl.getInstance().getUserAvatarFrame())){
            mIvFrame.setVisibility(View.GONE);
        }else {
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame,TxUserControl.getInstance().getUserAvatarFrame());
        }

        // A flag is passed as true only when it equals "Y"; null and any other value give false.
        setHaveReadStatus("Y".equals(data.getReadStatus()),mTvHaveRead);
        setChatCardFlag("Y".equals(data.getChatCardFlag()),mTvCharCardFlag);
    }

}
