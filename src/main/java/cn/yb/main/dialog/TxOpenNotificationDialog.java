/*
 * Asks the user to turn notifications on (shown by settings when the permission is denied).
 * "Open" calls sureClick, where the host opens the system notification settings; "no reminder
 * today" keeps the day in Hawk (open_notify_no_hint_day) and the dialog stays away until the
 * next day; the close icon only dismisses. onDismiss runs whenever it goes away. It is a
 * framework DialogFragment because its host shows it on getFragmentManager().
 */
package cn.yb.main.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.bellenor.live.databinding.TxDialogOpenNotificationBinding;
import com.orhanobut.hawk.Hawk;
import com.sjkj.kl.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TxOpenNotificationDialog extends DialogFragment {

    private static final String NO_HINT_DAY = "open_notify_no_hint_day";

    private DialogClickListener mListener;

    public interface DialogClickListener {
        void sureClick();

        void onDismiss();
    }

    public static TxOpenNotificationDialog getInstance() {
        return new TxOpenNotificationDialog();
    }

    public TxOpenNotificationDialog setOnDialogCLickListener(DialogClickListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TxDialogOpenNotificationBinding binding = TxDialogOpenNotificationBinding.inflate(LayoutInflater.from(getActivity()));
        binding.mTvOpen.setText("去开启");
        binding.mTvNoHintDay.setText("今日不再提醒");
        binding.mTvOpen.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mListener != null) {
                mListener.sureClick();
            }
        });
        binding.mTvNoHintDay.setOnClickListener(v -> {
            Hawk.put(NO_HINT_DAY, today());
            dismissAllowingStateLoss();
        });
        binding.mIvClose.setOnClickListener(v -> dismissAllowingStateLoss());

        Dialog dialog = new Dialog(getActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = (int) (getActivity().getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(params);
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (today().equals(Hawk.get(NO_HINT_DAY, ""))) {
            return;
        }
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
