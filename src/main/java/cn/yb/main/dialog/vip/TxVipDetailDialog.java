/*
 * Centred dialog that shows one membership privilege in detail (TxMineMemberActivity,
 * TxVipBuyDialog): its picture (background) and its description (content). The close icon or a
 * tap outside closes it.
 */
package cn.yb.main.dialog.vip;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.bellenor.live.databinding.TxDialogVipDetailBinding;
import com.hn.library.fresco.FrescoConfig;
import com.sjkj.kl.R;

/**
 * 功能：会员特权详情
 */
public class TxVipDetailDialog extends AppCompatDialogFragment {

    /**
     * Both values go into the arguments Bundle rather than fields, so they are still there when
     * the system re-creates the fragment; either may be null.
     */
    public static TxVipDetailDialog newInstance(String content, String background) {
        TxVipDetailDialog dialog = new TxVipDetailDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        bundle.putString("background", background);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no arguments an empty Bundle stands in, so the reads below fall back to their ""
        // defaults instead of failing on a null Bundle.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        TxDialogVipDetailBinding binding = TxDialogVipDetailBinding.inflate(requireActivity().getLayoutInflater());
        // The two-argument getString also gives the default when the key holds an explicit null,
        // so a null content shows as empty text.
        binding.mTvContent.setText(args.getString("content", ""));
        // The picture address goes to FrescoConfig for mIvImg; an absent or null background
        // arrives as an empty string, not null.
        FrescoConfig.getControllerMax(binding.mIvImg, args.getString("background", ""));
        binding.mIvClose.setOnClickListener(v -> dismissAllowingStateLoss());

        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 80% of the screen width, truncated by the cast: a 1080 px wide screen gives
            // 864 px, and 1081 px gives 864.8, which becomes 864.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
        }
        return dialog;
    }
}
