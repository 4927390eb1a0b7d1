/*
 * Shows another user's WeChat id (/user/we_chat/check current_status 3) with a copy button and a
 * fraud warning; "know" closes it.
 */
package cn.yb.main.dialog.message;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bellenor.live.databinding.TxDialogShowWxBinding;
import com.hn.library.utils.TxUiUtils;
import com.sjkj.kl.R;

/**
 * 查看微信
 */
public class TxWxShowDialog extends AppCompatDialogFragment {

    /**
     * Both strings travel in the arguments, so they survive the system recreating the dialog.
     */
    public static TxWxShowDialog newInstance(String nickname, String wxNumber) {
        Bundle args = new Bundle();
        args.putString("nickname", nickname);
        args.putString("wxNumber", wxNumber);
        TxWxShowDialog dialog = new TxWxShowDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Falls back to an empty Bundle, so the lookups below still work without arguments.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        // Bundle.getString with a default returns "" both when the key is missing and when it maps
        // to null.
        final String number = args.getString("wxNumber", "");
        TxDialogShowWxBinding binding = TxDialogShowWxBinding.inflate(getLayoutInflater());
        // With no nickname the title is only the suffix "的微信".
        binding.mTvName.setText(String.format("%s的微信", args.getString("nickname", "")));
        binding.mTvWx.setText(number);
        binding.mTvRisk.setText("请勿轻信转账、借钱等要求，谨防诈骗");
        // number is captured when the dialog is built, so copy always uses the id that is shown.
        binding.mIvCopy.setOnClickListener(v -> TxUiUtils.copy(requireContext(), number));
        // "Know" only closes. A touch outside or the back key closes the same way, and none of
        // them reports anything.
        binding.mTvKnow.setOnClickListener(v -> dismissAllowingStateLoss());

        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // 80% of the screen width, e.g. 1080 px becomes 864 px.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            // A commit after the state was saved throws, and this exception is only printed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
