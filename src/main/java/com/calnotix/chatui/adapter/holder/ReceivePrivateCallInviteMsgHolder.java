/*
 * Binds a received call-invite row with accept and refuse buttons. createHolder inflates the
 * layout and passes an extra invite listener. initView connects the two buttons to it with the
 * adapter position and a flag that is true for refuse and false for accept. setData resets the
 * buttons to their default visible state on each bind. It then replaces them with a single status
 * label when the invite status is "R" or "Y", and fills the sender's frame, avatar and dot value.
 */
package com.calnotix.chatui.adapter.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.coorchice.library.SuperTextView;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;

public class ReceivePrivateCallInviteMsgHolder extends ChatLogBaseHolder{
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private ImageView mIvVip;
    private TextView mTvNick;
    private TextView mTvDate;
    private TextView mTvTitle;
    private TextView mTvIntegral;
    private SuperTextView mTvRefuse;
    private SuperTextView mTvAccpet;
    private SuperTextView mTvOther;
    /**
     * Receives accept and refuse taps; a null listener makes both buttons inert.
     */
    private OnMsgCallInviteClickListener mOnMsgCallInviteClickListener;
    public static ChatLogBaseHolder createHolder(ViewGroup viewGroup, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener, OnMsgCallInviteClickListener onMsgCallInviteClickListener) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_receive_call_invite_msg, viewGroup, false);
        return new ReceivePrivateCallInviteMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgCallInviteClickListener);
    }

    private ReceivePrivateCallInviteMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener,
                                              OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener, OnMsgCallInviteClickListener mOnMsgCallInviteClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener);
        // The parameter shares the field's name, so this. is required for the field to be set.
        this.mOnMsgCallInviteClickListener = mOnMsgCallInviteClickListener;
        initView(itemView);
    }

    private void initView(View itemView) {
        mIvAvatar = (FrescoImageView) itemView.findViewById(R.id.iv_avatar);
        mIvFrame = (FrescoImageView) itemView.findViewById(R.id.mIvFrame);
        mTvNick = (TextView) itemView.findViewById(R.id.tv_nick);
        mTvRefuse = (SuperTextView) itemView.findViewById(R.id.mTvRefuse);
        mTvAccpet = (SuperTextView) itemView.findViewById(R.id.mTvAccpet);
        mTvTitle = (TextView) itemView.findViewById(R.id.mTvTitle);
        mTvDate = (TextView) itemView.findViewById(R.id.tv_date);
        mIvVip = (ImageView) itemView.findViewById(R.id.mIvVip);
        mTvIntegral = (TextView) itemView.findViewById(R.id.mTvIntegral);
        mTvOther = (SuperTextView) itemView.findViewById(R.id.mTvOther);
        mIvAvatar.setOnClickListener(this);
        // The listener gets false on accept and true on refuse, so the boolean means "refused".
        mTvAccpet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMsgCallInviteClickListener != null) {
                    // The position is read at tap time, so the callback gets the row's current
                    // index.
                    mOnMsgCallInviteClickListener.OnMsgCallInviteClick(getAdapterPosition(), false);
                }
            }
        });
        mTvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMsgCallInviteClickListener != null) {
                    // Same call as accept but with true, marking the tap as a refusal.
                    mOnMsgCallInviteClickListener.OnMsgCallInviteClick(getAdapterPosition(), true);
                }
            }
        });

    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        // The base binding runs first, then this holder sets the date view again from showTime.
        super.setData(msg, showTime);
        if (showTime) {
            mTvDate.setVisibility(View.VISIBLE);
            setTime(mTvDate, msg.getTime());
        } else {
            mTvDate.setVisibility(View.GONE);
        }
        mTvTitle.setText(msg.getContent());

        // Resetting to buttons visible and label hidden undoes a status label left by a recycled
        // row before the status checks run.
        mTvRefuse.setVisibility(View.VISIBLE);
        mTvAccpet.setVisibility(View.VISIBLE);
        mTvOther.setVisibility(View.GONE);
        // Status "R" shows a grey refused label and hides both buttons.
        if ("R".equals(msg.getImMessage().getUser_invite_status())) {
            mTvOther.setText("已拒绝");
            mTvOther.setVisibility(View.VISIBLE);
            mTvOther.setTextColor(ContextCompat.getColor(mTvOther.getContext(), R.color.comm_text_color_black_s));
            mTvOther.setSolid(ContextCompat.getColor(mTvOther.getContext(), R.color.main_line_bg));
            mTvAccpet.setVisibility(View.GONE);
            mTvRefuse.setVisibility(View.GONE);
        } else if ("Y".equals(msg.getImMessage().getUser_invite_status())) {
            mTvOther.setText("已接受");
            mTvOther.setVisibility(View.VISIBLE);
            mTvOther.setTextColor(ContextCompat.getColor(mTvOther.getContext(), R.color.comm_text_color_white));
            mTvOther.setSolid(ContextCompat.getColor(mTvOther.getContext(), R.color.main_color_theme));
            mTvRefuse.setVisibility(View.GONE);
            mTvAccpet.setVisibility(View.GONE);
        } else {
            // Any other status, including null, keeps both buttons and resets their texts.
            mTvRefuse.setText(R.string.refuse);
            mTvAccpet.setText(R.string.accpet);
        }
        // Empty or null frame URL hides the frame; otherwise it is shown and loaded.
        if (TextUtils.isEmpty(msg.getImMessage().getFromUser().getUser_avatar_frame())) {
            mIvFrame.setVisibility(View.GONE);
        } else {
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame, msg.getImMessage().getFromUser().getUser_avatar_frame());
        }
        FrescoConfig.getGlideGifRoundController(mIvAvatar.getContext(), mIvAvatar, msg.getHeader(), 8);
        // Only a card flag of exactly "Y" uses the card-specific dot value; otherwise the regular
        // chat dot is passed with the same price status.
        if ("Y".equals(msg.getChatCardFlag())) {
            setGetDotNum(msg.getImMessage().getUser_chat_card_flg_new_dot(), msg.getImMessage().getUser_chat_price_status(), mTvIntegral);
        } else {
            setGetDotNum(msg.getImMessage().getUser_chat_dot(), msg.getImMessage().getUser_chat_price_status(), mTvIntegral);
        }
    }
}
