/*
 * Shows a centred exit-confirmation dialog with two buttons, both handled in onClick. The exit
 * button calls an optional OnExitListener, which the caller sets through the chained
 * setOnExitListener before showing the dialog. Every click then dismisses the dialog. The host
 * activity is cached in onCreate and used to inflate and size the dialog.
 */
package cn.yb.main.dialog.exit;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sjkj.kl.R;

/**
 * 功能:  退出软件dialog
 */
public class TxExitAppDialog extends AppCompatDialogFragment implements View.OnClickListener {
    private Activity mActivity;


    public static TxExitAppDialog newInstance() {
        TxExitAppDialog fragment = new TxExitAppDialog();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Optional; when it is null, the exit button only closes the dialog.
     */
    private OnExitListener listener;

    public TxExitAppDialog setOnExitListener(OnExitListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.tx_dialog_exit_app, null);
        // Both buttons go through this class's onClick, which tells them apart by view id.
        view.findViewById(R.id.mTvLook).setOnClickListener(this);
        view.findViewById(R.id.mTvExit).setOnClickListener(this);

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 74% of the display width, truncated; a 1080 px display gives 799 px.
        params.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.74);
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this instance before showing it under a fixed tag, which
            // replaces the caller's tag. Exceptions are printed and swallowed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "exitAppHint");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mTvLook:
                // The look button performs no action of its own; it only reaches the shared
                // dismiss below.
                break;
            case R.id.mTvExit:
                if (listener != null) {
                    listener.exit();
                }
                break;
            default:
                break;
        }
        // This runs after every click, so the dialog always closes, even after the listener has
        // run.
        dismissAllowingStateLoss();
    }

    public interface OnExitListener {
        void exit();
    }
}
