/*
 * Centred hint shown during a call (the other side's balance is low, the call engine failed or
 * needs paying). It shows the text it was built with and one "I know" button; the button closes
 * the dialog and then reports sureClick to the optional listener.
 */
package cn.yb.main.callUser.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.bellenor.live.databinding.TxDialogCallHintOtherBinding;
import com.sjkj.kl.R;

public class TxCallHintOtherDialog extends AppCompatDialogFragment {

    private OnClickDialogListener mListener;

    public TxCallHintOtherDialog() {
    }

    public TxCallHintOtherDialog(String content) {
        Bundle args = new Bundle();
        args.putString("content", content);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TxDialogCallHintOtherBinding binding = TxDialogCallHintOtherBinding.inflate(getLayoutInflater());
        binding.mTvContent.setText(getArguments() == null ? "" : getArguments().getString("content", ""));
        binding.mTvIKnow.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.sureClick();
            }
        });
        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.75);
            window.setAttributes(lp);
        }
        return dialog;
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void setOnClickDialogListener(OnClickDialogListener listener) {
        this.mListener = listener;
    }

    public interface OnClickDialogListener {
        void sureClick();
    }
}
