/*
 * Shown when the intimacy is high enough but the other user's WeChat can't be shown yet, because
 * they have not filled it in (/user/we_chat/check current_status 2). When the intimacy reaches the
 * invite level (canInvite), the button opens the private chat with that user, where the WeChat
 * button sends them an invitation to fill it in; otherwise it only closes.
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

import cn.yb.main.activity.message.TxMessageChatActivity;

import com.bellenor.live.databinding.TxDialogNoEditWxBinding;
import com.seldarel.bean.TxChatFriendMsgBean;
import com.sjkj.kl.R;

/**
 * 对方未填写微信
 */
public class TxWxNoEditDialog extends AppCompatDialogFragment {

    /**
     * @param userId      the user whose WeChat was asked for
     * @param inviteLevel intimacy level from which they can be invited to fill it in
     * @param unlockLevel intimacy level from which it can be seen
     * @param canInvite   true when the current level has reached inviteLevel
     */
    public static TxWxNoEditDialog newInstance(String userId, int inviteLevel, int unlockLevel, boolean canInvite) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putInt("inviteLevel", inviteLevel);
        args.putInt("unlockLevel", unlockLevel);
        args.putBoolean("canInvite", canInvite);
        TxWxNoEditDialog dialog = new TxWxNoEditDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final String userId = args.getString("userId");
        final boolean canInvite = args.getBoolean("canInvite", false);
        TxDialogNoEditWxBinding binding = TxDialogNoEditWxBinding.inflate(getLayoutInflater());
        binding.mTvName.setText("TA还没有填写微信");
        if (canInvite) {
            binding.mTvHint.setText("你们的亲密度已达到邀请要求，快去私聊邀请TA填写微信吧");
            binding.mTvKnow.setText("去邀请");
        } else {
            binding.mTvHint.setText(String.format("亲密度达到 Lv.%d 后可以邀请TA填写微信", args.getInt("inviteLevel")));
            binding.mTvKnow.setText("知道了");
        }
        binding.mTvKnow.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (canInvite && getActivity() != null) {
                TxMessageChatActivity.luncher(getActivity(), new TxChatFriendMsgBean(userId, "", ""));
            }
        });

        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
