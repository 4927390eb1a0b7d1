/*
 * The app's common confirm dialog (layout comm_dialog). setContent is the main message (mTvHint),
 * setHint an optional second line under it (mTvHintContent). With a TwoSelDialog it shows a left
 * (cancel, "取消") and a right (confirm, "确定") button; with a OneSelDialog only the right
 * button. Each button dismisses the dialog before calling back. Built and shown in one chain:
 * CommDialog.newInstance(ctx).setClickListen(listener).setContent(text).showDialog().
 */
package com.hn.library.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.hn.library.R;
import com.hn.library.databinding.CommDialogBinding;

public class CommDialog extends Dialog {

    /**
     * Two-button callbacks: left is the cancel side, right the confirm side.
     */
    public interface TwoSelDialog {
        void leftClick();

        void rightClick();
    }

    /**
     * One-button callback.
     */
    public interface OneSelDialog {
        void sureClick();
    }

    private final CommDialogBinding mBinding;
    private TwoSelDialog mTwoListener;
    private OneSelDialog mOneListener;

    public static CommDialog newInstance(Context context) {
        return new CommDialog(context);
    }

    private CommDialog(@NonNull Context context) {
        super(context, R.style.PXCenterDialog);
        mBinding = CommDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());

        Window window = getWindow();
        if (window != null) {
            // 80% of the screen width, centred.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        mBinding.mTvHintContent.setVisibility(View.GONE);
        mBinding.mIvCancle.setVisibility(View.GONE);
        mBinding.mTvLeft.setText("取消");
        mBinding.mTvRight.setText("确定");

        mBinding.mTvLeft.setOnClickListener(v -> {
            dismiss();
            if (mTwoListener != null) {
                mTwoListener.leftClick();
            }
        });
        mBinding.mTvRight.setOnClickListener(v -> {
            dismiss();
            if (mOneListener != null) {
                mOneListener.sureClick();
            } else if (mTwoListener != null) {
                mTwoListener.rightClick();
            }
        });
        mBinding.mIvCancle.setOnClickListener(v -> dismiss());
    }

    /**
     * Two buttons; the right one confirms.
     */
    public CommDialog setClickListen(TwoSelDialog listener) {
        mTwoListener = listener;
        mOneListener = null;
        mBinding.mTvLeft.setVisibility(View.VISIBLE);
        mBinding.mViewLine.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Same as setClickListen(TwoSelDialog).
     */
    public CommDialog setClickTwoListener(TwoSelDialog listener) {
        return setClickListen(listener);
    }

    /**
     * A single confirm button; the left button and the divider are hidden.
     */
    public CommDialog setClickListen(OneSelDialog listener) {
        mOneListener = listener;
        mTwoListener = null;
        mBinding.mTvLeft.setVisibility(View.GONE);
        mBinding.mViewLine.setVisibility(View.GONE);
        return this;
    }

    public CommDialog setContent(CharSequence content) {
        mBinding.mTvHint.setText(content);
        return this;
    }

    public CommDialog setContent(@StringRes int content) {
        return setContent(getContext().getText(content));
    }

    /**
     * Second, smaller line under the content; hidden while empty.
     */
    public CommDialog setHint(CharSequence hint) {
        mBinding.mTvHintContent.setText(hint);
        mBinding.mTvHintContent.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommDialog setHint(@StringRes int hint) {
        return setHint(getContext().getText(hint));
    }

    public CommDialog setLeftText(CharSequence text) {
        mBinding.mTvLeft.setText(text);
        return this;
    }

    public CommDialog setLeftText(@StringRes int text) {
        return setLeftText(getContext().getText(text));
    }

    public CommDialog setRightText(CharSequence text) {
        mBinding.mTvRight.setText(text);
        return this;
    }

    public CommDialog setRightText(@StringRes int text) {
        return setRightText(getContext().getText(text));
    }

    public CommDialog setCanceledOnOutside(boolean cancel) {
        setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * Shows the dialog unless its activity is finishing or destroyed.
     */
    public void showDialog() {
        if (isHostGone(getContext())) {
            return;
        }
        show();
    }

    /**
     * True when the activity behind the context is finishing or destroyed.
     */
    static boolean isHostGone(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }
}
