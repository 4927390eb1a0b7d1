/*
 * One-time guide for a new female user on the main screen: points at the message tab. Tapping
 * the guide image calls guideGo (the main screen switches to the message tab) and clears the
 * Hawk flag guide_female_msg_flag, so the guide and the screens waiting on it go on normally.
 */
package cn.yb.main.dialog.account;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bellenor.live.databinding.TxDialogMsgGuideBinding;
import com.orhanobut.hawk.Hawk;
import com.sjkj.kl.R;

public class TxMsgGuideDialog extends AppCompatDialogFragment {

    private GuideListener mListener;

    public interface GuideListener {
        void guideGo();
    }

    public static TxMsgGuideDialog newInstance() {
        TxMsgGuideDialog dialog = new TxMsgGuideDialog();
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public TxMsgGuideDialog setGuideListener(GuideListener listener) {
        this.mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        TxDialogMsgGuideBinding binding = TxDialogMsgGuideBinding.inflate(requireActivity().getLayoutInflater());
        binding.mIvGuideGo.setOnClickListener(v -> {
            Hawk.put("guide_female_msg_flag", false);
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.guideGo();
            }
        });
        // Only the guide image closes it.
        setCancelable(false);
        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "TxMsgGuideDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
