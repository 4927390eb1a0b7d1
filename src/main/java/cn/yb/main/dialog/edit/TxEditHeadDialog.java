/*
 * Bottom sheet for changing an avatar. Its one option, choose from the album, closes the sheet
 * and calls rightClick, where the caller checks the storage permission and opens the picker;
 * closing the sheet any other way calls leftClick.
 */
package cn.yb.main.dialog.edit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bellenor.live.databinding.TxDialogEditHeadBinding;
import com.sjkj.kl.R;

public class TxEditHeadDialog extends AppCompatDialogFragment {

    /**
     * Not assigned; newInstance keeps each new instance in a local.
     */
    private static TxEditHeadDialog dialog;
    private OnClickDialogListener listener;
    /**
     * Set when the album option was chosen, so onDismiss does not report a cancel as well.
     */
    private boolean mPicked;

    public static TxEditHeadDialog newInstance() {
        TxEditHeadDialog dialog = new TxEditHeadDialog();
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TxDialogEditHeadBinding binding = TxDialogEditHeadBinding.inflate(requireActivity().getLayoutInflater());
        binding.mIvAblum.setText("从相册选择");
        binding.mIvAblum.setOnClickListener(v -> {
            mPicked = true;
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.rightClick();
            }
        });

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

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (!mPicked && listener != null) {
            listener.leftClick();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "editHead");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TxEditHeadDialog setOnClickDialogListener(OnClickDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnClickDialogListener {
        /**
         * The sheet closed without a choice.
         */
        void leftClick();

        /**
         * Choose a picture from the album.
         */
        void rightClick();
    }
}
