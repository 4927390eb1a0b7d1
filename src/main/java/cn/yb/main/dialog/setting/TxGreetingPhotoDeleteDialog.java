/*
 * Bottom sheet offered on an approved greeting photo (TxGreetingPhotoFragment): delete or cancel.
 * Delete asks once more, then calls PhotoDelListener.delete, which removes the photo on the
 * server.
 */
package cn.yb.main.dialog.setting;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.bellenor.live.databinding.TxDialogDelGreetPhotoBinding;
import com.hn.library.dialog.CommDialog;
import com.sjkj.kl.R;

/**
 * 功能：删除招呼图片
 */
public class TxGreetingPhotoDeleteDialog extends AppCompatDialogFragment {

    /**
     * Called only after the second confirmation, from its right button.
     */
    public interface PhotoDelListener {
        void delete();
    }

    /**
     * Held only in this field, so a recreated sheet deletes nothing.
     */
    private PhotoDelListener mPhotoDel;

    public static TxGreetingPhotoDeleteDialog newInstance() {
        TxGreetingPhotoDeleteDialog dialog = new TxGreetingPhotoDeleteDialog();
        // An empty Bundle is set because this sheet takes no parameters.
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public TxGreetingPhotoDeleteDialog setPhotoDel(PhotoDelListener listener) {
        mPhotoDel = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Activity activity = requireActivity();
        TxDialogDelGreetPhotoBinding binding = TxDialogDelGreetPhotoBinding.inflate(activity.getLayoutInflater());
        binding.mTvCancel.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.mTvDelete.setOnClickListener(v -> {
            // The sheet closes first, and the confirmation is a separate CommDialog built on the
            // activity. It therefore outlives this fragment's dismissal.
            dismissAllowingStateLoss();
            CommDialog.newInstance(activity).setClickTwoListener(new CommDialog.TwoSelDialog() {
                @Override
                public void leftClick() {
                }

                @Override
                public void rightClick() {
                    // The anonymous class reads mPhotoDel of this sheet when the user confirms,
                    // not when the CommDialog is built, and does nothing if the listener is null.
                    if (mPhotoDel != null) mPhotoDel.delete();
                }
            }).setContent("确定删除这张招呼图片吗？").showDialog();
        });

        Dialog dialog = new Dialog(activity, R.style.PXBottomDialog);
        dialog.setContentView(binding.getRoot());
        // A touch outside closes the sheet like cancel, and no deletion is asked for.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // MATCH_PARENT makes the bottom sheet span the full screen width.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return dialog;
    }
}
