/*
 * Violation notice during a call. The text comes from the push. mTvTime is the dialog's button: it
 * counts 5 seconds down and closes the dialog at zero or when tapped, then reports sureClick (the
 * call screens hang up or log out there). A plain warning (canCancel true) may also be closed by
 * back or an outside tap; a closing or freezing notice (canCancel false) may not.
 */
package cn.yb.main.callUser.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.bellenor.live.databinding.TxDialogCallViolationHintBinding;
import com.hn.library.utils.TxUiUtils;
import com.sjkj.kl.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Shows a five-second notice whose closing is reported at most once. The timer and the button both
 * call close, and the mClosed flag lets only the first call dismiss the dialog and call sureClick.
 * The canCancel argument, stored in the fragment arguments so it is read back in onCreateDialog,
 * decides whether back and an outside tap may dismiss. That kind of dismissal does not go through
 * close, so no sureClick is reported for it. onDestroyView disposes the timer.
 */
public class TxCallViolationHintDialog extends AppCompatDialogFragment {

    /**
     * Seconds before the dialog closes on its own; also the first value shown on the button.
     */
    private static final int COUNT_DOWN = 5;

    private OnClickDialogListener mListener;
    private Disposable mCountDown;
    /**
     * Set by the first close; a tap and the last tick can both arrive before the timer is
     * disposed, and this keeps the listener from being called twice.
     */
    private boolean mClosed = false;

    public TxCallViolationHintDialog() {
    }

    public TxCallViolationHintDialog(String content, boolean canCancel) {
        Bundle args = new Bundle();
        args.putString("content", content);
        args.putBoolean("canCancel", canCancel);
        setArguments(args);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Missing arguments fall back to an empty bundle, so the dialog is then cancelable and
        // shows no text.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        boolean canCancel = args.getBoolean("canCancel", true);
        TxDialogCallViolationHintBinding binding = TxDialogCallViolationHintBinding.inflate(getLayoutInflater());
        binding.mTvContent.setText(args.getString("content", ""));
        final String iKnow = TxUiUtils.getString(R.string.i_know);
        binding.mTvTime.setText(iKnow + "(" + COUNT_DOWN + "s)");
        binding.mTvTime.setOnClickListener(v -> close());
        // Ticks run 1 to 5, one second apart: ticks 1 to 4 show 4s down to 1s, and tick 5 closes
        // instead of showing 0s.
        mCountDown = Observable.intervalRange(1, COUNT_DOWN, 1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (tick >= COUNT_DOWN) {
                        close();
                    } else {
                        binding.mTvTime.setText(iKnow + "(" + (COUNT_DOWN - tick) + "s)");
                    }
                });
        // setCancelable covers the back key and dismissal through the fragment;
        // setCanceledOnTouchOutside below covers outside taps, and both follow the same flag.
        setCancelable(canCancel);
        Dialog dialog = new Dialog(requireActivity(), R.style.PXCenterDialog);
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(canCancel);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.75);
            window.setAttributes(lp);
        }
        return dialog;
    }

    private void close() {
        if (mClosed) return;
        mClosed = true;
        dismissAllowingStateLoss();
        if (mListener != null) {
            mListener.sureClick();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCountDown != null) {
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
    }
}
