/*
 * Binds an accost (greeting) gift the user sent in a private chat: the recipient, the gift with its
 * count, own avatar and frame, send state and chat-card flag. The send button offers to send
 * another gift; long-pressing the gift opens the message menu.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;

/**
 * The view references are found once in initView and reused by every setData call on this holder,
 * so each bind must overwrite whatever an earlier message left in them.
 */
public class SendPrivateAccostGiftMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private FrescoImageView mIvGift;
    private TextView mTvGiftName;
    private TextView mTvLvNum;
    private TextView mTvGiftSend;
    private RelativeLayout mLlGift;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;
    private TextView mTvHaveRead;
    private TextView mTvCharCardFlag;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // attachToRoot is false, so the parent's layout params are used but the row is not added
        // to the parent here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_accost_gift_msg, parent, false);
        return new SendPrivateAccostGiftMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    /**
     * Only createHolder can build this holder, which keeps it tied to the accost-gift layout.
     */
    private SendPrivateAccostGiftMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
                                           OnMsgLongClickListener onMsgLongClickListener, OnMsgFailedClickListener onMsgFailedClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mIvFrame = itemView.findViewById(R.id.mIvFrame);
        mIvGift = itemView.findViewById(R.id.mIvGift);
        mTvGiftName = itemView.findViewById(R.id.mTvGiftName);
        mTvLvNum = itemView.findViewById(R.id.mTvLvNum);
        mTvGiftSend = itemView.findViewById(R.id.mTvGiftSend);
        mLlGift = itemView.findViewById(R.id.mLlGift);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mTvHaveRead = itemView.findViewById(R.id.mTvHaveRead);
        mTvCharCardFlag = itemView.findViewById(R.id.mTvCharCardFlag);
        mIvAvatar.setOnClickListener(this);
        mIvFailed.setOnClickListener(this);
        // The continue-send button gets a plain click and the gift block only a long click, so a
        // plain tap on the gift itself reaches no handler.
        mTvGiftSend.setOnClickListener(this);
        mLlGift.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // Only a missing recipient is tolerated, and it gives an empty name. The IM payload and
        // its gift must be present, because the next lines read the gift without any check.
        String toName = msg.getImMessage().getToUser() == null ? "" : msg.getImMessage().getToUser().getUser_nickname();
        // A recipient nicknamed "Lily" gives the label "送给Lily".
        mTvGiftName.setText(String.format("送给%1s", toName));
        // The gift name and its count share one line. For example, gift "Rose" with count 10 reads
        // "Rosex10个".
        mTvLvNum.setText(String.format("%1sx%2s个", msg.getImMessage().getGift().getGift_name(), msg.getImMessage().getGift().getGift_number()));
        // The gift picture is loaded from the message's own source URL, not from the gift object.
        FrescoConfig.getControllerNoPlace(mIvGift, msg.getSource_url());
        // The button text comes from a string resource and is set again on every bind.
        mTvGiftSend.setText(R.string.continue_send_gift);
        // The shared head helper gets the same seven-view set that the picture holder passes.
        setSendHead(msg, mIvAvatar, mIvFrame, mPbSending, mIvFailed, mTvHaveRead, mTvCharCardFlag);
    }
}
