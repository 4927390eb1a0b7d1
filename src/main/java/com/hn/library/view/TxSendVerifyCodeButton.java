/*
 * "获取验证码" button of the phone forms (button_verify layout). verify_true is the active label,
 * verify_false the greyed one. setEnble(valid) says whether the phone number is complete; the
 * active label shows only then. startCountDownTimer runs a 60 s countdown on the greyed label
 * ("59s后重发"), during which getIsStart() is true; afterwards the label reads "重新获取".
 */
package com.hn.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.hn.library.databinding.ButtonVerifyBinding;
import com.hn.library.utils.MyCountDownTimer;

public class TxSendVerifyCodeButton extends RelativeLayout {

    private static final long COUNT_DOWN_MILLIS = 60_000;

    private ButtonVerifyBinding mBinding;
    private MyCountDownTimer mTimer;
    private boolean mValid = true;
    private boolean mStarted;
    private String mLabel = "获取验证码";

    public TxSendVerifyCodeButton(Context context) {
        super(context);
        init();
    }

    public TxSendVerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mBinding = ButtonVerifyBinding.inflate(LayoutInflater.from(getContext()), this, true);
        refresh();
    }

    public void setEnble(boolean valid) {
        mValid = valid;
        refresh();
    }

    public boolean getIsStart() {
        return mStarted;
    }

    public void startCountDownTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mStarted = true;
        mTimer = new MyCountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.verifyFalse.setText((millisUntilFinished + 999) / 1000 + "s后重发");
            }

            @Override
            public void onFinish() {
                mStarted = false;
                mLabel = "重新获取";
                refresh();
            }
        };
        mBinding.verifyFalse.setText(COUNT_DOWN_MILLIS / 1000 + "s后重发");
        refresh();
        mTimer.start();
    }

    private void refresh() {
        boolean active = mValid && !mStarted;
        mBinding.verifyTrue.setVisibility(active ? View.VISIBLE : View.GONE);
        mBinding.verifyFalse.setVisibility(active ? View.GONE : View.VISIBLE);
        mBinding.verifyTrue.setText(mLabel);
        if (!mStarted) {
            mBinding.verifyFalse.setText(mLabel);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mStarted = false;
        refresh();
        super.onDetachedFromWindow();
    }
}
