/*
 * Shown to the paying side when its balance covers less than one minute of the call. mTvTime
 * counts the remaining 60 seconds down; at zero, or on "cancel", the dialog closes and reports
 * sureClick. "Recharge" closes it and reports rechargeClick, which opens the recharge picker.
 */
package cn.yb.main.callUser.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.bellenor.live.databinding.TxDialogCallCoinEnoughHintMeBinding;
import com.sjkj.kl.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Runs a one-minute countdown that ends in one of two listener calls. onCreateDialog builds the
 * view and starts a once-a-second RxJava timer. Every exit, a button tap or the timer reaching
 * zero, goes through close, which dismisses first and then reports to the listener if one is set.
 * onDestroyView disposes the timer, so it stops once the dialog's view is gone.
 * setOnClickDialogListener must be called before the user can act, or the choice is dismissed
 * without being reported.
 */
public class TxCallCoinEnoughHintMeDialog extends AppCompatDialogFragment {

    /**
     * Length of the countdown in seconds; it is also the first text shown, so the dialog opens on
     * 60s before any tick arrives.
     */
    private static final int COUNT_DOWN = 60;

    private OnClickDialogListener mListener;
    /**
     * Held so onDestroyView can stop the ticks; a tick after the view is gone would otherwise
     * write to a dead binding.
     */
    private Disposable mCountDown;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TxDialogCallCoinEnoughHintMeBinding binding = TxDialogCallCoinEnoughHintMeBinding.inflate(getLayoutInflater());
        binding.mTvContent.setText(R.string.call_coin_notenough_to_recharge);
        binding.mTvTime.setText(COUNT_DOWN + "s");
        binding.mTvCancel.setOnClickListener(v -> close(false));
        binding.mTvRecharge.setOnClickListener(v -> close(true));
        // 0..59 ticks, one a second; the text shows the seconds left
        mCountDown = Observable.intervalRange(1, COUNT_DOWN, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // intervalRange emits 1 up to 60, one per second after a one-second delay, so
                    // tick 1 shows 59s and tick 60 shows 0s and then closes as if cancel were
                    // tapped.
                    binding.mTvTime.setText((COUNT_DOWN - tick) + "s");
                    if (tick >= COUNT_DOWN) {
                        close(false);
                    }
                });
        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The window is three quarters of the screen width, e.g. 1080 px wide gives 810 px.
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.75);
            window.setAttributes(lp);
        }
        return dialog;
    }

    /**
     * Dismisses with state loss allowed, so a timer tick after the activity saved its state does
     * not throw; recharge picks which callback fires, and with no listener nothing is reported.
     */
    private void close(boolean recharge) {
        dismissAllowingStateLoss();
        if (mListener == null) return;
        if (recharge) {
            mListener.rechargeClick();
        } else {
            mListener.sureClick();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCountDown != null) {
            // Nulled after disposing so a second onDestroyView does not dispose twice.
            mCountDown.dispose();
            mCountDown = null;
        }
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public void setOnClickDialogListener(OnClickDialogListener listener) {
        this.mListener = listener;
    }

    public interface OnClickDialogListener {
        void sureClick();

        void rechargeClick();
    }
}
