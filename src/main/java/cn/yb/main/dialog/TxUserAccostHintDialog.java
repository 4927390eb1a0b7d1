/*
 * Asks again before a repeated accost (server code 10035). The accost button calls the
 * AccostListener, which repeats the request with "Y"; cancel only closes the dialog.
 */
package cn.yb.main.dialog;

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
 * 重复搭讪提示
 */
public class TxUserAccostHintDialog extends AppCompatDialogFragment implements View.OnClickListener {
    /**
     * Set in onCreate and read by onCreateDialog to inflate the layout and measure the screen, so
     * onCreateDialog relies on the fragment lifecycle running onCreate first.
     */
    private Activity mActivity;
    /**
     * Set only through setAccostListener and not kept in the arguments, so after the fragment is
     * recreated it is null and the accost button just closes the dialog.
     */
    private AccostListener mListener;

    public static TxUserAccostHintDialog newInstance() {
        TxUserAccostHintDialog dialog = new TxUserAccostHintDialog();
        // An empty Bundle is attached so getArguments() is not null.
        dialog.setArguments(new Bundle());
        return dialog;
    }

    public TxUserAccostHintDialog setAccostListener(AccostListener listener) {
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
        View view = View.inflate(mActivity, R.layout.tx_dialog_accost_hint, null);
        view.findViewById(R.id.mTvAccost).setOnClickListener(this);
        view.findViewById(R.id.mTvCancel).setOnClickListener(this);

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog is 74% of the display width, cut down to whole pixels: a 1080 px wide screen
        // gives 1080 * 0.74 = 799.2, so 799 px.
        params.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.74);
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Any earlier add of this same instance is removed before it is shown again.
            // Exceptions from either step are printed and dropped, so show never throws.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons lead here. Only the accost button reaches the listener, and only when one
        // is set.
        if (v.getId() == R.id.mTvAccost && mListener != null) {
            mListener.accost();
        }
        // Every click closes the dialog. The state-loss variant still works after the activity has
        // saved its state.
        dismissAllowingStateLoss();
    }

    public interface AccostListener {
        void accost();
    }
}
