/*
 * Binds a received private rock-paper-scissors message. It fills a chat row with the date, the
 * sender's avatar and optional frame, the throw image and a dot/price label. createHolder inflates
 * the row and the private constructor looks up every view once. setData then runs on each bind. A
 * message still flagged as first-send first shows an animation and reveals its throw three seconds
 * later. Any other message shows its stored throw at once.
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

public class ReceivePrivateChatMoraMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private TextView mTvNick;
    private FrescoImageView mIvFrame;
    private FrescoImageView mIvMsgContent;
    private TextView mTvDate;
    private ImageView mIvVip;
    private TextView mTvIntegral;
    private RelativeLayout mRlContent;
    private IMessage mBoundData;

    /**
     * Inflates the row without attaching it, so the parent only supplies layout params, and passes
     * the three listeners to ChatLogBaseHolder.
     */
    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener, OnMsgLongClickListener msgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_private_mora_msg, parent, false);
        return new ReceivePrivateChatMoraMsgHolder(view, onAvatarClickListener, onMsgClickListener, msgLongClickListener);
    }

    private ReceivePrivateChatMoraMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener, OnMsgLongClickListener msgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, msgLongClickListener);
        initView(itemView);

    }

    private void initView(View itemView) {
        mRlContent = itemView.findViewById(R.id.mRlContent);
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mTvNick = itemView.findViewById(R.id.tv_nick);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mIvMsgContent = itemView.findViewById(R.id.iv_msg_content);
        mTvDate = itemView.findViewById(R.id.tv_date);
        mIvVip = itemView.findViewById(R.id.mIvVip);
        mTvIntegral = itemView.findViewById(R.id.mTvIntegral);
        // The avatar and the throw image pass their taps and long-presses to the click handlers
        // this holder inherits from ChatLogBaseHolder.
        mIvAvatar.setOnClickListener(this);
        mIvMsgContent.setOnClickListener(this);
        mIvMsgContent.setOnLongClickListener(this);
    }

    @Override
    public void setData(final IMessage data, boolean isShowTime) {
        super.setData(data, isShowTime);
        mBoundData = data;

        // Visibility is set in both branches, so a recycled row never keeps the date state of the
        // message it showed before.
        if (isShowTime) {
            mTvDate.setVisibility(View.VISIBLE);
            setTime(mTvDate, data.getTime());
        } else {
            mTvDate.setVisibility(View.GONE);
        }

        FrescoConfig.getGlideGifRoundController(mIvAvatar.getContext(), mIvAvatar, data.getHeader(), 8);

        // A first-send value of "Y" shows the animated image first. After 3000 ms the runnable
        // sets the flag to "N", so later binds of the same message go straight to the stored
        // result and do not animate again.
        if ("Y".equals(data.getFirstSend())) {
            FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_mora_receive_gif);

            mRlContent.postDelayed(new Runnable() {
                @Override
                public void run() {
                    data.setFirstSend("N");
                    if (!TextUtils.isEmpty(data.getMoraResult())) {
                        if (mBoundData == data) {
                            showMoraResult(data.getMoraResult());
                        }
                    } else {
                        // Math.random() lies in [0,1), so times 3 and truncated gives 0, 1 or 2,
                        // and adding one gives "1" to "3". For example, 0.7 gives 2.1, which
                        // truncates to 2 and yields "3". The result is stored on the message, so
                        // later binds show the same throw.
                        double random = Math.random() * 3;
                        String result = String.valueOf((int) random + 1);
                        data.setMorResult(result);
                        if (mBoundData == data) {
                            showMoraResult(result);
                        }
                    }
                }
            }, 3000);
        } else {
            showMoraResult(data.getMoraResult());
        }

        // The frame is shown only when the sender has a non-empty frame URL. Otherwise it is
        // hidden, so no frame is left over from an earlier message.
        if (TextUtils.isEmpty(data.getImMessage().getFromUser().getUser_avatar_frame())) {
            mIvFrame.setVisibility(View.GONE);
        } else {
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame, data.getImMessage().getFromUser().getUser_avatar_frame());
        }

        // A chat-card flag of "Y" sends the card's dot value to mTvIntegral. Any other value sends
        // the regular chat dot. Both go with the same price status.
        if ("Y".equals(data.getChatCardFlag())) {
            setGetDotNum(data.getImMessage().getUser_chat_card_flg_new_dot(), data.getImMessage().getUser_chat_price_status(), mTvIntegral);
        } else {
            setGetDotNum(data.getImMessage().getUser_chat_dot(), data.getImMessage().getUser_chat_price_status(), mTvIntegral);
        }


    }

    /**
     * @param moraResult 1 石头  2 剪刀  3 布
     */
    private void showMoraResult(String moraResult) {
        // A switch on a String needs a non-null value, because null throws NullPointerException.
        // Values other than "1", "2" or "3" leave the image that is already set.
        switch (moraResult) {
            case "1":
                if (mIvMsgContent != null) {
                    FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_receive_mora_stone);
                }
                break;
            case "2":
                if (mIvMsgContent != null) {
                    FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_receive_mora_cut);
                }
                break;
            case "3":
                if (mIvMsgContent != null) {
                    FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_receive_mora_cloth);
                }
                break;
        }
    }

}
