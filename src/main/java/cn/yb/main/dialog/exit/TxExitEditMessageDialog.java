/*
 * Shows a centred dialog that asks whether to leave an editing screen. The cancel button dismisses
 * the dialog and finishes the host activity. The continue button only dismisses it, leaving the
 * user on the editing screen. The host activity is cached in onCreate and used to inflate the
 * dialog and size it to 80% of the display width.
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

public class TxExitEditMessageDialog extends AppCompatDialogFragment {
    /**
     * The Activity.
     */
    private Activity mActivity;

    public static TxExitEditMessageDialog newInstance() {
        Bundle bundle = new Bundle();
        TxExitEditMessageDialog fragment = new TxExitEditMessageDialog();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.tx_dialog_exit_edit_msg, null);
        // The dialog is dismissed before the host is finished, and the null check skips finishing
        // when no activity was captured.
        view.findViewById(R.id.mTvCancel).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (mActivity != null) {
                mActivity.finish();
            }
        });
        view.findViewById(R.id.mTvContinue).setOnClickListener(v -> {
            dismissAllowingStateLoss();
        });
        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // For example, a 1080 px wide display gives a width of 864 px.
        params.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(params);
        return dialog;
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes any earlier add of this instance, then shows it under a fixed tag instead of
            // the caller's; exceptions are printed and swallowed.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "TxExitEditMessageDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
