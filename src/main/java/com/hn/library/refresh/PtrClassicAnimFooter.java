/*
 * Drives a footer for the pull-to-refresh frame: a frame animation that grows with pull distance,
 * above a message line. The frame reports progress through the PtrUIHandler callbacks. Prepare
 * starts the animation at zero scale, and position changes scale it while the user drags short of
 * the refresh offset. Completion or reset stops it. Every step except completion writes an empty
 * message, so this class gives tvMsg text only on completion.
 */
package com.hn.library.refresh;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hn.library.R;
import com.hn.library.refresh.indicator.PtrIndicator;

public class PtrClassicAnimFooter extends LinearLayout implements PtrUIHandler {

    private static final String TAG = PtrClassicAnimFooter.class.getSimpleName();
    ImageView ivThird;
    TextView tvMsg;
    LinearLayout mLlPer;

    private AnimationDrawable mThirdAnimation;
    private Matrix mMatrix = new  Matrix();

    public PtrClassicAnimFooter(Context context) {
        this(context, null);
    }

    public PtrClassicAnimFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicAnimFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(LayoutInflater.from(context).inflate(R.layout.refresh_footer_cus, this));
    }


    private void init(View view) {
        ivThird = (ImageView) view.findViewById(R.id.ivThird);
        tvMsg = (TextView) view.findViewById(R.id.tvMsg);
        mLlPer = (LinearLayout) view.findViewById(R.id.mLlPer);
        // ivThird must hold an AnimationDrawable, or this cast throws during construction;
        // pullStep0 later calls start on the result with no null check.
        mThirdAnimation = (AnimationDrawable) ivThird.getDrawable();
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        resetView();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        pullStep0(0);
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        pullStep2();
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame, boolean isSuccessful) {
        pullStep3();
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = ptrIndicator.getCurrentPosY();
        final int lastPos = ptrIndicator.getLastPosY();
        // The scale tracks the drag only under touch, with status 2 and lastPos short of the
        // offset: offset 100 and lastPos 40 give 0.4. Because it uses lastPos, the scale trails
        // the newest position by one event.
        if (lastPos < mOffsetToRefresh && isUnderTouch
                && status == 2) {
            pullStep0((float) lastPos / Float.valueOf(mOffsetToRefresh));
        }
        Log.i(TAG, "mOffsetToRefresh =" + mOffsetToRefresh + ",currentPos =" + currentPos + ",lastPos =" + lastPos);
        // With offset 100, lastPos 105 then currentPos 95 means the pull fell back below the
        // offset. lastPos 95 then currentPos 105 means it passed the offset, and pullStep1 then
        // runs after pullStep0 above.
        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            if (isUnderTouch && status == 2) {
                pullStep4();
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            if (isUnderTouch && status == 2) {
                pullStep1(frame);
            }
        }
    }

    private void pullStep0(float alpha) {
        mThirdAnimation.start();
        scaleImage(alpha);
        tvMsg.setText("");
    }

    /**
     * scale image
     * @param s scale
     */
    private void scaleImage(float s){
        // The pivot is the centre by integer division, so width 201 gives 100. setScale overwrites
        // the matrix, so each call sets an absolute scale instead of compounding.
        mMatrix.setScale(s,s,ivThird.getWidth()/2,ivThird.getHeight()/2);
        ivThird.setImageMatrix(mMatrix);
    }
    private void pullStep1(PtrFrameLayout frame) {
        if (!frame.isPullToRefresh()) {
            tvMsg.setText("");
        }
    }

    private void pullStep2() {
        tvMsg.setText("");
    }

    private void pullStep3() {
        cancelAnimationThird();
        tvMsg.setText(R.string.cube_ptr_load_complete_no_video);
    }

    private void pullStep4() {
        ivThird.setVisibility(VISIBLE);

        tvMsg.setText("");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        resetView();
    }

    private void resetView(){
        cancelAnimationThird();
    }

    private void cancelAnimationThird(){
        // Stopping only a running animation lets reset, completion and detach each call this, in
        // any order.
        if (mThirdAnimation != null && mThirdAnimation.isRunning()) {
            mThirdAnimation.stop();
        }
    }

}
