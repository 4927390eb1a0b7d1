/*
 * Counts down and writes the remaining time into a TextView on each tick: "<1分钟" below one minute,
 * otherwise the text TxDateUtils.getMinute gives for the whole seconds left, and "00" when
 * finished.
 */
package cn.yb.main.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.hn.library.utils.time.TxDateUtils;

public class TxTextCountDownTimer extends CountDownTimer {
    private TextView mTvTime;

    public TxTextCountDownTimer(long millisInFuture, long countDownInterval, TextView timeView) {
        super(millisInFuture, countDownInterval);
        this.mTvTime = timeView;
    }

    @Override
    public void onFinish() {
        if (null != mTvTime) {
            mTvTime.setText("00");
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (millisUntilFinished < 60000) {
            if (null != mTvTime) {
                mTvTime.setText("<1分钟");
            }
        } else {
            // Milliseconds become whole seconds before formatting, so 125000 ms passes 125.
            String time = TxDateUtils.getMinute(millisUntilFinished / 1000);
            if (null != mTvTime) {
                mTvTime.setText(time + "");
            }
        }
    }
}
