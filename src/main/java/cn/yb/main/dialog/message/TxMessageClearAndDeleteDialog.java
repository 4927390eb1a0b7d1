/*
 * Confirms one of the two bulk actions of the stranger-message folder: delete every stranger
 * conversation (isDelete true) or mark them all read (false). The confirm button reports the
 * action to the OnClickListener and closes; the close icon or a touch outside only closes.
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

import com.bellenor.live.databinding.TxDialogMessageClearAndDeleteBinding;
import com.sjkj.kl.R;

/**
 * 陌生人消息 清空/忽略未读 确认
 */
public class TxMessageClearAndDeleteDialog extends AppCompatDialogFragment {

    /**
     * Read from the arguments in onCreateDialog, so it is false when the dialog was built without
     * newInstance or the key is absent. The confirm button reports this same value.
     */
    private boolean mIsDelete;
    /**
     * Kept only in this field, not in the arguments, so a dialog the system recreates has no
     * listener and its confirm button just closes.
     */
    private OnClickListener mListener;

    public static TxMessageClearAndDeleteDialog newInstance(boolean isDelete) {
        Bundle args = new Bundle();
        args.putBoolean("isDelete", isDelete);
        TxMessageClearAndDeleteDialog dialog = new TxMessageClearAndDeleteDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public TxMessageClearAndDeleteDialog setOnClickListener(OnClickListener listener) {
        mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mIsDelete = getArguments() != null && getArguments().getBoolean("isDelete", false);
        TxDialogMessageClearAndDeleteBinding binding = TxDialogMessageClearAndDeleteBinding.inflate(getLayoutInflater());
        if (mIsDelete) {
            binding.mTvTitle.setText("清空消息");
            binding.mTvContent.setText("确定删除全部陌生人消息吗？删除后不可恢复");
            binding.mTvClick.setText("确定删除");
        } else {
            binding.mTvTitle.setText("忽略未读");
            binding.mTvContent.setText("确定将全部陌生人消息标为已读吗？");
            binding.mTvClick.setText("确定");
        }
        // The close icon, a touch outside and the back key all close the dialog without calling
        // the listener, so the host hears nothing when the user backs out.
        binding.mIvClose.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.mTvClick.setOnClickListener(v -> {
            if (mListener != null) {
                // The listener runs before dismissing, while the fragment is still attached to its
                // host.
                mListener.OnClickListener(mIsDelete);
            }
            // dismissAllowingStateLoss does not throw when the host's state has already been
            // saved, unlike dismiss.
            dismissAllowingStateLoss();
        });

        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Width is 80% of the screen, truncated: a 1080 px wide screen gives 864 px.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            // Removing this fragment first lets show be called again on an instance that was added
            // before. If the manager's state is already saved, super.show's commit throws
            // IllegalStateException, which is caught and printed, and the dialog simply does not
            // appear.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnClickListener {
        /** isDelete: true for delete-all, false for mark-all-read. */
        void OnClickListener(boolean isDelete);
    }
}
