/*
 * Centred dialog that shows the explanation of a senior task (TxUserTaskActivity) or of the
 * points page. A tap anywhere on it closes it.
 */
package cn.yb.main.dialog.setting;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.bellenor.live.databinding.TxDialogTaskExplainBinding;
import com.sjkj.kl.R;

/**
 * 功能：任务说明
 */
public class TxTaskExplainDialog extends AppCompatDialogFragment {

    /**
     * The text travels in the arguments; a null content is later read back as "".
     */
    public static TxTaskExplainDialog newInstance(String content) {
        TxTaskExplainDialog dialog = new TxTaskExplainDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TxDialogTaskExplainBinding binding = TxDialogTaskExplainBinding.inflate(requireActivity().getLayoutInflater());
        // Missing arguments or content show an empty text.
        binding.mTvContent.setText(getArguments() == null ? "" : getArguments().getString("content", ""));
        // A tap on the content closes the dialog, and setCanceledOnTouchOutside closes it on a tap
        // outside, so any tap closes it.
        binding.mLlContent.setOnClickListener(v -> dismissAllowingStateLoss());

        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // 80% of the screen width, for example 1080 px gives 864 px.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
        }
        return dialog;
    }
}
