/*
 * Drives the header of the pull-to-refresh frame: an animated image that grows as the user pulls,
 * plus a status line that moves from pull-down through release and refreshing to complete.
 * PtrFrameLayout calls the PtrUIHandler methods, and onUIPositionChange maps each drag event onto
 * the pullStep methods. The lifecycle callbacks start the animation at zero scale, switch the
 * text, and stop the animation on completion, reset or detach. setRefreshHeadColor recolours the
 * view apart from that flow.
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

import androidx.core.content.ContextCompat;

import com.hn.library.R;
import com.hn.library.refresh.indicator.PtrIndicator;

public class PtrClassicAnimHeader extends LinearLayout implements PtrUIHandler {

    private static final String TAG = PtrClassicAnimHeader.class.getSimpleName();
    ImageView ivThird;
    TextView tvMsg;
    LinearLayout mLlPer;
    TextView mTvText;

    private AnimationDrawable mThirdAnimation;
    private Matrix mMatrix = new  Matrix();

    public PtrClassicAnimHeader(Context context) {
        this(context, null);
    }

    public PtrClassicAnimHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrClassicAnimHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(LayoutInflater.from(context).inflate(R.layout.refresh_header_cus, this));
    }


    private void init(View view) {
        ivThird = (ImageView) view.findViewById(R.id.ivThird);
        tvMsg = (TextView) view.findViewById(R.id.tvMsg);
        mTvText = (TextView) view.findViewById(R.id.mTvText);
        mLlPer = (LinearLayout) view.findViewById(R.id.mLlPer);
        // The cast requires ivThird's drawable to be an AnimationDrawable; pullStep0 later starts
        // it without a null check.
        mThirdAnimation = (AnimationDrawable) ivThird.getDrawable();
    }

    /**
     * colorId goes to setBackgroundResource, so it must be a resource id, not a colour value.
     * isFront true turns both text views white; false leaves their current colours untouched, so a
     * later false call does not restore earlier colours. It returns early without a context and
     * skips missing views.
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
        // The scale tracks the drag only under touch with status 2 and lastPos short of the
        // offset: offset 120 and lastPos 30 give 0.25. The pull-down prompt is rewritten on each
        // such event.
        if (lastPos < mOffsetToRefresh && isUnderTouch
                && status == 2) {
            pullStep0((float) lastPos / Float.valueOf(mOffsetToRefresh));
        }
        Log.i(TAG, "mOffsetToRefresh =" + mOffsetToRefresh + ",currentPos =" + currentPos + ",lastPos =" + lastPos);
        // Crossings compare the previous and current positions. Dropping from at or above the
        // offset to below it restores the pull-down prompt through pullStep4, and rising past it
        // shows the release prompt. On that rising event pullStep0 above has already run, so
        // pullStep1's text replaces its prompt.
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
        // Scaling about the view centre keeps the image in place as it grows; setScale discards
        // the previous matrix, so calls do not accumulate.
        mMatrix.setScale(s,s,ivThird.getWidth()/2,ivThird.getHeight()/2);
        ivThird.setImageMatrix(mMatrix);
    }
    private void pullStep1(PtrFrameLayout frame) {
        // When isPullToRefresh is true, the prompt stays as pullStep0 left it.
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
        // Checking isRunning lets completion, reset and detach all call this, whichever comes
        // first.
        if (mThirdAnimation != null && mThirdAnimation.isRunning()) {
            mThirdAnimation.stop();
        }
    }

}
