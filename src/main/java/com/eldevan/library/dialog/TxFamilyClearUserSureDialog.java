/*
 * Confirms clearing the members inactive for dayNum days: shows how many there are and the
 * server's note; the right button reports the confirm through OnItemShareListener. With nobody
 * to clear only a close button remains.
 */
package com.eldevan.library.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.eldevan.library.R;
import com.eldevan.library.databinding.TxDialogFamilyClearUserSureBinding;

/**
 * Des:确认清理不活跃成员
 */
public class TxFamilyClearUserSureDialog extends AppCompatDialogFragment {

    /**
     * Set only through setItemShareListener and not saved in the arguments. A recreated dialog has
     * none, so its confirm button only dismisses.
     */
    private OnItemShareListener mListener;

    /**
     * The count arrives as a string and is shown as given, unless it counts as none.
     */
    public static TxFamilyClearUserSureDialog newInstance(int dayNum, String number, String message) {
        TxFamilyClearUserSureDialog dialog = new TxFamilyClearUserSureDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("dayNum", dayNum);
        bundle.putString("number", number);
        bundle.putString("message", message);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Returns this, so the listener can be chained between newInstance and show.
     */
    public TxFamilyClearUserSureDialog setItemShareListener(OnItemShareListener listener) {
        this.mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        String number = args.getString("number");
        // Counts as none for null, empty or exactly "0". "00" or " 0" do not count as none and
        // keep the confirm button.
        boolean none = TextUtils.isEmpty(number) || "0".equals(number);
        TxDialogFamilyClearUserSureBinding binding = TxDialogFamilyClearUserSureBinding.inflate(LayoutInflater.from(requireActivity()));
        // With dayNum 7 and number "3" this reads "7天未活跃成员：3人". When none applies it shows 0.
        binding.mTvHint.setText(String.format("%s天未活跃成员：%s人", args.getInt("dayNum"), none ? "0" : number));
        binding.mTvHintContent.setText(args.getString("message"));
        // The left button dismisses in both modes; in the none mode it is only relabeled.
        binding.mTvLeft.setOnClickListener(v -> dismissAllowingStateLoss());
        if (none) {
            binding.mTvLeft.setText("知道了");
            binding.mTvRight.setVisibility(View.GONE);
            binding.mViewLine.setVisibility(View.GONE);
        } else {
            // The listener is called before the dismiss, so the caller acts while the dialog is
            // still attached.
            binding.mTvRight.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onClick();
                }
                dismissAllowingStateLoss();
            });
        }
        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // The width is 80% of the display width, as in the contact dialog.
            params.width = (int) (requireActivity().getWindowManager().getDefaultDisplay().getWidth() * 0.8);
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        try {
            // The fixed tag is used whatever tag is given. A failing show is printed and
            // swallowed.
            super.show(manager, "familyClearUserSure");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnItemShareListener {
        /**
         * Called on each tap of the confirm button, just before the dialog dismisses.
         */
        void onClick();
    }
}
