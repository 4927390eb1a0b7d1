/*
 * Binds a received dice message in a private chat. setData loads the sender avatar and frame and
 * the dot value. It chooses between playing the roll animation and showing a face right away from
 * the message's first-send flag. After the 3000 ms roll it clears the flag on the message, so
 * later binds show the face directly. When the message has no result, it rolls one locally and
 * passes it to setMorResult. showDiceResult maps a result from "1" to "6" onto the matching face
 * drawable.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;

public class ReceivePrivateChatDiceMsgHolder extends ChatLogBaseHolder{
    private RelativeLayout mRlContent;
    private FrescoImageView mIvAvatar;
    private TextView mTvNick;
    private FrescoImageView mIvMsgContent;
    private FrescoImageView mIvFrame;
    private TextView mTvDate;
    private ImageView mIvVip;
    private TextView mTvIntegral;
    private Runnable mDiceRunnable;

    public static ChatLogBaseHolder createHolder(ViewGroup viewGroup, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener,OnMsgLongClickListener onMsgLongClickListener) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_receive_private_dice_msg, viewGroup, false);
        return new ReceivePrivateChatDiceMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
    }

    private ReceivePrivateChatDiceMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                            OnMsgClickListener onMsgClickListener,OnMsgLongClickListener onMsgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mRlContent = (RelativeLayout) itemView.findViewById(R.id.mRlContent);
        mIvAvatar = (FrescoImageView) itemView.findViewById(R.id.iv_avatar);
        mTvNick = (TextView) itemView.findViewById(R.id.tv_nick);
        mIvFrame = (FrescoImageView) itemView.findViewById(R.id.mIvFrame);
        mIvMsgContent = (FrescoImageView) itemView.findViewById(R.id.iv_msg_content);
        mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
        mIvVip = (ImageView) itemView.findViewById(R.id.mIvVip);
        mTvIntegral = (TextView) itemView.findViewById(R.id.mTvIntegral);
        mIvAvatar.setOnClickListener(this);
        // The dice image takes both taps and long presses, and both go to the base class's
        // handlers.
        mIvMsgContent.setOnClickListener(this);
        mIvMsgContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        // The base binding runs first; the date view is then set again from showTime.
        super.setData(msg, showTime);
        if(showTime) {
            mTvDate.setVisibility(View.VISIBLE);
            setTime(mTvDate, msg.getTime());
        }else{
            mTvDate.setVisibility(View.GONE);
        }
        FrescoConfig.getGlideGifRoundController(mIvAvatar.getContext(),mIvAvatar,msg.getHeader(),8);
        mRlContent.removeCallbacks(mDiceRunnable);
        mDiceRunnable = null;
        // first display: show the rolling animation, then the result after a delay
        if("Y".equals(msg.getFirstSend())){
            FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_roll_dice);
            // The runnable captures msg and runs on the main thread 3000 ms later through the
            // content layout's handler.
            mDiceRunnable = new Runnable() {
                @Override
                public void run() {
                    // The flag is cleared before the result is shown, so any rebind after this
                    // point takes the direct path below.
                    msg.setFirstSend("N");
                    if(!TextUtils.isEmpty(msg.getDiceResult())) {
                        showDiceResult(msg.getDiceResult());
                    }else{
                        // Math.random() is in [0,1), so the cast gives 0 to 5 and the +1 gives 1
                        // to 6; for example, 0.73 gives 4.38, cast to 4, giving "5".
                        String diceNum=String.valueOf((int)(Math.random()*6)+1);
                        msg.setMorResult(diceNum);
                        showDiceResult(diceNum);
                    }
                }
            };
            mRlContent.postDelayed(mDiceRunnable, 3000);
        }else{
            // Messages past their first display show the stored result with no animation.
            showDiceResult(msg.getDiceResult());
        }
        if(TextUtils.isEmpty(msg.getImMessage().getFromUser().getUser_avatar_frame())){
            mIvFrame.setVisibility(View.GONE);
        }else{
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame,msg.getImMessage().getFromUser().getUser_avatar_frame());
        }
        // A card flag of exactly "Y" selects the card-specific dot value; any other value uses the
        // regular chat dot.
        if ("Y".equals(msg.getChatCardFlag())) {
            setGetDotNum(msg.getImMessage().getUser_chat_card_flg_new_dot(), msg.getImMessage().getUser_chat_price_status(), mTvIntegral);
        } else {
            setGetDotNum(msg.getImMessage().getUser_chat_dot(), msg.getImMessage().getUser_chat_price_status(), mTvIntegral);
        }
    }

    /**
     * Sets the dice image for the given result string; there is no default case, so any value
     * other than "1" to "6" leaves the current image unchanged.
     */
    private void showDiceResult(String diceResult){
        switch (diceResult){
            case "1":
                if(mIvMsgContent!=null){
                    FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_dice_1);
                }
                break;
            case "2":
                if(mIvMsgContent!=null){
                    FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_dice_2);
                }
                break;
            case "3":
                if(mIvMsgContent!=null){
                    FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_dice_3);
                }
                break;
            case "4":
                if(mIvMsgContent!=null){
                    FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_dice_4);
                }
                break;
            case "5":
                if(mIvMsgContent!=null){
                    FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_dice_5);
                }
                break;
            case "6":
                if(mIvMsgContent!=null){
                    FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_dice_6);
                }
                break;
        }
    }
}
