/*
 * Asks the user to pass real-person certification before a call feature; the certify button runs
 * the caller's OnPeopleCertifyListener, or opens the certification screen when none is set.
 */
package com.eldevan.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxDialogRealPeopleCertifyBinding;
import com.hn.library.TxARouterUtil;

/**
 * Des:实人认证提示
 */
public class TxRealPeopleCertifyDialog extends AppCompatDialogFragment {

    /**
     * Set only through setPeopleCertifyListener and not saved in the arguments. While it is null,
     * the certify button falls back to the router.
     */
    private OnPeopleCertifyListener mListener;

    /**
     * Sets no arguments, and onCreateDialog reads none.
     */
    public static TxRealPeopleCertifyDialog newInstance() {
        return new TxRealPeopleCertifyDialog();
    }

    /**
     * Returns this so the call can be chained before show.
     */
    public TxRealPeopleCertifyDialog setPeopleCertifyListener(OnPeopleCertifyListener listener) {
        this.mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        TxDialogRealPeopleCertifyBinding binding = TxDialogRealPeopleCertifyBinding.inflate(LayoutInflater.from(requireActivity()));
        // The close icon only dismisses; it never calls the listener.
        binding.mIvClose.setOnClickListener(v -> dismissAllowingStateLoss());
        // A tap runs either the listener or TxARouterUtil.startActivityImmortal, never both, and
        // then closes the dialog.
        binding.mTvCertify.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCertify();
            } else {
                TxARouterUtil.getInstance().startActivityImmortal();
            }
            dismissAllowingStateLoss();
        });
        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is 80% of the display width, truncated by the cast. For example, 1080
            // pixels gives 864.
            params.width = (int) (requireActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
            window.setAttributes(params);
        }
        return dialog;
    }

    /**
     * Always uses the fixed tag "realPeopleCertify". Exceptions thrown while showing are printed
     * and swallowed.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            super.show(manager, "realPeopleCertify");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called at most once per certify tap, just before the dialog dismisses.
     */
    public interface OnPeopleCertifyListener {
        void onCertify();
    }
}
