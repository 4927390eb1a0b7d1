/*
 * Tells a new user that a free speed-match call was sent for them (the message comes from the
 * profile). The go button asks the owner to open the match screen; closing it any other way
 * reports onDismiss once, so the main screen's start-up dialog chain goes on.
 */
package cn.yb.main.dialog.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sjkj.kl.R;

/**
 * Centred notice at 80% of the screen width. In each showing only the first of onToHomeVideo and
 * onDismiss fires, because whichever comes first clears mListener.
 */
public class TxRegisterSendCallDialog extends AppCompatDialogFragment {
    private Activity mActivity;
    /**
     * Nulled after the first callback. It is also not in the arguments, so it is lost on
     * recreation.
     */
    private OnDismissDialogListener mListener;

    public static TxRegisterSendCallDialog newInstance(String content) {
        TxRegisterSendCallDialog dialog = new TxRegisterSendCallDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    public TxRegisterSendCallDialog setOnDismissDialogListener(OnDismissDialogListener listener) {
        this.mListener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.tx_dialog_register_send_call, null);
        ((TextView) view.findViewById(R.id.mTvContent)).setText(getArguments() == null ? "" : getArguments().getString("content"));
        // Closing goes through onDismiss, so the listener is told. Back presses and outside taps
        // end there as well.
        view.findViewById(R.id.mIvCancel).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.mTvGo).setOnClickListener(v -> {
            // Going to the match screen ends the chain here, so no onDismiss follows.
            OnDismissDialogListener listener = mListener;
            // Cleared before calling and before dismiss, so onDismiss below finds null and stays
            // silent.
            mListener = null;
            if (listener != null) {
                listener.onToHomeVideo();
            }
            dismissAllowingStateLoss();
        });

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // 80% of the width: a 1080 px screen gives 864 px.
        params.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes a stale add first. A failed show is only printed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // super runs first, then the listener.
        super.onDismiss(dialog);
        if (mListener != null) {
            // Copied and cleared before the call, so a second onDismiss, or a listener that
            // triggers one, can't report twice.
            OnDismissDialogListener listener = mListener;
            mListener = null;
            listener.onDismiss();
        }
    }

    public interface OnDismissDialogListener {
        void onDismiss();

        void onToHomeVideo();
    }
}
