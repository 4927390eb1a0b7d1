/*
 * Shows a centred dialog whose message is built from a format string and the text given to
 * newInstance, with two buttons that report the user's choice through OnItemClickDialogListener
 * and then close the dialog. newInstance stores the text in the arguments, and onCreate captures
 * the host activity. onCreateDialog uses that activity to inflate the layout and size the window,
 * so the fragment must be attached before the dialog is built. The listener is optional; with none
 * set, a tap only dismisses the dialog.
 */
package cn.yb.main.dialog.userhome;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hn.library.utils.TxUiUtils;
import com.sjkj.kl.R;

public class TxCallIntimacyNotEnoughDialog extends AppCompatDialogFragment implements View.OnClickListener {

    private Activity mActivity;
    private OnItemClickDialogListener listener;
    /**
     * Not assigned; newInstance keeps each new instance in a local.
     */
    private static TxCallIntimacyNotEnoughDialog dialog;

    public static TxCallIntimacyNotEnoughDialog newInstance(String content) {
        TxCallIntimacyNotEnoughDialog dialog = new TxCallIntimacyNotEnoughDialog();
        Bundle args = new Bundle();
        args.putString("content", content);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.tx_dialog_intimacy_not_enough, null);
        view.findViewById(R.id.mTvSendGift).setOnClickListener(this);
        view.findViewById(R.id.mTvChat).setOnClickListener(this);
        TextView mTvContent = view.findViewById(R.id.mTvContent);
        // The text is passed through String.format into the call_user_need_level resource, so it
        // appears only if that resource has a placeholder for it.
        mTvContent.setText(String.format(TxUiUtils.getString(R.string.call_user_need_level), getArguments().getString("content")));
        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is 70% of the display width, truncated to int: a display 1080 px wide gives
        // 756 px.
        double wm = mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.7;
        lp.width = (int) wm;
        window.setAttributes(lp);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // mTvChat reports true and mTvSendGift reports false. Any tap then dismisses with state
        // loss allowed, so a click after the host has saved its state does not throw.
        switch (v.getId()) {
            case R.id.mTvChat:
                if (listener != null) {
                    listener.itemClick(true);
                }
                break;
            case R.id.mTvSendGift:
                if (listener != null) {
                    listener.itemClick(false);
                }
                break;
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Removes any earlier add of this fragment before showing. The tag argument is ignored in
        // favour of the fixed userHomeIntimacy tag, and exceptions are printed instead of thrown.
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.remove(this).commitAllowingStateLoss();
            super.show(manager, "userHomeIntimacy");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TxCallIntimacyNotEnoughDialog setOnItemClickDialogListener(OnItemClickDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnItemClickDialogListener {
        void itemClick(boolean isChat);
    }
}
