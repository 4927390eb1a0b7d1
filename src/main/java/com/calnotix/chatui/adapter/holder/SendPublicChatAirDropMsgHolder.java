/*
 * Renders one outgoing public-chat airdrop message: a sender header plus a status label and an
 * airdrop name taken from the message's AirDrop bean. createHolder inflates the row and the
 * constructor caches its views. setData runs on every bind, cancels any running countdown, then
 * picks the label from the airdrop status. For a non-instant airdrop that has not started, it runs
 * a CountDownTimer that rewrites the label every second and marks the bean claimable when it
 * finishes. stopCountDown is the only place the timer is cancelled and cleared, and it runs before
 * a new timer is assigned so that only one timer writes to the label.
 */
package com.calnotix.chatui.adapter.holder;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.time.DateUtils;
import com.hn.library.view.text.TxSkinTextView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.IMessage;

public class SendPublicChatAirDropMsgHolder extends ChatLogBaseHolder {

    private FrescoImageView mIvAvatar;
    private ImageView mIvVip;
    private ImageView mIvUserType;
    private FrescoImageView mIvFrame;
    private TxSkinTextView mTvNick;
    private TxSkinTextView mTvSex;
    private TextView mTvDate;
    private ImageView mIvFailed;
    private ProgressBar mPbSending;
    private ImageView mTvCertify;
    private TextView mTvAirDropStatus;
    private TextView mTvAirDropType;
    private ImageView mIvTourist;
    private ImageView mIvUserLevel;
    private FrescoImageView mIvHonor;
    /**
     * Null or the single live timer; until it is cancelled or finishes, it holds references to the
     * bound bean and to the status label.
     */
    private CountDownTimer countDownTimer;
    private IMessage mBoundMessage;
    private boolean mBoundHasDate;
    private boolean mResumeCountDown;


    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the item, then passes the
     * four listeners through the private constructor to the base holder.
     */
    public static ChatLogBaseHolder createHolder(ViewGroup parent,
                                                 OnAvatarClickListener mOnAvatarClickListener,
                                                 OnMsgClickListener mOnMsgClickListener,
                                                 OnMsgLongClickListener mOnMsgLongClickListener,
                                                 OnMsgFailedClickListener mOnMsgFailedClickListener) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_send_public_chat_air_drop_msg, parent, false);
        ChatLogBaseHolder holder = new SendPublicChatAirDropMsgHolder(view,
                mOnAvatarClickListener, mOnMsgClickListener, mOnMsgLongClickListener, mOnMsgFailedClickListener);

        return holder;

    }

    private SendPublicChatAirDropMsgHolder(View itemView,
                                           OnAvatarClickListener mOnAvatarClickListener, OnMsgClickListener mOnMsgClickListener, OnMsgLongClickListener mOnMsgLongClickListener, OnMsgFailedClickListener mOnMsgFailedClickListener) {
        super(itemView, mOnAvatarClickListener, mOnMsgClickListener, mOnMsgLongClickListener, mOnMsgFailedClickListener);

        initView(itemView);
    }

    /**
     * Caches views once per holder. The status label, avatar and failed icon all route taps to
     * this holder, so the base class's onClick handles all three.
     */
    private void initView(View itemView) {
        mIvHonor = (FrescoImageView) itemView.findViewById(R.id.mIvHonor);
        mIvTourist = (ImageView) itemView.findViewById(R.id.mIvTourist);
        mIvFrame = (FrescoImageView) itemView.findViewById(R.id.mIvFrame);
        mIvUserType = (ImageView) itemView.findViewById(R.id.mIvUserType);
        mIvFailed = itemView.findViewById(R.id.iv_failed);
        mIvVip = itemView.findViewById(R.id.mIvVip);
        mPbSending = itemView.findViewById(R.id.pb_sending);
        mIvAvatar = itemView.findViewById(R.id.iv_avatar);
        mTvNick = itemView.findViewById(R.id.tv_nick);
        mTvSex = itemView.findViewById(R.id.mTvSex);
        mTvCertify = itemView.findViewById(R.id.mTvCertify);
        mTvDate = itemView.findViewById(R.id.tv_date);
        mIvUserLevel = itemView.findViewById(R.id.mIvUserLevel);
        mTvAirDropStatus = itemView.findViewById(R.id.mTvAirDropStatus);
        mTvAirDropType = itemView.findViewById(R.id.mTvAirDropType);
        mTvAirDropStatus.setOnClickListener(this);
        mIvAvatar.setOnClickListener(this);
        mIvFailed.setOnClickListener(this);
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (mResumeCountDown) {
                    mResumeCountDown = false;
                    setData(mBoundMessage, mBoundHasDate);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (null != countDownTimer) {
                    mResumeCountDown = true;
                    stopCountDown();
                }
            }
        });

    }

    @Override
    public void setData(IMessage iMessage, boolean hasDate) {
        mBoundMessage = iMessage;
        mBoundHasDate = hasDate;
        mResumeCountDown = false;

        // hasDate comes from the caller; when it is false the date row is GONE and takes no space.
        if (hasDate) {
            mTvDate.setVisibility(View.VISIBLE);
            setTime(mTvDate, iMessage.getTime());
        } else {
            mTvDate.setVisibility(View.GONE);
        }


        // Read once and reused by the timer callbacks below; a null bean would throw at the
        // switch.
        IMMessageImpl.AirDrop bean = iMessage.getAirDrop();
        // A recycled holder must not keep counting down for the previously bound message
        stopCountDown();
        // A switch on a String throws NullPointerException when the status is null; values other
        // than Y, N, M and R match no case and leave the label text from the previous bind.
        switch (bean.getUser_gift_air_drop_status()) {
            case "Y":
                mTvAirDropStatus.setText("查看详情");
                break;
            case "N":
                // Status N is claimable at once when the message's airdrop type is "instant", or
                // when server time has reached the start time; otherwise a countdown runs until it
                // does.
                if("instant".equals(iMessage.getAirDropType())){
                    // Writes to the shared bean, not to the holder; setData never reads
                    // can_receive_now, so this only records the state for other code that holds
                    // the same bean.
                    bean.setCan_receive_now("Y");
                    mTvAirDropStatus.setText("立即领取");
                }else {
                    // Both times are compared in the same unit, and equality already counts as
                    // started, so the countdown branch only runs for a strictly positive gap.
                    if (TxUserControl.getInstance().getServerCurrentTime() >= bean.getUser_gift_air_drop_start_time()) {
                        bean.setCan_receive_now("Y");
                        mTvAirDropStatus.setText("立即领取");

                    } else {
                        stopCountDown();
                        // Duration is the remaining gap times 1000, with a 1000 ms tick; start
                        // 1,000,060 and server time 1,000,000 give 60,000 ms. The 1000L literal
                        // makes the product a long.
                        countDownTimer = new CountDownTimer(1000L * (bean.getUser_gift_air_drop_start_time() - TxUserControl.getInstance().getServerCurrentTime()), 1000) {
                            @Override
                            public void onTick(long l) {
                                // Integer division truncates, so 59,990 ms left shows 59, followed
                                // by the suffix literal.
                                mTvAirDropStatus.setText(l / 1000 + "s后领取");
                            }

                            @Override
                            public void onFinish() {
                                // Runs only if the timer is never cancelled; it sets the same flag
                                // and label as the immediate branch.
                                bean.setCan_receive_now("Y");
                                mTvAirDropStatus.setText("立即领取");
                            }
                        };
                        countDownTimer.start();

                    }
                }
                break;
            case "M":
                mTvAirDropStatus.setText("已领取");
                break;
            case "R":
                mTvAirDropStatus.setText("已过期");
                break;
        }
        // The airdrop name is written for every status, including unmatched ones.
        mTvAirDropType.setText(bean.getUser_gift_air_drop_drop_name());

        mIvTourist.setVisibility("tourists".equals(iMessage.getImMessage().getFromUser().getFamily_user_role()) ? View.VISIBLE : View.GONE);

        // The nickname and avatar come from TxUserControl, while age, gender, certification, role
        // and honor come from the message's fromUser.
        mTvNick.setText(TxUserControl.getInstance().getUserName());
        mTvSex.setText(DateUtils.getAge(iMessage.getImMessage().getFromUser().getUser_birth()) + "");
        mTvSex.setSelected("male".equals(iMessage.getImMessage().getFromUser().getUser_gender()));
        if ("Y".equals(iMessage.getImMessage().getFromUser().getUser_realname_certification_flg())) {
            mTvCertify.setVisibility(View.VISIBLE);
        } else {
            mTvCertify.setVisibility(View.GONE);
        }


        FrescoConfig.getHeadController(mIvAvatar, TxUserControl.getInstance().getUserAvatar());


        // Send state 4 shows only the failed icon, 5 hides both indicators, and any other value
        // shows only the progress bar.
        if (4 == iMessage.getSendState()) {
            mIvFailed.setVisibility(View.VISIBLE);
            mPbSending.setVisibility(View.GONE);
        } else if (5 == iMessage.getSendState()) {
            mIvFailed.setVisibility(View.GONE);
            mPbSending.setVisibility(View.GONE);
        } else {
            mIvFailed.setVisibility(View.GONE);
            mPbSending.setVisibility(View.VISIBLE);
        }


        mTvNick.setSelected(TxUserControl.getInstance().isVip());
        mIvVip.setVisibility(TxUserControl.getInstance().isVip() ? View.VISIBLE : View.GONE);

        // A null or empty frame value hides the frame; only a non-empty one is loaded.
        if (TextUtils.isEmpty(TxUserControl.getInstance().getUserAvatarFrame())) {
            mIvFrame.setVisibility(View.GONE);
        } else {
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame, TxUserControl.getInstance().getUserAvatarFrame());
        }

        setUserRole(mIvUserType, iMessage.getImMessage().getFromUser().getUser_role());
        setUserHonor(mIvHonor, iMessage.getImMessage().getFromUser().getUser_honor());
    }

    /**
     * Does nothing when no timer is set; clearing the field after cancel makes a repeat call skip
     * cancel.
     */
    private void stopCountDown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
