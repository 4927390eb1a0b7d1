/*
 * Centred notice with one button (layout tx_dialog_comm_hint_icon): a title, the content text
 * and a button whose text the caller passes. It cannot be cancelled by back or an outside tap;
 * the button or the close icon dismisses it and calls OnExitListener.exit, e.g. to leave a page
 * whose user has cancelled the account.
 */
package com.hn.library.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.hn.library.R;
import com.hn.library.databinding.TxDialogCommHintIconBinding;

public class TxCommHintIconDialog extends AppCompatDialogFragment {

    public interface OnExitListener {
        void exit();
    }

    /**
     * Held only on this instance, not in the arguments, so a fragment recreated by the system has
     * it null; exit then only dismisses.
     */
    private OnExitListener mOnExitListener;

    /**
     * Content and button text go into the arguments bundle rather than fields, so they are still
     * there when the system recreates the fragment from its arguments.
     */
    public static TxCommHintIconDialog newInstance(String content, String buttonText) {
        TxCommHintIconDialog dialog = new TxCommHintIconDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("button", buttonText);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Returns this so it can be chained onto newInstance before show.
     */
    public TxCommHintIconDialog setOnExitListener(OnExitListener listener) {
        mOnExitListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        TxDialogCommHintIconBinding binding = TxDialogCommHintIconBinding.inflate(LayoutInflater.from(requireActivity()));
        dialog.setContentView(binding.getRoot());

        // With no arguments, both texts fall back to empty; getString's default also covers a key
        // stored with a null value.
        Bundle args = getArguments();
        binding.mTvTitle.setText("温馨提示");
        binding.mTvContent.setText(args == null ? "" : args.getString("content", ""));
        binding.mTvLook.setText(args == null ? "" : args.getString("button", ""));
        binding.mTvLook.setOnClickListener(v -> exit());
        binding.mIvClose.setOnClickListener(v -> exit());

        // The fragment's flag stops back from cancelling; the dialog's own flag is needed
        // separately to ignore taps outside.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window takes 80% of the screen width, e.g. 1080 px wide gives 864 px, and its
            // height follows the content.
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * dismissAllowingStateLoss lets this run even after the activity has saved its state; the
     * listener is called after the dismiss request.
     */
    private void exit() {
        dismissAllowingStateLoss();
        if (mOnExitListener != null) {
            mOnExitListener.exit();
        }
    }
}
