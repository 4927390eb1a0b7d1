/*
 * Shown when someone's WeChat can't be looked at yet because the intimacy with them is too low
 * (/user/we_chat/check current_status 1): both avatars, the current intimacy level and the level
 * that unlocks the WeChat, and two ways to raise it, a call or a gift, reported to SHowWxListener.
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

import com.bellenor.live.databinding.TxDialogIntimacyWxBinding;
import com.hn.library.control.TxUserControl;
import com.hn.library.fresco.FrescoConfig;
import com.sjkj.kl.R;

/**
 * 亲密度不足 查看微信
 */
public class TxWxIntimacyDialog extends AppCompatDialogFragment {

    private SHowWxListener mListener;

    /**
     * @param avatar      the other user's avatar
     * @param nowLevel    the current intimacy level with that user
     * @param unlockLevel the level at which the WeChat can be seen
     */
    public static TxWxIntimacyDialog newInstance(String avatar, int nowLevel, int unlockLevel) {
        Bundle args = new Bundle();
        args.putString("avatar", avatar);
        args.putInt("nowLevel", nowLevel);
        args.putInt("unlockLevel", unlockLevel);
        TxWxIntimacyDialog dialog = new TxWxIntimacyDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public TxWxIntimacyDialog setShowWxListener(SHowWxListener listener) {
        mListener = listener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        TxDialogIntimacyWxBinding binding = TxDialogIntimacyWxBinding.inflate(getLayoutInflater());
        FrescoConfig.getHeadController(binding.mIvImg1, TxUserControl.getInstance().getUserAvatar());
        FrescoConfig.getHeadController(binding.mIvImg2, args.getString("avatar"));
        binding.mTvIntimacyNow.setText(String.format("当前亲密度 Lv.%d", args.getInt("nowLevel")));
        binding.mTvIntimacyRequest.setText(String.format("亲密度达到 Lv.%d 可查看TA的微信", args.getInt("unlockLevel")));
        binding.mTvIntimacyHint.setText("和TA通话或送TA礼物都可以提升亲密度哦");
        binding.mIvCall.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.call();
            }
        });
        binding.mIvGift.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.gift();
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

    public interface SHowWxListener {
        /** Raise intimacy with a call. */
        void call();

        /** Raise intimacy with a gift. */
        void gift();
    }
}
