/*
 * Binds a blind-box gift the user sent in a private chat: the count, the gift won from the box and
 * its picture, own avatar and frame, send state and chat-card flag. Long-pressing the gift opens
 * the message menu.
 */
package com.calnotix.chatui.adapter.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMessage;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;

/**
 * The view references are looked up once in initView and reused on every bind of this holder.
 */
public class SendPrivateBlindBoxMsgHolder extends ChatLogBaseHolder {
    private FrescoImageView mIvAvatar;
    private FrescoImageView mIvFrame;
    private FrescoImageView mIvGift;
    private TextView mTvGiftName;
    private TextView mTvLvNum;
    private LinearLayout mLlGift;
    private ProgressBar mPbSending;
    private ImageView mIvFailed;
    private TextView mTvHaveRead;
    private TextView mTvCharCardFlag;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener,
                                                 OnMsgClickListener onMsgClickListener, OnMsgLongClickListener onMsgLongClickListener,
                                                 OnMsgFailedClickListener onMsgFailedClickListener) {
        // The row is inflated against the parent for its layout params, but not attached, because
        // attachToRoot is false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_send_blind_box_msg, parent, false);
        return new SendPrivateBlindBoxMsgHolder(view, onAvatarClickListener, onMsgClickListener, onMsgLongClickListener, onMsgFailedClickListener);
    }

    /**
     * The constructor is private, so createHolder is the only way in, and it always supplies the
     * blind-box layout.
     */
    private SendPrivateBlindBoxMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener,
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
        mLlGift = itemView.findViewById(R.id.mLlGift);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mTvHaveRead = itemView.findViewById(R.id.mTvHaveRead);
        mTvCharCardFlag = itemView.findViewById(R.id.mTvCharCardFlag);
        mIvAvatar.setOnClickListener(this);
        mIvFailed.setOnClickListener(this);
        // Only the avatar, the failure icon and the gift block listen. The gift block takes long
        // clicks alone, so no plain click on the gift reaches the base class.
        mLlGift.setOnLongClickListener(this);
    }

    @Override
    public void setData(IMessage msg, boolean showTime) {
        super.setData(msg, showTime);
        // Same wording as a plain sent gift: the count in the title, the gift's name below.
        mTvGiftName.setText(String.format("送你%1s个", msg.getImMessage().getGift().getGift_number()));
        // The second line carries only the gift's name; unlike the accost holder, the count is not
        // repeated here.
        mTvLvNum.setText(msg.getImMessage().getGift().getGift_name());
        // The picture comes from the message's source URL rather than from the gift object.
        FrescoConfig.getControllerNoPlace(mIvGift, msg.getSource_url());
        // The head, send state, read label and chat-card flag are handled by the same helper the
        // other private send holders call.
        setSendHead(msg, mIvAvatar, mIvFrame, mPbSending, mIvFailed, mTvHaveRead, mTvCharCardFlag);
    }
}
