/*
 * Floating LinearLayout the user can drag anywhere inside its parent; on release it slides to
 * the nearer side edge. A touch that does not move is a tap and goes to OnClickListener.onClick.
 */
package com.hn.library.view.group;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * The whole view is moved with translationX/Y, so its layout position in the parent never changes.
 */
public class TxMoveLinerLayout extends LinearLayout {

    /**
     * A separate no-argument tap callback, set through setOnFloatClickListener.
     */
    public interface OnClickListener {
        void onClick();
    }

    private OnClickListener mFloatClickListener;
    /**
     * The distance a finger must move before a touch counts as a drag.
     */
    private final int mTouchSlop;
    /**
     * Raw screen coordinates are used because local coordinates would move with the translated
     * view during the drag.
     */
    private float mDownX, mDownY, mStartTx, mStartTy;
    private boolean mDragging;

    public TxMoveLinerLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public TxMoveLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnFloatClickListener(OnClickListener listener) {
        mFloatClickListener = listener;
    }

    /**
     * Every event is handled here and true is returned, so child views never receive touches.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mStartTx = getTranslationX();
                mStartTy = getTranslationY();
                mDragging = false;
                // Stops a running edge slide, so the drag starts from wherever the view currently
                // is.
                animate().cancel();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - mDownX;
                float dy = ev.getRawY() - mDownY;
                // For example, with a slop of 8, a move of dx = 6 and dy = 6 gives 8.49 > 8, which
                // starts the drag.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // The new offset is the translation at touch-down plus the whole finger
                    // movement since then, not the last step.
                    moveTo(mStartTx + dx, mStartTy + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    snapToEdge();
                } else if (mFloatClickListener != null) {
                    mFloatClickListener.onClick();
                }
                return true;
            // A cancelled touch never counts as a tap.
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    snapToEdge();
                }
                return true;
            default:
                return true;
        }
    }

    // Keeps the view inside its parent.
    private void moveTo(float tx, float ty) {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        // The range keeps the view inside the parent. With left = 100, right = 300 and a parent
        // width of 1080, tx stays within -100 to 780.
        setTranslationX(clamp(tx, -getLeft(), parent.getWidth() - getRight()));
        setTranslationY(clamp(ty, -getTop(), parent.getHeight() - getBottom()));
    }

    private void snapToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        // The visual centre, including the current translation. Only X is animated; the vertical
        // position stays where it was dropped.
        float centerX = getLeft() + getTranslationX() + getWidth() / 2f;
        // -getLeft() puts the left edge at the parent's left. The other value puts the right edge
        // at the parent's right.
        float target = centerX < parent.getWidth() / 2f ? -getLeft() : parent.getWidth() - getRight();
        animate().translationX(target).setDuration(200).start();
    }

    private static float clamp(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
