/*
 * Binds one sent mora message into a chat row inflated from item_send_mora_msg. createHolder
 * inflates the row and builds the holder, the constructor finds the child views once and wires
 * click handling, and setData fills those views each time a message is bound. When the message
 * carries no result, setData shows an animated sending image, then after three seconds picks a
 * value from 1 to 3, stores it on the message and shows the matching drawable through
 * showMoraResult. Send state, read status, chat-card flag and avatar frame are set on every bind.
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

public class SendPrivateMoraMsgHolder extends ChatLogBaseHolder {

    private FrescoImageView mIvAvatar;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;
    private TextView mTvDate, mTvNick;
    private RelativeLayout mRlContent;
    private FrescoImageView mIvMsgContent;
    private ImageView mIvVip;
    private TextView mTvHaveRead;
    private TextView mTvCharCardFlag;
    private FrescoImageView mIvFrame;
    private Runnable mMoraTask;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener,
                                                 OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // The parent gives layout parameters only; with attachToRoot false the caller attaches the
        // view.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_send_mora_msg, parent, false);
        return new SendPrivateMoraMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    /**
     * Private so construction goes through createHolder, which supplies the inflated row.
     */
    private SendPrivateMoraMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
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

        // Events from the avatar, the content image and the failure icon go to the holder itself;
        // the content image also takes long clicks.
        mIvAvatar.setOnClickListener(this);
        mIvMsgContent.setOnClickListener(this);
        mIvMsgContent.setOnLongClickListener(this);
        mIvFailed.setOnClickListener(this);
    }

    @Override
    public void setData(final IMessage data, boolean isFirstMsg) {
        super.setData(data, isFirstMsg);
        mRlContent.removeCallbacks(mMoraTask);
        // The date header shows only for a message flagged as first and is otherwise removed from
        // layout.
        if (isFirstMsg) {
            mTvDate.setVisibility(View.VISIBLE);
            setTime(mTvDate, data.getTime());
        } else {
            mTvDate.setVisibility(View.GONE);
        }

        //加载头像
        FrescoConfig.getGlideGifRoundController(mIvAvatar.getContext(), mIvAvatar, TxUserControl.getInstance().getUserAvatar(), 8);

        // A null or empty result means nothing has been picked yet: the sending image shows now
        // and the pick runs 3000 ms later on the UI thread through the content layout's message
        // queue.
        if (TextUtils.isEmpty(data.getMoraResult())) {
            FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_mora_send_gif);
            mMoraTask = new Runnable() {
                @Override
                public void run() {
                    // Marked before any result is shown, so binds after this point take the
                    // else-if branch below rather than scheduling another pick.
                    data.setFirstSend("N");
                    // A result that reached the message during the wait is shown instead of
                    // picking a new one.
                    if (!TextUtils.isEmpty(data.getMoraResult())) {
                        showMoraResult(data.getMoraResult());
                    } else {
                        // Math.random() is in [0, 1), so the product lies in [0, 3) and the
                        // truncated value plus one is 1..3; for example 0.5 gives 1.5, then 1,
                        // then "2", which shows tx_icon_send_mora_cut.
                        String result = String.valueOf((int) (Math.random() * 3) + 1);
                        // Written to the message before display, so the picked value travels with
                        // the message object.
                        data.setMorResult(result);
                        showMoraResult(result);
                    }
                }
            };
            mRlContent.postDelayed(mMoraTask, 3000);
        } else if (!"Y".equals(data.getFirstSend())) {
            // Reached only with a non-empty result and a firstSend other than "Y", null included;
            // when it is "Y" nothing is drawn here and the image keeps what it last showed.
            showMoraResult(data.getMoraResult());
        }

        // One status view stays visible: the failure icon for state 4, the read label for state 5,
        // and the progress bar for anything else.
        if (4 == data.getSendState()) {
            //发送失败
            mIvFailed.setVisibility(View.VISIBLE);
            mPbSending.setVisibility(View.GONE);
            mTvHaveRead.setVisibility(View.GONE);
        } else if (5 == data.getSendState()) {
            //发送成功
            mIvFailed.setVisibility(View.GONE);
            mPbSending.setVisibility(View.GONE);
            mTvHaveRead.setVisibility(View.VISIBLE);
        } else {
            mIvFailed.setVisibility(View.GONE);
            mPbSending.setVisibility(View.VISIBLE);
            mTvHaveRead.setVisibility(View.GONE);
        }

        // The frame comes from the local user's settings, not the message, and is hidden when that
        // string is null or empty.
        if (TextUtils.isEmpty(TxUserControl.getInstance().getUserAvatarFrame())) {
            mIvFrame.setVisibility(View.GONE);
        } else {
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame, TxUserControl.getInstance().getUserAvatarFrame());
        }

        // Each flag is true only when it equals "Y"; null or other values give false.
        setHaveReadStatus("Y".equals(data.getReadStatus()), mTvHaveRead);
        setChatCardFlag("Y".equals(data.getChatCardFlag()), mTvCharCardFlag);
    }

    private void showMoraResult(String moraResult) {
        // "1", "2" and "3" map to the stone, cut and cloth drawables; any other string leaves the
        // image unchanged, and a null would throw, though both callers pass a non-empty string.
        switch (moraResult) {
            case "1":
                if (mIvMsgContent != null) {
                    FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_send_mora_stone);
                }
                break;
            case "2":
                if (mIvMsgContent != null) {
                    FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_send_mora_cut);
                }
                break;
            case "3":
                if (mIvMsgContent != null) {
                    FrescoConfig.getController(mIvMsgContent, R.drawable.tx_icon_send_mora_cloth);
                }
                break;
        }
    }

}
