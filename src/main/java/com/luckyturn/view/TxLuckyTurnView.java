/*
 * The lucky turntable (tx_layout_lucky_turn_view): eight prize cells around the centre of a 3x3
 * grid and two rows of lights that blink in turn while the view is shown. startTurn runs a
 * highlight round the cells clockwise from the top left, fast at first and slowing down, for at
 * least three rounds, and stops on the given cell.
 */
package com.luckyturn.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eldevan.library.databinding.TxLayoutLuckyTurnViewBinding;

public class TxLuckyTurnView extends FrameLayout {

    private static final long LIGHT_INTERVAL = 500;
    private static final int ROUNDS = 3;

    private final TxLayoutLuckyTurnViewBinding mBinding;
    /**
     * Cells in clockwise order starting at the top left.
     */
    private final TxLuckyTurnItemView[] mItems;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mLightOn;
    private boolean mTurning;
    private int mFocus = -1;

    private final Runnable mLightTask = new Runnable() {
        @Override
        public void run() {
            mLightOn = !mLightOn;
            mBinding.mIvLight1.setVisibility(mLightOn ? View.VISIBLE : View.INVISIBLE);
            mBinding.mIvLight2.setVisibility(mLightOn ? View.INVISIBLE : View.VISIBLE);
            mHandler.postDelayed(this, LIGHT_INTERVAL);
        }
    };

    public TxLuckyTurnView(Context context) {
        this(context, null);
    }

    public TxLuckyTurnView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TxLuckyTurnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBinding = TxLayoutLuckyTurnViewBinding.inflate(LayoutInflater.from(context), this, true);
        mItems = new TxLuckyTurnItemView[]{mBinding.item1, mBinding.item2, mBinding.item3, mBinding.item6,
                mBinding.item9, mBinding.item8, mBinding.item7, mBinding.item4};
    }

    /**
     * The cell at a clockwise index (0 top left ... 7 middle left), to show its prize.
     */
    public TxLuckyTurnItemView getItem(int index) {
        return mItems[index];
    }

    public int getItemCount() {
        return mItems.length;
    }

    public boolean isTurning() {
        return mTurning;
    }

    /**
     * Runs the highlight and stops on stopIndex (clockwise index); listener hears when it stops.
     * Ignored while a turn is running.
     */
    public void startTurn(int stopIndex, OnTurnListener listener) {
        if (mTurning || stopIndex < 0 || stopIndex >= mItems.length) {
            return;
        }
        mTurning = true;
        int start = mFocus;
        int steps = ROUNDS * mItems.length + (stopIndex - start + mItems.length) % mItems.length;
        step(steps, steps, listener);
    }

    private void step(final int left, final int total, final OnTurnListener listener) {
        setFocus((mFocus + 1) % mItems.length);
        if (left <= 1) {
            mTurning = false;
            if (listener != null) {
                listener.onTurnEnd(mFocus);
            }
            return;
        }
        // 50 ms a step in the middle of the run, slower at both ends, 400 ms on the last steps.
        int done = total - left;
        long delay = done < 6 ? 200 - done * 25 : left < 10 ? 50 + (10 - left) * 40 : 50;
        mHandler.postDelayed(() -> step(left - 1, total, listener), delay);
    }

    private void setFocus(int index) {
        for (int i = 0; i < mItems.length; i++) {
            mItems[i].setFocus(i == index);
        }
        mFocus = index;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mHandler.removeCallbacks(mLightTask);
        mHandler.post(mLightTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacksAndMessages(null);
        mTurning = false;
        super.onDetachedFromWindow();
    }

    public interface OnTurnListener {
        /**
         * @param index the clockwise index of the cell the highlight stopped on
         */
        void onTurnEnd(int index);
    }
}
