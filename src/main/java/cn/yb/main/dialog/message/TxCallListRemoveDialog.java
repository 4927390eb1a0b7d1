/*
 * Shows a confirmation dialog, centered at 80% of the display width, that has a close icon and a
 * confirm button. Confirm calls the registered CallListRemoveListener and then dismisses the
 * dialog. The close icon or a touch outside only dismisses it.
 */
package cn.yb.main.dialog.message;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.hn.library.base.BaseActivity;
import com.sjkj.kl.R;

public class TxCallListRemoveDialog extends AppCompatDialogFragment {

    private BaseActivity mActivity;
    /**
     * Holds the instance most recently made by newInstance.
     */
    private static TxCallListRemoveDialog fragment;

    private CallListRemoveListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be a BaseActivity, or it throws ClassCastException.
        mActivity = (BaseActivity) getActivity();
    }

    public static TxCallListRemoveDialog newInstance() {
        Bundle args = new Bundle();

        fragment = new TxCallListRemoveDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.tx_dialog_remove_call_list, null);
        view.findViewById(R.id.mIvClose).setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.mTvSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; when none is set, confirm only closes the dialog.
                if (listener != null)
                    listener.remove();
                dismissAllowingStateLoss();
            }
        });
        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(attributes);
        return dialog;
    }

    /**
     * Returns this instance, so chaining
     * newInstance().setRemoveListener(l).show(...) shows the dialog that holds the listener.
     */
    public TxCallListRemoveDialog setRemoveListener(CallListRemoveListener listener) {
        this.listener = listener;
        return this;
    }

    public interface CallListRemoveListener {
        void remove();
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Same show pattern as the other dialogs: it removes this fragment, shows it under the
            // fixed tag "TxCallListRemoveDialog", and only prints any exception.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "TxCallListRemoveDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
