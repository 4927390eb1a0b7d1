/*
 * Shows the platform's WeChat and QQ contact from the family plaza, each with a copy button.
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
import com.eldevan.library.databinding.TxDialogConnactPlatformBinding;
import com.hn.library.utils.TxUiUtils;

/**
 * Des:联系平台
 */
public class TxContactPlatformDialog extends AppCompatDialogFragment {

    /**
     * The contacts go into the fragment arguments, which the fragment keeps when it is recreated;
     * onCreateDialog reads them back from there.
     */
    public static TxContactPlatformDialog newInstance(String wx, String qq) {
        TxContactPlatformDialog dialog = new TxContactPlatformDialog();
        Bundle bundle = new Bundle();
        bundle.putString("wx", wx);
        bundle.putString("qq", qq);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException if the dialog was built without
        // newInstance.
        final String wx = requireArguments().getString("wx");
        final String qq = requireArguments().getString("qq");
        TxDialogConnactPlatformBinding binding = TxDialogConnactPlatformBinding.inflate(LayoutInflater.from(requireActivity()));
        binding.mTvWx.setText(wx);
        binding.mTvQq.setText(qq);
        // Each copy button copies exactly the string shown beside it.
        binding.mTvCopyWx.setOnClickListener(v -> TxUiUtils.copy(requireActivity(), wx));
        binding.mTvCopyQq.setOnClickListener(v -> TxUiUtils.copy(requireActivity(), qq));
        binding.mTvKnow.setOnClickListener(v -> dismissAllowingStateLoss());
        // A plain Dialog with the PXCenterDialog style is built in place of the default one from
        // the superclass.
        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is 80% of the display width, so 1080 px gives 864 px. The height keeps
            // what the window already has.
            params.width = (int) (requireActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // The fixed tag "contactPlatform" is used and the given tag is ignored. An exception from
        // show, such as one thrown after state was saved, is printed and the dialog simply does
        // not appear.
        try {
            super.show(manager, "contactPlatform");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
