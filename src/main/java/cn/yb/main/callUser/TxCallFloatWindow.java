/*
 * Shows a small draggable overlay window during a call that reflects the call state and reopens
 * the full call screen when tapped. One shared instance from getInstance holds the WindowManager,
 * the layout params and the inflated view. show builds and attaches the view, updateCallWindow and
 * showHaveVideo change its contents according to callType, and dismiss detaches it. isShowing only
 * checks whether mFloatView is non-null, so every update is a no-op before show or after dismiss.
 * Set callType before updateCallWindow or a tap, because both branch on it.
 */
package cn.yb.main.callUser;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.yb.main.callUser.activity.TxCallVideoActivity;
import cn.yb.main.callUser.activity.TxCallVoiceActivity;
import cn.yb.main.callUser.control.TxCallZegoController;
import cn.yb.main.callUser.util.TxCallWindowType;

import com.hn.library.utils.TxDimenUtil;
import com.sjkj.kl.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 视频悬浮弹窗  单例模式
 */
public class TxCallFloatWindow {
    private static final String TAG = "FloatWindow";
    private WindowManager windowManager = null;
    private WindowManager.LayoutParams layoutParams = null;
    private View mFloatView;
    /**
     * Filled by a post after the first layout pass, so it stays 0 until then and the snap maths
     * treats the window as zero wide.
     */
    private int mFloatViewWidth;
    private TextView mTvWait;//等待接通
    private TextView mTvTime;//通话时间
    private TextView mTvNoVideo;//这一帧没有视频
    private TextView mTvCloseOtherFrame;//对方已关闭画面
    private TXCloudVideoView mTextureView;
    private RelativeLayout mRlParent;//父布局

    /**
     * Read once in the constructor; later screen size changes are not picked up.
     */
    private int screenWidth;// 屏幕宽度
    private TxCallWindowType callType;//状态

    private Context context;
    private static TxCallFloatWindow instance;

    public String getmZegoRoomId() {
        return mZegoRoomId;
    }

    public void setmZegoRoomId(String mZegoRoomId) {
        this.mZegoRoomId = mZegoRoomId;
    }

    private String mZegoRoomId;

    //事件
    protected long mClickTime = 0;
    /**
     * Set when the window is shown and on every accepted tap, so taps in the first second after
     * showing are ignored too.
     */
    private long mShowTime = 0;//防止快速重复点击

    public TxCallFloatWindow(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        windowManager.getDefaultDisplay().getSize(point);
        screenWidth = point.x;
    }

    /**
     * The context from the first call is kept for the life of the instance; contexts passed on
     * later calls are ignored.
     */
    public static TxCallFloatWindow getInstance(Context context) {
        if (instance == null) {
            synchronized (TxCallFloatWindow.class) {
                if (instance == null) {
                    instance = new TxCallFloatWindow(context);
                }
            }
        }
        return instance;
    }

    public void setCallType(TxCallWindowType callType) {
        this.callType = callType;
    }

    public TxCallWindowType getCallType() {
        return callType;
    }

    public int getSupportedWindowType() {
        int type;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        return type;
    }

    /**
     * 显示弹出框
     */
    public synchronized void show() {
        // Returning early stops a second view from being added; layoutParams survives dismiss, so
        // a reshown window reappears at its last dragged position.
        if (mFloatView != null) return;

        mShowTime = System.currentTimeMillis();
        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams();

            // With END gravity, layoutParams.x is the distance from the right screen edge, which
            // is why the drag and snap arithmetic below is mirrored.
            layoutParams.gravity = Gravity.END | Gravity.TOP;
        }
        layoutParams.width = TxDimenUtil.dp2px(context, 96.0F);
        layoutParams.height = TxDimenUtil.dp2px(context, 132.0F);

        layoutParams.format = PixelFormat.TRANSLUCENT;
        layoutParams.type = getSupportedWindowType();

        // NOT_FOCUSABLE leaves key and input focus with whatever is underneath, so the overlay
        // takes only touches.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        mFloatView = LayoutInflater.from(this.context).inflate(R.layout.tx_float_call_video_layout, null);

        try {
            if (mFloatView.getParent() != null) {
                ((ViewGroup) mFloatView.getParent()).removeView(mFloatView);
            }
            windowManager.addView(mFloatView, layoutParams);
        } catch (Exception exception) {
            mFloatView = null;
            return;
        }

        // getWidth returns 0 until the view has been laid out, so the width is read in a posted
        // runnable rather than immediately.
        mFloatView.post(new Runnable() {
            @Override
            public void run() {
                if (mFloatView != null) {
                    mFloatViewWidth = mFloatView.getWidth();
                }
            }
        });

