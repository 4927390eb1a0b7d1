/*
 * Offered to a female user who calls from the profile while she still has call invitations left:
 * call directly (call) or send a free call invitation (inviteCall), with the day's invitation
 * count (the content passed in) under the invite option. Each option closes the dialog first.
 */
package cn.yb.main.dialog.userhome;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.bellenor.live.databinding.TxDialogInviteHintBinding;
import com.sjkj.kl.R;

public class TxInviteCallHintDialog extends AppCompatDialogFragment {

    private static TxInviteCallHintDialog dialog;
    private OnItemClickListener listener;

    /**
     * content: the invitation count line, e.g. "今日已邀请1次，共3次".
     */
    public static TxInviteCallHintDialog newInstance(String content) {
        TxInviteCallHintDialog dialog = new TxInviteCallHintDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TxDialogInviteHintBinding binding = TxDialogInviteHintBinding.inflate(requireActivity().getLayoutInflater());
        String content = getArguments() == null ? null : getArguments().getString("content");
        binding.mTvCall.setText("直接通话");
        binding.mTvInviteCall.setText(TextUtils.isEmpty(content)
                ? getString(R.string.invite_call_video_dian) : getString(R.string.invite_call_video_dian) + "\n" + content);
        binding.mTvCall.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.call();
            }
        });
        binding.mTvInviteCall.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (listener != null) {
                listener.inviteCall();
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
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "inviteCallHint");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TxInviteCallHintDialog setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnItemClickListener {
        /** Call now, paying as usual. */
        void call();

        /** Send a call invitation instead. */
        void inviteCall();
    }
}
