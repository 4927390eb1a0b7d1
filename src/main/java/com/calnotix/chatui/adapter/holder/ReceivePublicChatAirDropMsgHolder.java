/*
 * Binds a received public air-drop message: a claim-status label, the drop's name and the sender's
 * profile badges. A pending drop that has not yet opened shows a one-second countdown. When it
 * ends, the drop object is marked claimable. Each holder owns at most one CountDownTimer. Every
 * bind cancels it before deciding on a new one, so a recycled row only ever counts down for the
 * message it currently shows.
 */
package com.calnotix.chatui.adapter.holder;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.time.DateUtils;
import com.hn.library.view.text.TxSkinTextView;
import com.calnotix.chatui.R;
import com.calnotix.chatui.bean.enity.IMMessageImpl;
import com.calnotix.chatui.bean.enity.IMessage;

public class ReceivePublicChatAirDropMsgHolder extends ChatLogBaseHolder {

    /**
     * The only live countdown for this row. stopCountDown cancels it and nulls it, and setData may
     * replace it.
     */
    private CountDownTimer countDownTimer;
    private IMessage mBoundMessage;
    private boolean mBoundShowTime;
    private boolean mResumeCountDown;
    private FrescoImageView mIvAvatar;
    private ImageView mIvUserType;
    private ImageView mIvVip;
    private ImageView mTvCertify;
    private TxSkinTextView mTvNick;
    private TextView mTvDate;
    private TxSkinTextView mTvSex;
    private FrescoImageView mIvFrame;
    private TextView mTvAirDropStatus;
    private TextView mTvAirDropType;
    private ImageView mIvTourist;
    private FrescoImageView mIvHonor;

