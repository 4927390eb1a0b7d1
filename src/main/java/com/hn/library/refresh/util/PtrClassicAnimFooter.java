/*
 * Despite its footer name, this class inflates refresh_header_cus and runs the header flow: an
 * animation that scales with pull distance, and a message that goes from pull-down through release
 * and refreshing to complete. The frame calls the PtrUIHandler methods in lifecycle order.
 * onUIPositionChange picks a pullStep method from where the drag sits relative to the frame's
 * refresh offset. The animation starts at zero scale on prepare and stops on completion, reset or
 * detach. setRefreshHeadColor recolours the texts and background separately.
 */
package com.hn.library.refresh.util;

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

import androidx.core.content.ContextCompat;

import com.hn.library.R;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.refresh.PtrUIHandler;
import com.hn.library.refresh.indicator.PtrIndicator;

public class PtrClassicAnimFooter extends LinearLayout implements PtrUIHandler {

    private static final String TAG = PtrClassicAnimFooter.class.getSimpleName();
    ImageView ivThird;
    TextView tvMsg;
    LinearLayout mLlPer;
    TextView mTvText;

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
        init(LayoutInflater.from(context).inflate(R.layout.refresh_header_cus, this));
    }


    private void init(View view) {
        ivThird = (ImageView) view.findViewById(R.id.ivThird);
        tvMsg = (TextView) view.findViewById(R.id.tvMsg);
        mTvText = (TextView) view.findViewById(R.id.mTvText);
        mLlPer = (LinearLayout) view.findViewById(R.id.mLlPer);
        // Only an AnimationDrawable in ivThird passes this cast; the field feeds both pullStep0
        // and cancelAnimationThird.
        mThirdAnimation = (AnimationDrawable) ivThird.getDrawable();
    }

    /**
     * isFront true forces tvMsg and mTvText to the white comm colour; false changes neither.
     * mLlPer always gets colorId as a background resource, so pass a resource id.
     */
    public void setRefreshHeadColor(int colorId, boolean isFront) {
        if (getContext() == null) {
            return;
        }
        if (isFront) {
            if (mTvText != null) {
                mTvText.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_white));
            }
            if (tvMsg != null) {
                tvMsg.setTextColor(ContextCompat.getColor(getContext(), R.color.comm_text_color_white));
            }
        }
        if (mLlPer != null) {
            mLlPer.setBackgroundResource(colorId);
        }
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
        // Within this method, events with status other than 2, or without touch, do not rescale
        // the image. Otherwise the scale is lastPos over the offset: lastPos 60 of 80 gives 0.75.
        // At or past the offset this branch stops updating, so the last fraction stays below 1.
        if (lastPos < mOffsetToRefresh && isUnderTouch
                && status == 2) {
            pullStep0((float) lastPos / Float.valueOf(mOffsetToRefresh));
        }
        Log.i(TAG, "mOffsetToRefresh =" + mOffsetToRefresh + ",currentPos =" + currentPos + ",lastPos =" + lastPos);
        // Crossing back under the offset (lastPos 85, currentPos 75, offset 80) calls pullStep4.
        // Crossing forward (lastPos 75, currentPos 85) calls pullStep1, whose text overwrites the
        // prompt pullStep0 just set.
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
        tvMsg.setText(getResources().getString(R.string.cube_ptr_pull_down_to_refresh));
    }

    /**
     * scale image
     * @param s scale
     */
    private void scaleImage(float s){
        // Integer halves of the view size serve as the pivot; the reused matrix is replaced, not
        // multiplied, on every call.
        mMatrix.setScale(s,s,ivThird.getWidth()/2,ivThird.getHeight()/2);
        ivThird.setImageMatrix(mMatrix);
    }
    private void pullStep1(PtrFrameLayout frame) {
        if (!frame.isPullToRefresh()) {
            tvMsg.setText(getResources().getString(R.string.cube_ptr_release_to_refresh));
        }
    }

    private void pullStep2() {
        tvMsg.setText(R.string.cube_ptr_refreshing);
    }

    private void pullStep3() {
        cancelAnimationThird();
        tvMsg.setText(getResources().getString(R.string.cube_ptr_refresh_complete));
    }

    private void pullStep4() {
        ivThird.setVisibility(VISIBLE);

        tvMsg.setText(getResources().getString(R.string.cube_ptr_pull_down_to_refresh));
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
        // Tolerates a null drawable, and a second stop request does nothing once the animation has
        // halted.
        if (mThirdAnimation != null && mThirdAnimation.isRunning()) {
            mThirdAnimation.stop();
        }
    }

}
