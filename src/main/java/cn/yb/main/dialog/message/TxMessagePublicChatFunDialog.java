/*
 * Bottom menu for a user tapped in the public chat hall: look at the profile, chat privately,
 * send a gift, @ the user (only when opened with showAt true) or cancel. The choice comes back as
 * four flags, of which at most one is true: close for cancel (or a touch outside), look, chat and
 * gift; the @ item reports all four false.
 */
package cn.yb.main.dialog.message;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bellenor.live.databinding.TxDialogMessagePublicChatFunBinding;
import com.sjkj.kl.R;

/**
 * 公聊用户功能
 */
public class TxMessagePublicChatFunDialog extends AppCompatDialogFragment {

    /**
     * Held only in this field, so after the system recreates the dialog no choice is reported.
     */
    private OnItemClickListener mListener;

    public static TxMessagePublicChatFunDialog newInstance(boolean showAt) {
        Bundle args = new Bundle();
        args.putBoolean("showAt", showAt);
        TxMessagePublicChatFunDialog dialog = new TxMessagePublicChatFunDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public TxMessagePublicChatFunDialog setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without arguments showAt is false and the @ item stays hidden.
        boolean showAt = getArguments() != null && getArguments().getBoolean("showAt", false);
        TxDialogMessagePublicChatFunBinding binding = TxDialogMessagePublicChatFunBinding.inflate(getLayoutInflater());
        // GONE removes the item from the layout, so it can neither be seen nor tapped.
        binding.mTvAt.setVisibility(showAt ? View.VISIBLE : View.GONE);
        binding.mTvLookHome.setOnClickListener(v -> click(false, true, false, false));
        binding.mTvChat.setOnClickListener(v -> click(false, false, true, false));
        binding.mTvGift.setOnClickListener(v -> click(false, false, false, true));
        // All four flags false is the only way the host can tell the @ item was chosen.
        binding.mTvAt.setOnClickListener(v -> click(false, false, false, false));
        // Cancel reports close itself, because dismissing does not go through onCancel. The cancel
        // tap is therefore reported once, not twice.
        binding.mTvCancel.setOnClickListener(v -> click(true, false, false, false));

        Dialog dialog = new Dialog(requireActivity(), R.style.PXBottomDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            // MATCH_PARENT stretches the bottom sheet across the full screen width.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    private void click(boolean close, boolean look, boolean chat, boolean gift) {
        // Dismissing before reporting means the menu is already closing when the host acts on the
        // choice. The AllowingStateLoss form does not throw if the host's state was saved.
        dismissAllowingStateLoss();
        if (mListener != null) {
            mListener.sureClick(close, look, chat, gift);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (mListener != null) {
            mListener.sureClick(true, false, false, false);
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            // Removes any earlier transaction of this instance so it can be shown again. A commit
            // after the state was saved throws, and that exception is only printed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnItemClickListener {
        void sureClick(boolean close, boolean look, boolean chat, boolean gift);
    }
}