    public static ChatLogBaseHolder createHolder(ViewGroup parent, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener, OnMsgLongClickListener msgLongClickListener) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_public_chata_air_drop_msg, parent, false);
        return new ReceivePublicChatAirDropMsgHolder(view, onAvatarClickListener, onMsgClickListener, msgLongClickListener);
    }


    private ReceivePublicChatAirDropMsgHolder(View itemView, OnAvatarClickListener onAvatarClickListener, OnMsgClickListener onMsgClickListener, OnMsgLongClickListener msgLongClickListener) {
        super(itemView, onAvatarClickListener, onMsgClickListener, msgLongClickListener);
        initView(itemView);
    }


    private void initView(View view) {
        mIvHonor = view.findViewById(R.id.mIvHonor);
        mIvTourist = view.findViewById(R.id.mIvTourist);
        mIvAvatar = view.findViewById(R.id.iv_avatar);
        mIvFrame = view.findViewById(R.id.mIvFrame);
        mIvUserType = view.findViewById(R.id.mIvUserType);
        mTvNick = view.findViewById(R.id.tv_nick);
        mTvDate = view.findViewById(R.id.tv_date);
        mIvVip = view.findViewById(R.id.mIvVip);
        mTvSex = view.findViewById(R.id.mTvSex);
        mTvCertify = view.findViewById(R.id.mTvCertify);
        mTvAirDropStatus = view.findViewById(R.id.mTvAirDropStatus);
        mTvAirDropType = view.findViewById(R.id.mTvAirDropType);
        // The status label and the avatar pass their taps to the click handler inherited from
        // ChatLogBaseHolder.
        mTvAirDropStatus.setOnClickListener(this);
        mIvAvatar.setOnClickListener(this);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (mResumeCountDown) {
                    mResumeCountDown = false;
                    setData(mBoundMessage, mBoundShowTime);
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
    public void setData(final IMessage data, boolean isShowTime) {
        mBoundMessage = data;
        mBoundShowTime = isShowTime;
        mResumeCountDown = false;
        if (isShowTime) {
            mTvDate.setVisibility(View.VISIBLE);
            setTime(mTvDate, data.getTime());
        } else {
            mTvDate.setVisibility(View.GONE);
        }

        IMMessageImpl.AirDrop airDrop = data.getAirDrop();
        // The old timer is cancelled first, so a countdown started for the previous message on
        // this recycled row cannot keep writing into mTvAirDropStatus.
        stopCountDown();

        // Each status code maps to its own label. A null status throws on the String switch. An
        // unlisted status leaves the label text from the previous bind.
        switch (airDrop.getUser_gift_air_drop_status()) {
            case "N":
                // A countdown runs only for drops whose type is not "instant" and whose start time
                // is still ahead of server time. Instant drops, and drops whose start time has
                // passed, become claimable at once.
                if (!("instant").equals(data.getAirDropType()) && TxUserControl.getInstance().getServerCurrentTime() < airDrop.getUser_gift_air_drop_start_time()) {
                    // The times are in seconds, and multiplying by 1000L gives milliseconds in
                    // long arithmetic. For example, a start of 1000 with a server time of 970
                    // gives 30,000 ms, ticking every 1000 ms.
                    countDownTimer = new CountDownTimer((airDrop.getUser_gift_air_drop_start_time() - TxUserControl.getInstance().getServerCurrentTime()) * 1000L, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division rounds down, so 29,400 ms left shows as 29 seconds.
                            mTvAirDropStatus.setText((millisUntilFinished / 1000) + "s后领取");
                        }

                        @Override
                        public void onFinish() {
                            // Sets can_receive_now on the message's own AirDrop object, so other
                            // code that reads the same message sees the drop as claimable.
                            airDrop.setCan_receive_now("Y");
                            mTvAirDropStatus.setText("立即领取");
                        }
                    };
                    countDownTimer.start();
                } else {
                    airDrop.setCan_receive_now("Y");
                    mTvAirDropStatus.setText("立即领取");
                }
                break;
            case "M":
                mTvAirDropStatus.setText("已领取");
                break;
            case "R":
                mTvAirDropStatus.setText("已过期");
                break;
            case "Y":
                mTvAirDropStatus.setText("查看详情");
                break;
        }

        // The drop's name is set on every bind, whatever the status.
        mTvAirDropType.setText(airDrop.getUser_gift_air_drop_drop_name());

        mIvTourist.setVisibility("tourists".equals(data.getImMessage().getFromUser().getFamily_user_role()) ? View.VISIBLE : View.GONE);

        FrescoConfig.getHeadController(mIvAvatar, data.getHeader());

        mTvSex.setText(DateUtils.getAge(data.getImMessage().getFromUser().getUser_birth()) + "");
        mTvSex.setSelected(("male").equals(data.getImMessage().getFromUser().getUser_gender()));
        if ("Y".equals(data.getImMessage().getFromUser().getUser_realname_certification_flg())) {
            mTvCertify.setVisibility(View.VISIBLE);
        } else {
            mTvCertify.setVisibility(View.GONE);
        }
        mTvNick.setText(data.getImMessage().getFromUser().getUser_nickname());
        mTvNick.setSelected(TxUserControl.getInstance().userIsVip(data.getImMessage().getFromUser().getUser_member_flg()));
        mIvVip.setVisibility(TxUserControl.getInstance().userIsVip(data.getImMessage().getFromUser().getUser_member_flg()) ? View.VISIBLE : View.GONE);

        if (TextUtils.isEmpty(data.getImMessage().getFromUser().getUser_avatar_frame())) {
            mIvFrame.setVisibility(View.GONE);
        } else {
            mIvFrame.setVisibility(View.VISIBLE);
            FrescoConfig.getControllerNoPlace(mIvFrame, data.getImMessage().getFromUser().getUser_avatar_frame());
        }
        setUserRole(mIvUserType, data.getImMessage().getFromUser().getUser_role());
        setUserHonor(mIvHonor, data.getImMessage().getFromUser().getUser_honor());
    }

    /**
     * Calling this when no timer exists does nothing. Nulling the field also makes a second call a
     * no-op.
     */
    private void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


}
