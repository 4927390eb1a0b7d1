/*
 * Centred two-button notice (layout comm_center_dialog): a coloured title (setContent), a body
 * (setHint) and two buttons whose text, text colour and background callers may set. Each button
 * dismisses the dialog and then calls the TwoSelDialog listener; right is the action side.
 */
package com.hn.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.hn.library.R;
import com.hn.library.databinding.CommCenterDialogBinding;

public class CommCenterDialog extends Dialog {

    /**
     * Callbacks for the two buttons, with the same shape as CommDialog.TwoSelDialog but a separate
     * type; each runs after the dialog has already been dismissed.
     */
    public interface TwoSelDialog {
        void leftClick();

        void rightClick();
    }

    private final CommCenterDialogBinding mBinding;
    /**
     * May stay null, in which case either button only closes the dialog.
     */
    private TwoSelDialog mListener;

    /**
     * The constructor is private, so this factory is the only way to build one, and every setter
     * returns this for chaining.
     */
    public static CommCenterDialog newInstance(Context context) {
        return new CommCenterDialog(context);
    }

    private CommCenterDialog(@NonNull Context context) {
        super(context, R.style.PXCenterDialog);
        mBinding = CommCenterDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window is 80% of the screen width, cast down to whole pixels, so a 1080 px wide
            // screen gives 864 px; the height follows the content.
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        // The body line starts hidden and only appears once setHint is given non-empty text.
        mBinding.mTvHintContent.setVisibility(View.GONE);
        // Default labels, which setLeftText and setRightText replace.
        mBinding.mTvLeft.setText("取消");
        mBinding.mTvRight.setText("确定");
        // dismiss() runs before the listener, so the callback sees a dialog that is already
        // closed.
        mBinding.mTvLeft.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.leftClick();
            }
        });
        mBinding.mTvRight.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) {
                mListener.rightClick();
            }
        });
    }

    /**
     * Title text and its colour resource.
     */
    public CommCenterDialog setContent(String content, @ColorRes int color) {
        mBinding.mTvHint.setText(content);
        // The colour argument must be a colour resource id, not an ARGB value, because it is
        // resolved through ContextCompat.getColor.
        mBinding.mTvHint.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    /**
     * Body text under the title; hidden while empty.
     */
    public CommCenterDialog setHint(String hint) {
        mBinding.mTvHintContent.setText(hint);
        // Both a null and an empty hint hide the body line, via TextUtils.isEmpty.
        mBinding.mTvHintContent.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
        return this;
    }

    public CommCenterDialog setLeftText(String text) {
        mBinding.mTvLeft.setText(text);
        return this;
    }

    public CommCenterDialog setLeftText(String text, @ColorRes int color, @DrawableRes int background) {
        styleButton(mBinding.mTvLeft, text, color, background);
        return this;
    }

    public CommCenterDialog setRightText(String text) {
        mBinding.mTvRight.setText(text);
        return this;
    }

    public CommCenterDialog setRightText(String text, @ColorRes int color, @DrawableRes int background) {
        styleButton(mBinding.mTvRight, text, color, background);
        return this;
    }

    /**
     * Replaces any earlier listener; passing null leaves the buttons as dismiss-only.
     */
    public CommCenterDialog setClickListen(TwoSelDialog listener) {
        mListener = listener;
        return this;
    }

    /**
     * Shows the dialog unless its activity is finishing or destroyed.
     */
    public void showDialog() {
        // isHostGone unwraps ContextWrappers until it reaches an Activity; a context with no
        // Activity behind it is never treated as gone, so the dialog still shows.
        if (CommDialog.isHostGone(getContext())) {
            return;
        }
        show();
    }

    private void styleButton(TextView button, String text, int color, int background) {
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(getContext(), color));
        // The drawable resource replaces the button's current background entirely.
        button.setBackgroundResource(background);
    }
}
