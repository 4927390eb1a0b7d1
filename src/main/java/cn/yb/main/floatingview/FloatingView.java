/*
 * In-app floating window for a running call or match, used when the app may not draw over other
 * apps. add() builds a small draggable bubble (tx_float_room_samll) on top of the current screen
 * and keeps it on whichever app screen is in front until remove(); a tap reports onClickFloat so
 * the host reopens the call or match screen. startHeartBeat counts the match time shown in the
 * bubble once a second. The window data (type and room) is also kept statically in mFloatData.
 */
package cn.yb.main.floatingview;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.yb.main.callUser.util.TxCallWindowType;
import cn.yb.main.model.TxFloatMatchBean;

import com.hn.library.TxBaseApplication;
import com.hn.library.manager.TxAppManager;
import com.hn.library.utils.TxUtils;
import com.sjkj.kl.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FloatingView {

    private static volatile FloatingView mInstance;
    /**
     * Type and room of the window last shown by a call screen; cleared when the window closes.
     */
    private static TxFloatMatchBean mFloatData;

    private View mView;
    private TextView mTvMatch;
    private FrameLayout mContainer;
    private MagnetViewListener mListener;
    private TxCallWindowType mType;
    private String mShowTime;
    private Disposable mHeartBeat;
    private boolean mCallbacksRegistered = false;

    private FloatingView() {
    }

    public static FloatingView get() {
        if (mInstance == null) {
            synchronized (FloatingView.class) {
                if (mInstance == null) {
                    mInstance = new FloatingView();
                }
            }
        }
        return mInstance;
    }

    public static void setFloatData(TxFloatMatchBean bean) {
        mFloatData = bean;
    }

    public static void clearFloatData() {
        mFloatData = null;
    }

    public FloatingView listener(MagnetViewListener listener) {
        this.mListener = listener;
        return this;
    }

    public void setData(TxFloatMatchBean bean) {
        mFloatData = bean;
        if (bean != null) {
            mType = bean.getCallType();
        }
        updateText(null);
    }

    /**
     * Shows the bubble for a window type; showTime is the match start (seconds) for match types
     * and the room id for calls. A bubble already shown is replaced.
     */
    public FloatingView add(TxCallWindowType type, String showTime) {
        remove();
        mType = type;
        mShowTime = showTime;
        registerCallbacks();
        Activity activity = TxAppManager.getInstance().currentActivity();
        if (activity != null) {
            attach(activity);
        }
        updateText(null);
        if (mListener != null) {
            mListener.onAdd(type, showTime);
        }
        return this;
    }

    public FloatingView remove() {
        boolean had = mType != null;
        detach();
        mView = null;
        mTvMatch = null;
        mType = null;
        mShowTime = null;
        if (had && mListener != null) {
            mListener.onRemove();
        }
        return this;
    }

    /**
     * Counts the match time once a second from showTime: an epoch time in seconds is counted from,
     * a small number is taken as seconds already passed.
     */
    public void startHeartBeat(String showTime, boolean isVoice) {
        closeHeartBeatObservable();
        long start = 0;
        try {
            start = TextUtils.isEmpty(showTime) ? 0 : Long.parseLong(showTime);
        } catch (NumberFormatException e) {
            start = 0;
        }
        final long begin = start > 1000000000L ? start : System.currentTimeMillis() / 1000 - start;
        mHeartBeat = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    long passed = Math.max(0, System.currentTimeMillis() / 1000 - begin);
                    updateText(String.format(Locale.CHINA, "%s %02d:%02d", isVoice ? "语音匹配" : "视频匹配", passed / 60, passed % 60));
                });
    }

    public void closeHeartBeatObservable() {
        if (mHeartBeat != null) {
            mHeartBeat.dispose();
            mHeartBeat = null;
        }
    }

    private void updateText(String text) {
        if (mTvMatch == null) {
            return;
        }
        if (text != null) {
            mTvMatch.setText(text);
        } else if (mType == TxCallWindowType.VIDEOMATCH || mType == TxCallWindowType.VOICEMATCH) {
            mTvMatch.setText("匹配中");
        } else if (mType == TxCallWindowType.VOICEWAIT || mType == TxCallWindowType.VIDEOWAIT) {
            mTvMatch.setText("等待接听");
        } else {
            mTvMatch.setText("通话中");
        }
    }

    private void attach(Activity activity) {
        if (mType == null || activity == null) {
            return;
        }
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content == mContainer) {
            return;
        }
        detach();
        if (mView == null) {
            mView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.tx_float_room_samll, null);
            mTvMatch = mView.findViewById(R.id.mTvMatch);
            initTouch(mView);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.END | Gravity.TOP;
        params.topMargin = TxUtils.dip2px(activity, 120);
        params.rightMargin = TxUtils.dip2px(activity, 12);
        content.addView(mView, params);
        mContainer = content;
        updateText(null);
    }

    private void detach() {
        if (mView != null && mView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        mContainer = null;
    }

    /**
     * Drags the bubble with the finger and snaps it to the nearer side on release; a touch that
     * does not move counts as a tap.
     */
    private void initTouch(View view) {
        final int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        view.setOnTouchListener(new View.OnTouchListener() {
            private float downX, downY, startX, startY;
            private boolean moved;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getRawX();
                        downY = event.getRawY();
                        startX = v.getTranslationX();
                        startY = v.getTranslationY();
                        moved = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        float dx = event.getRawX() - downX;
                        float dy = event.getRawY() - downY;
                        if (Math.abs(dx) > slop || Math.abs(dy) > slop) {
                            moved = true;
                        }
                        v.setTranslationX(startX + dx);
                        v.setTranslationY(startY + dy);
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (!moved) {
                            if (event.getActionMasked() == MotionEvent.ACTION_UP && mListener != null && mType != null) {
                                mListener.onClickFloat(mType, mShowTime);
                            }
                        } else if (v.getParent() instanceof View) {
                            // Magnet: back to the right edge, or over to the left edge.
                            View parent = (View) v.getParent();
                            float centerX = v.getLeft() + v.getTranslationX() + v.getWidth() / 2f;
                            float target = centerX < parent.getWidth() / 2f ? -(v.getLeft()) : 0;
                            v.animate().translationX(target).setDuration(200).start();
                        }
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Moves the bubble to each app screen that comes to the front while it is shown.
     */
    private void registerCallbacks() {
        if (mCallbacksRegistered || !(TxBaseApplication.getContext() instanceof Application)) {
            return;
        }
        mCallbacksRegistered = true;
        ((Application) TxBaseApplication.getContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                attach(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                if (mContainer != null && mContainer == activity.findViewById(android.R.id.content)) {
                    detach();
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }
}