        mRlParent = mFloatView.findViewById(R.id.mRlParent);
        mTvTime = mFloatView.findViewById(R.id.mTvTime);
        mTvWait = mFloatView.findViewById(R.id.mTvWait);
        mTvNoVideo = mFloatView.findViewById(R.id.mTvNoVideo);
        mTvCloseOtherFrame = mFloatView.findViewById(R.id.mTvCloseOtherFrame);


        //点击弹出框监听
        mFloatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps closer than 1000 ms to the show or to the previous accepted tap are dropped
                // here, before the 1200 ms gate in showCanClickTouch.
                if (System.currentTimeMillis() - mShowTime < 1000)
                    return;
                mShowTime = System.currentTimeMillis();
                answerPerformClick();
            }
        });


        mFloatView.setOnTouchListener(new View.OnTouchListener() {
            // Keeps its value between events, so the ACTION_UP of a drag still returns true.
            boolean result;// 是否已拖动，拖动时消费事件，不再触发点击
            float startX = 0;
            float startY = 0;
            int left = 0;
            int top = 0;

            @Override
            public boolean onTouch(View arg0, MotionEvent event) {
                // Once dismissed, events are not processed and the last result is returned
                // unchanged.
                if (!isShowing()) return result;
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        result = false;
                        startX = event.getRawX();
                        startY = event.getRawY();
                        left = layoutParams.x;
                        top = layoutParams.y;
                        break;
                    // Because x counts from the right edge, moving the finger right by 50 px
                    // raises rawX by 50 and lowers x by 50, so the window follows the finger. y
                    // counts from the top and is not mirrored.
                    case MotionEvent.ACTION_MOVE:
                        // The 20 px threshold only decides whether the gesture counts as a drag;
                        // the position still follows every move, even a small one.
                        if (Math.abs(event.getRawX() - startX) > 20 || Math.abs(event.getRawY() - startY) > 20) {
                            // 手指移动超过阈值
                            result = true; // 是拖动事件
                        }
                        // 根据按下时的位置与当前手指位置计算窗口位置
                        layoutParams.x = left + (int) (startX - event.getRawX());
                        layoutParams.y = (int) (top + event.getRawY() - startY);

                        // 更新浮动窗口位置参数
                        if (isShowing()) {
                            windowManager.updateViewLayout(mFloatView, layoutParams);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // On release, the window is animated to the nearer side edge.
                        if (isShowing()) smoothScrollToBorder();
                        break;
                }

                // True after a drag consumes the gesture so the click listener never fires; false
                // lets the tap reach onClick.
                return result;
            }
        });
    }

    /**
     * Records the time only when it accepts, so a rejected tap does not extend the 1200 ms
     * lockout.
     */
    protected boolean showCanClickTouch() {
        if ((System.currentTimeMillis() - mClickTime) < 1200) {
            return false;
        }
        mClickTime = System.currentTimeMillis();
        return true;
    }

    /**
     * Opens the video or voice screen that matches callType, then always dismisses. With a null or
     * unmatched callType the overlay just closes. NEW_TASK is required because the held context
     * need not be an Activity.
     */
    public void answerPerformClick() {
        if (context == null || !isShowing()) return;
        if (!showCanClickTouch()) return;
        if (callType == TxCallWindowType.VIDEOWAIT || callType == TxCallWindowType.VIDEOCALL) {
            // 跳转视频通话界面
            Intent intent = new Intent(context, TxCallVideoActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (callType == TxCallWindowType.VOICEWAIT || callType == TxCallWindowType.VOICECALL) {
            Intent intent = new Intent(context, TxCallVoiceActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        dismiss();
    }


    /**
     * The two wait states differ only in the selected flag of mTvWait. VOICECALL also shows the
     * timer in black on a white background. VIDEOCALL hands off to prepareSurfaceView, which hides
     * the labels and shows the video view.
     */
    public void updateCallWindow(String time) {
        if (!isShowing()) return;
        if (callType == TxCallWindowType.VIDEOWAIT) {
            if (mTvWait != null) {
                mTvWait.setSelected(false);
                mTvWait.setVisibility(View.VISIBLE);
                mTvWait.setText(R.string.wait_answer);
            }
            if (mRlParent != null)
                mRlParent.setBackgroundColor(ContextCompat.getColor(context, R.color.comm_text_color_white));
        } else if (callType == TxCallWindowType.VOICEWAIT) {
            if (mTvWait != null) {
                mTvWait.setSelected(true);
                mTvWait.setVisibility(View.VISIBLE);
                mTvWait.setText(R.string.wait_answer);
            }
            if (mRlParent != null)
                mRlParent.setBackgroundColor(ContextCompat.getColor(context, R.color.comm_text_color_white));
        } else if (callType == TxCallWindowType.VIDEOCALL) {
            prepareSurfaceView();
        } else if (callType == TxCallWindowType.VOICECALL) {
            if (mTvWait != null) {
                mTvWait.setSelected(true);
                mTvWait.setVisibility(View.VISIBLE);
                mTvWait.setText(R.string.voice_call);
            }
            if (mRlParent != null)
                mRlParent.setBackgroundColor(ContextCompat.getColor(context, R.color.comm_text_color_white));
            if (mTvTime != null){
                mTvTime.setVisibility(View.VISIBLE);
                mTvTime.setTextColor(ContextCompat.getColor(context, R.color.comm_text_color_black));
            }
        }
    }

    /**
     * Does not check isShowing; after dismiss, mTvTime still points at the detached view, so the
     * text changes but nothing is visible.
     */
    public void updateCallWindowTime(CharSequence time) {
        if (mTvTime != null) {
            mTvTime.setText(time);
        }
    }

    public boolean isShowing() {
        return mFloatView != null;
    }


    /**
     * 隐藏弹出框
     */
    public void dismiss() {
        // The video view is passed to the controller before removal so the next prepareSurfaceView
        // can reuse it. mTextureView itself is not cleared.
        if (mTextureView != null)
            //保存视图，以便之后复用
            TxCallZegoController.getInstance().setTextureView(mTextureView);
        // A second dismiss finds mFloatView null and does nothing.
        if (windowManager != null && mFloatView != null) {
            windowManager.removeView(mFloatView);
            mFloatView = null;
        }
    }



    /**
     * Shows the timer in white and hides the wait, no-video and closed-frame labels. It then
     * empties mRlParent and puts a full-size video view at index 0. Repeated calls therefore leave
     * exactly one video view, taken from the controller if it holds one, otherwise newly created.
     */
    private void prepareSurfaceView() {
        if (!isShowing()) return;

        if (mTvWait != null)
            mTvWait.setVisibility(View.GONE);
        if (mTvTime != null) {
            mTvTime.setVisibility(View.VISIBLE);
            mTvTime.setTextColor(ContextCompat.getColor(context, R.color.comm_text_color_white));
        }

        if (mTvNoVideo != null)
            mTvNoVideo.setVisibility(View.GONE);
        if (mTvCloseOtherFrame != null)
            mTvCloseOtherFrame.setVisibility(View.GONE);
        // Looks the container up again in case show did not find it.
        if (mRlParent == null) mRlParent = mFloatView.findViewById(R.id.mRlParent);
        mRlParent.removeAllViews();

        if (TxCallZegoController.getInstance().getTextureView() == null) {
            mTextureView = new TXCloudVideoView(context);
        } else {
            mTextureView = TxCallZegoController.getInstance().getTextureView();
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        if (mTextureView.getParent() != null)
            ((ViewGroup) mTextureView.getParent()).removeView(mTextureView);
        mRlParent.addView(mTextureView, 0, layoutParams);
    }


    /**
     * closeBool takes precedence over hasVideo; labels shown earlier stay visible unless
     * prepareSurfaceView hides them.
     */
    public void showHaveVideo(boolean hasVideo, boolean closeBool) {
        if (!isShowing()) return;

        if (closeBool) {
            if (mTvCloseOtherFrame != null)
                mTvCloseOtherFrame.setVisibility(View.VISIBLE);
        } else if (hasVideo) {
            prepareSurfaceView();
        } else {
            if (mTvNoVideo != null)
                mTvNoVideo.setVisibility(View.VISIBLE);
        }
    }


    // 执行贴边动画
    private void smoothScrollToBorder() {
        if (!isShowing()) return;
        // Example: screenWidth 1080 and width 288 give a midpoint of 396. x = 300 snaps to 0,
        // flush with the right edge; x = 500 snaps to 792, flush with the left edge.
        int left = screenWidth / 2 - mFloatViewWidth / 2;
        final int currentX = layoutParams.x;
        final int currentY = layoutParams.y;

        //根据当前悬浮框位置判断应该吸附到哪一边
        int finalX;
        if (currentX < left) {
            //吸附到x轴起点位置
            finalX = 0;
        } else {
            //吸附到x轴最大值位置
            finalX = screenWidth - mFloatViewWidth;
        }

        // A 100 ms slide of x only; y is held at the release value on every frame.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(currentX, finalX);
        valueAnimator.setDuration(100);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Stops moving the window if it was dismissed mid-animation, since
                // updateViewLayout needs a view that is still attached.
                if (!isShowing()) return;
                //获取当前动画的值
                int value = (int) animation.getAnimatedValue();
                layoutParams.x = value;
                layoutParams.y = currentY;
                windowManager.updateViewLayout(mFloatView, layoutParams);
            }
        });
        valueAnimator.start();
    }

}
