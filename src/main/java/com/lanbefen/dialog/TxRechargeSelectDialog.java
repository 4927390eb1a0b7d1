/*
 * Bottom sheet for choosing the payment channel of a recharge: Alipay or WeChat. The current
 * channel is shown selected; tapping one reports it through OnSelectListener and closes the
 * sheet. Opened by the recharge screens once a package (rechargeId) is chosen.
 */
package com.lanbefen.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxDialogRechargeSelectBinding;

/**
 * Describe: 选择支付方式
 */
public class TxRechargeSelectDialog extends AppCompatDialogFragment {

    /**
     * Set only by setOnSelectListener and not kept in the arguments, so a sheet rebuilt from saved
     * state has it null and a tap there only closes the sheet.
     */
    private OnSelectListener mListener;

    /**
     * isAli picks which channel starts selected; both values go into the arguments Bundle, so they
     * survive the fragment being rebuilt.
     */
    public static TxRechargeSelectDialog newInstance(String rechargeId, boolean isAli) {
        TxRechargeSelectDialog dialog = new TxRechargeSelectDialog();
        Bundle args = new Bundle();
        args.putString("rechargeId", rechargeId);
        args.putBoolean("isAli", isAli);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Returns this so the listener can be set between newInstance and show.
     */
    public TxRechargeSelectDialog setOnSelectListener(OnSelectListener listener) {
        mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Missing arguments or a missing key both leave Alipay selected.
        boolean isAli = getArguments() == null || getArguments().getBoolean("isAli", true);
        TxDialogRechargeSelectBinding binding = TxDialogRechargeSelectBinding.inflate(getLayoutInflater());
        binding.mTvAli.setSelected(isAli);
        binding.mTvWx.setSelected(!isAli);
        binding.mTvAli.setOnClickListener(v -> select(true));
        binding.mTvWx.setOnClickListener(v -> select(false));
        // The sheet is anchored to the bottom at full width; the style supplies the rest of its
        // look.
        Dialog dialog = new Dialog(requireActivity(), R.style.PXBottomDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    /**
     * The listener hears the choice before the sheet closes; dismissAllowingStateLoss does not
     * throw when the host has already saved its state.
     */
    private void select(boolean isAli) {
        if (mListener != null) {
            mListener.onClick(isAli);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            super.show(manager, "rechargeSelectDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnSelectListener {
        /**
         * @param isAli true 支付宝 false 微信
         */
        void onClick(boolean isAli);
    }
}
