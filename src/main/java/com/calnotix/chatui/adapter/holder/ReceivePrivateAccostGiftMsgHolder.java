/*
 * Binds a received gift row in a private chat. createHolder inflates the layout and the
 * constructor wires clicks: the send button and avatar report taps, and the gift block reports
 * long presses. setData fills the optional timestamp, the recipient's nickname, sender avatar,
 * gift image, gift name with count, and the sender's avatar frame. It also picks the send-button
 * label from the gift's category. The integral text is always hidden here.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;

public class ReceivePrivateAccostGiftMsgHolder extends ChatLogBaseHolder{
    private RelativeLayout mLlGift;
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private TextView mTvNick;
    private TextView mTvDate;
    private FrescoImageView mIvGift;
    private TextView mTvGiftName;
    private TextView mTvGiftNum;
    private TextView mTvIntegral;
    private TextView mTvGiftSend;

    public static ChatLogBaseHolder createHolder(ViewGroup viewGroup, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener,OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_receive_accost_gift_msg, viewGroup, false);
        return new ReceivePrivateAccostGiftMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceivePrivateAccostGiftMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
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
        mLlGift = (RelativeLayout) itemView.findViewById(R.id.mLlGift);
        mTvGiftSend=itemView.findViewById(R.id.mTvGiftSend);
        // All three listeners point at this holder, so the base class's click handling decides
        // what each tap means.
        mTvGiftSend.setOnClickListener(this);
        mIvAvatar.setOnClickListener(this);
        mLlGift.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        // setData does not call super.setData, so the date and every other view are filled here
        // alone.
        if (showTime) {
            mTvDate.setVisibility(View.VISIBLE);
            setTime(mTvDate, msg.getTime());
        } else {
            mTvDate.setVisibility(View.GONE);
        }
        mTvIntegral.setVisibility(View.GONE);
        // The recipient nickname comes from getToUser, which must be non-null for this row.
        mTvGiftName.setText(String.format("送给%1s",msg.getImMessage().getToUser().getUser_nickname()));
        FrescoConfig.getGlideGifRoundController(mIvAvatar.getContext(),mIvAvatar,msg.getHeader(),8);
        FrescoConfig.getControllerNoPlace(mIvGift,msg.getSource_url());
        // Example: gift name "Rose" with number 3 renders as "Rosex3" followed by the unit
        // character.
        mTvGiftNum.setText(String.format("%1sx%2s个",msg.getImMessage().getGift().getGift_name(),msg.getImMessage().getGift().getGift_number()));
        // An empty or null frame URL hides the frame view. Otherwise it is shown and loaded, so a
        // recycled row never keeps a stale frame.
        if(TextUtils.isEmpty(msg.getImMessage().getFromUser().getUser_avatar_frame())){
            mIvFrame.setVisibility(View.GONE);
        }else{
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame,msg.getImMessage().getFromUser().getUser_avatar_frame());
        }
        // Only the exact category "send" selects the continue-send label; any other value,
        // including null, selects the return-send label.
        if("send".equals(msg.getImMessage().getGift().getGift_category())){
            mTvGiftSend.setText(R.string.continue_send_gift);
        }else{
            mTvGiftSend.setText(R.string.return_send_gift);
        }
    }
}
