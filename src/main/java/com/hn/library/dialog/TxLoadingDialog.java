/*
 * Centered loading dialog: a spinning image over a short message (layout dialog_loading_pb).
 * setTag replaces the message; an empty tag hides the text line. The spin runs only while the
 * dialog is shown. Used by TxUtils.progressLoading, BaseActivity and BaseLoadingDialog.
 */
package com.hn.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.NonNull;

import com.hn.library.R;
import com.hn.library.databinding.DialogLoadingPbBinding;

public class TxLoadingDialog extends Dialog {

    private final DialogLoadingPbBinding mBinding;

    public TxLoadingDialog(@NonNull Context context) {
        this(context, null);
    }

    public TxLoadingDialog(@NonNull Context context, String tag) {
        super(context, R.style.PXCenterDialog);
        mBinding = DialogLoadingPbBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        setTag(tag);
    }

    /**
     * Sets the message under the spinner, e.g. "加载中..."; null or empty hides it.
     */
    public void setTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            mBinding.tvLoadMsg.setText("");
            mBinding.tvLoadMsg.setVisibility(View.GONE);
        } else {
            mBinding.tvLoadMsg.setText(tag);
            mBinding.tvLoadMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void show() {
        super.show();
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        mBinding.mIvLoading.startAnimation(rotate);
    }

    @Override
    public void dismiss() {
        mBinding.mIvLoading.clearAnimation();
        super.dismiss();
    }
}
