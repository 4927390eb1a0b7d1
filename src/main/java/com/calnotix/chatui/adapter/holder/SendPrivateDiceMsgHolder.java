/*
 * Binds one dice message sent by the local user into a chat row inflated from item_send_dice_msg.
 * createHolder inflates the row and builds the holder, the constructor finds the child views once
 * and wires click handling, and setData fills those views each time a message is bound. When the
 * message has no dice result yet, setData shows a rolling image, then after three seconds draws a
 * face from 1 to 6, writes it back into the message and shows it through showDiceResult, so later
 * binds reuse the stored face. Send state, read status, the chat-card flag and the avatar frame
 * are refreshed on every bind.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;

public class SendPrivateDiceMsgHolder extends ChatLogBaseHolder {

    private FrescoImageView mIvAvatar;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;
    private TextView mTvDate,mTvNick;
    private RelativeLayout mRlContent;
    private FrescoImageView mIvMsgContent;
    private ImageView mIvVip;
    private TextView mTvHaveRead;
    private TextView mTvCharCardFlag;
    private FrescoImageView mIvFrame;
    private Runnable mRollTask;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener,
                                                 OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // The parent supplies only layout parameters; attachToRoot is false, so the returned view
        // is left for the caller to attach.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_send_dice_msg, parent, false);
        return new SendPrivateDiceMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    /**
     * Private so holders are built only through createHolder, which supplies the inflated row.
     */
    private SendPrivateDiceMsgHolder(View itemView,OnAvatarClickListener onAvatarClickListener,
                                    OnMsgClickListener onMsgClickListener,
                                    OnMsgLongClickListener onMsgLongClickListener,
                                     OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mTvCharCardFlag = (TextView) itemView.findViewById(R.id.mTvCharCardFlag);
        mRlContent = (RelativeLayout) itemView.findViewById(R.id.mRlContent);
        mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
        mTvHaveRead = (TextView) itemView.findViewById(R.id.mTvHaveRead);
        mIvFrame = (FrescoImageView) itemView.findViewById(R.id.mIvFrame);
        mIvFailed = (ImageView) itemView.findViewById(R.id.iv_failed);
        mIvVip = (ImageView) itemView.findViewById(R.id.mIvVip);
        mPbSending = (ProgressBar) itemView.findViewById(R.id.pb_sending);
        mIvAvatar = (FrescoImageView) itemView.findViewById(R.id.iv_avatar);
        mTvNick = (TextView) itemView.findViewById(R.id.tv_nick);
        mIvMsgContent = (FrescoImageView) itemView.findViewById(R.id.iv_msg_content);

        // Only the avatar, the content image and the failure icon get handlers, and the holder
        // itself receives their events; the content image also takes long clicks.
        mIvAvatar.setOnClickListener(this);
        mIvMsgContent.setOnClickListener(this);
        mIvMsgContent.setOnLongClickListener(this);
        mIvFailed.setOnClickListener(this);
    }

    @Override
    public void setData(final IMessage data, boolean isFirstMsg) {
        super.setData(data, isFirstMsg);
        mRlContent.removeCallbacks(mRollTask);
        // The date header appears only when the caller marks this as the first message shown;
        // otherwise GONE removes it from layout.
        if (isFirstMsg) {
            mTvDate.setVisibility(View.VISIBLE);
            setTime(mTvDate,data.getTime());
        } else {
            mTvDate.setVisibility(View.GONE);
        }

        //加载头像
        FrescoConfig.getGlideGifRoundController(mIvAvatar.getContext(),mIvAvatar,TxUserControl.getInstance().getUserAvatar(),8);

        // An empty or null result means no face has been drawn yet, so the rolling image is shown
        // and the roll is finished 3000 ms later on the UI thread through the content layout's
        // message queue.
        if(TextUtils.isEmpty(data.getDiceResult())){
            FrescoConfig.getController(mIvMsgContent,R.drawable.tx_icon_roll_dice);
            mRlContent.postDelayed(mRollTask = new Runnable() {
                @Override
                public void run() {
                    // Set before any face is shown, so every bind after this point falls into the
                    // else-if branch below instead of starting another delayed roll.
                    data.setFirstSend("N");
                    // A result set on the message during the three-second wait wins over a new
                    // roll.
                    if(!TextUtils.isEmpty(data.getDiceResult())){
                        showDiceResult(data.getDiceResult());
                    }else{
                        // Math.random() is in [0, 1), so the product is in [0, 6); the cast
                        // truncates to 0..5 and adding 1 gives 1..6, for example 0.73 gives 4.38,
                        // then 4, then "5".
                        String result = String.valueOf((int)(Math.random()*6)+1);
                        // Stored on the message so later binds show this same face instead of
                        // rolling again.
                        data.setDiceResult(result);
                        showDiceResult(result);
                    }
                }
            },3000);
        } else if(!"Y".equals(data.getFirstSend())){
            // Reached only with a non-empty result and a firstSend other than "Y", null included;
            // when firstSend is "Y" nothing is drawn here and the image keeps whatever it last
            // showed.
            showDiceResult(data.getDiceResult());
        }

        // Exactly one of the three status views stays visible: the failure icon for state 4, the
        // read label for state 5, and the progress bar for any other state.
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

        // The frame comes from the local user's settings, not from the message, and is hidden when
        // that string is null or empty.
        if(TextUtils.isEmpty(TxUserControl.getInstance().getUserAvatarFrame())){
            mIvFrame.setVisibility(View.GONE);
        }else {
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame,TxUserControl.getInstance().getUserAvatarFrame());
        }

        // Each flag counts as set only when it equals "Y"; null or any other value passes false.
        setHaveReadStatus("Y".equals(data.getReadStatus()),mTvHaveRead);
        setChatCardFlag("Y".equals(data.getChatCardFlag()),mTvCharCardFlag);
    }

    private void showDiceResult(String diceResult){

        // Maps "1" to "6" to the matching dice drawable; any other string matches no case and
        // leaves the image unchanged, and a null would throw, though both callers pass a non-empty
        // string.
        switch (diceResult){
            case "1":
                if(mIvMsgContent != null){
                    FrescoConfig.getController(mIvMsgContent,R.drawable.tx_icon_dice_1);
                }
                break;
            case "2":
                if(mIvMsgContent != null){
                    FrescoConfig.getController(mIvMsgContent,R.drawable.tx_icon_dice_2);
                }
                break;
            case "3":
                if(mIvMsgContent != null){
                    FrescoConfig.getController(mIvMsgContent,R.drawable.tx_icon_dice_3);
                }break;
            case "4":
                if(mIvMsgContent != null){
                    FrescoConfig.getController(mIvMsgContent,R.drawable.tx_icon_dice_4);
                }
                break;
            case "5":
                if(mIvMsgContent != null){
                    FrescoConfig.getController(mIvMsgContent,R.drawable.tx_icon_dice_5);
                }
                break;
            case "6":
                if(mIvMsgContent != null){
                    FrescoConfig.getController(mIvMsgContent,R.drawable.tx_icon_dice_6);
                }
                break;
        }
    }
}
