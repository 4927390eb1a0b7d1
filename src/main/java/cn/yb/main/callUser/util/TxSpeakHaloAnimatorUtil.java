/*
 * Shows an SVGA halo while speech is happening and hides it 2 seconds after the last trigger.
 * Callers call startAnimation() each time speech is detected. Each call pushes back a pending stop
 * message, so the halo stays up as long as triggers keep arriving. All view work goes through a
 * Handler on the context's main looper, so start and stop run on the UI thread whatever thread
 * calls in. mIsRunning is shared between the caller side and the handler, and it decides whether a
 * trigger starts the animation or only extends it.
 */
package cn.yb.main.callUser.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

public class TxSpeakHaloAnimatorUtil {
    private Context mContext;
    private PortraitAnimationHandler mHandler;
    private SVGAImageView mSvga;
    //消息What
    private static final int MSG_START = 10009;
    /**
     * Any message other than MSG_FORCE_STOP, here MSG_START, makes the handler show and play the
     * SVGA.
     */
    private static final int MSG_FORCE_STOP = 10010;
    //自动停止播放svga动画的延迟时间
    private static final int ANIM_DELAY = 2000;
    //svga动画是否正在播放
    private boolean mIsRunning = false;

    public TxSpeakHaloAnimatorUtil(Context pContext, SVGAImageView pSvga) {
        mContext = pContext;
        // Binding to the main looper means mSvga is only touched on the UI thread, even when
        // startAnimation() or forceStop() come from another thread.
        mHandler = new PortraitAnimationHandler(mContext.getMainLooper());
        mSvga = pSvga;
    }

    public void forceStop() {
        // The stop is queued, not done at once, so a startAnimation() that runs before the message
        // is handled removes it and the halo keeps playing.
        mHandler.sendEmptyMessage(MSG_FORCE_STOP);
    }

    /**
     * 开始svga播放动画
     */
    public synchronized void startAnimation() {
        // A pending stop is cancelled first and then posted again. Example: triggers at 0 ms and
        // 1500 ms give a single stop at 3500 ms instead of at 2000 ms.
        mHandler.removeMessages(MSG_FORCE_STOP);
        if (!mIsRunning) {
            // The flag is set here on the caller's thread, before MSG_START is handled, so a quick
            // second call only extends the stop time and does not queue a second start.
            mIsRunning = true;
            mHandler.sendEmptyMessage(MSG_START);
            mHandler.sendEmptyMessageDelayed(MSG_FORCE_STOP, ANIM_DELAY);
        } else {
            //延时Stop
            mHandler.sendEmptyMessageDelayed(MSG_FORCE_STOP, ANIM_DELAY);
        }
    }

    private class PortraitAnimationHandler extends Handler {
        private PortraitAnimationHandler(Looper pLooper) {
            super(pLooper);
        }

        private void forceStop() {
            synchronized (TxSpeakHaloAnimatorUtil.this) {
                // The flag is cleared before the view work, so the next startAnimation() posts a fresh
                // MSG_START.
                mIsRunning = false;
                if (mSvga != null){
                    mSvga.stopAnimation(true);
                    //清除动画
                    mSvga.clearAnimation();
                    mSvga.setVisibility(View.GONE);
                }
                // Clears any other queued stop, so a stop already done is not run again.
                mHandler.removeMessages(MSG_FORCE_STOP);
            }
        }

        public void run() {
            mIsRunning = true;
            if (mSvga != null) {
                mSvga.setVisibility(View.VISIBLE);
                mSvga.startAnimation();
            }
        }

        @Override
        public void handleMessage(Message pMessage) {
            if (pMessage.what == MSG_FORCE_STOP) {
                forceStop();
            } else {
                run();
            }
        }
    }
}
