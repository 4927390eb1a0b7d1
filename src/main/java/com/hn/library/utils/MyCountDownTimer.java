/*
 * A count-down on the main looper, like android.os.CountDownTimer: onTick every interval with
 * the time left, then onFinish once the time is up. cancel stops it; start restarts it.
 */
package com.hn.library.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public abstract class MyCountDownTimer {
    private final long mMillisInFuture;
    private final long mCountdownInterval;
    /**
     * Ticks and the finish are posted to the main looper, so onTick and onFinish run on the main
     * thread whichever thread calls start.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStopTimeInFuture;
    private boolean mCancelled;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // cancel() called inside onTick cannot remove the repost that follows onTick, so this
            // flag is what stops that repost on its next run.
            if (mCancelled) return;
            // The time left is measured against the end time on the monotonic elapsedRealtime
            // clock, so a wall-clock change does not shift the count; with 3000 ms and a 1000 ms
            // interval, ticks report about 3000, 2000 and 1000, then onFinish runs.
            long left = mStopTimeInFuture - SystemClock.elapsedRealtime();
            if (left <= 0) {
                onFinish();
                return;
            }
            onTick(left);
            // The last wait is shortened to the time left, so with 400 ms left and a 1000 ms
            // interval the finish comes after 400 ms, not 1000.
            mHandler.postDelayed(this, Math.min(left, mCountdownInterval));
        }
    };

    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        // A zero or negative interval becomes 1 ms, so reposting never happens with a zero delay.
        mCountdownInterval = Math.max(1, countDownInterval);
    }

    public final synchronized MyCountDownTimer start() {
        mCancelled = false;
        // A tick still pending from an earlier start is dropped first; otherwise two tick chains
        // would run side by side.
        mHandler.removeCallbacks(mTick);
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTick);
        return this;
    }

    public final synchronized void cancel() {
        mCancelled = true;
        mHandler.removeCallbacks(mTick);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
