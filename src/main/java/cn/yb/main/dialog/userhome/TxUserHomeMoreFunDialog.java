/*
 * Bottom sheet of the more button on another user's profile: share, add to or remove from the
 * blacklist (the label follows the current black flag) and report. Each option closes the sheet
 * and tells the listener which one was chosen; cancel only closes.
 */
package cn.yb.main.dialog.userhome;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bellenor.live.databinding.TxDialogUserHomeMoreFunBinding;
import com.sjkj.kl.R;

public class TxUserHomeMoreFunDialog extends AppCompatDialogFragment {

    private static TxUserHomeMoreFunDialog dialog;
    private OnItemClickListener listener;

    /**
     * isBlack: the user is already on my blacklist, so the option offers removal.
     */
    public static TxUserHomeMoreFunDialog newInstance(boolean isBlack) {
        TxUserHomeMoreFunDialog dialog = new TxUserHomeMoreFunDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBlack", isBlack);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TxDialogUserHomeMoreFunBinding binding = TxDialogUserHomeMoreFunBinding.inflate(requireActivity().getLayoutInflater());
        boolean isBlack = getArguments() != null && getArguments().getBoolean("isBlack");
        binding.mTvShare.setText("分享");
        binding.mTvBlack.setText(isBlack ? R.string.remove_black : R.string.to_black);
        binding.mTvReport.setText(R.string.report);
        binding.mTvCancel.setText("取消");

        binding.mTvShare.setOnClickListener(v -> choose(true, false, false));
        binding.mTvBlack.setOnClickListener(v -> choose(false, true, false));
        binding.mTvReport.setOnClickListener(v -> choose(false, false, true));
        binding.mTvCancel.setOnClickListener(v -> dismissAllowingStateLoss());

        Dialog dialog = new Dialog(requireActivity(), R.style.PXBottomDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = requireActivity().getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(p);
        }
        return dialog;
    }

    private void choose(boolean isShare, boolean isBlack, boolean isReport) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.sureClick(isShare, isBlack, isReport);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "userHomeMoreFun");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TxUserHomeMoreFunDialog setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnItemClickListener {
        /**
         * Exactly one flag is true: share, blacklist toggle or report.
         */
        void sureClick(boolean isShare, boolean isBlack, boolean isReport);
    }
}
