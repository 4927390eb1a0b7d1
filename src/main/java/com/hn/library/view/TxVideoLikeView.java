/*
 * Touch layer over a short video: a single tap plays or pauses (onPlayListener), a double tap
 * likes it (onLikeListener) and pops a red heart where the finger was. Hearts remove themselves
 * after their animation; removeAllViews clears any left.
 */
package com.hn.library.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TxVideoLikeView extends FrameLayout {

    public interface OnPlayAndLikeListener {
        void onPlayListener();

        void onLikeListener();
    }

    private OnPlayAndLikeListener mListener;
    private GestureDetector mDetector;

    public TxVideoLikeView(Context context) {
        super(context);
        init(context);
    }

    public TxVideoLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Claiming the down event makes onTouchEvent return true for it, so the view keeps
                // receiving the rest of the gesture that tap detection needs.
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes without a second tap, so a double
                // tap does not also toggle playback.
                if (mListener != null) {
                    mListener.onPlayListener();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Each double tap adds its own heart, so quick repeats stack several hearts at
                // once.
                showHeart(e.getX(), e.getY());
                if (mListener != null) {
                    mListener.onLikeListener();
                }
                return true;
            }
        });
    }

    public void setOnPlayAndLikeListener(OnPlayAndLikeListener listener) {
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes to the gesture detector, and its result decides whether this view keeps
        // receiving the gesture.
        return mDetector.onTouchEvent(event);
    }

    private void showHeart(float x, float y) {
        TextView heart = new TextView(getContext());
        heart.setText("\u2665");
        heart.setTextColor(Color.parseColor("#FF3B5C"));
        heart.setTextSize(TypedValue.COMPLEX_UNIT_SP, 72);
        // Measured before layout so that its size is known and it can be centered on the touch
        // point right away.
        heart.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        addView(heart, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        heart.setX(x - heart.getMeasuredWidth() / 2f);
        heart.setY(y - heart.getMeasuredHeight() / 2f);
        heart.setScaleX(0.6f);
        heart.setScaleY(0.6f);
        // Grows from 0.6 to 1.3, fades out and rises by half its height over 700 ms, then removes
        // itself from this layout.
        heart.animate().scaleX(1.3f).scaleY(1.3f).alpha(0f).translationYBy(-heart.getMeasuredHeight() / 2f)
                .setDuration(700).withEndAction(() -> removeView(heart)).start();
    }
}
