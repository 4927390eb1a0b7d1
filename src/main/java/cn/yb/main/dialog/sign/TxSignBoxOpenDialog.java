/*
 * Shown after a sign-in opened the reward box (special_goods_flg "Y") or from the main screen's
 * sign-in chain. Collecting closes it; any close reports OnDismissDialogListener once so the
 * owner goes on (recommendation screen or the next start-up dialog).
 */
package cn.yb.main.dialog.sign;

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

import com.seldarel.model.sign.TxSignAddModel;
import com.sjkj.kl.R;

/**
 * 签到宝箱
 */
public class TxSignBoxOpenDialog extends AppCompatDialogFragment {
    /**
     * Captured in onCreate, which runs before onCreateDialog, where it inflates the view and sizes
     * the window.
     */
    private Activity mActivity;
    /**
     * Cleared on the first report, so the owner hears of a close at most once.
     */
    private OnDismissDialogListener mListener;

    public static TxSignBoxOpenDialog newInstance(TxSignAddModel.DBean bean) {
        TxSignBoxOpenDialog dialog = new TxSignBoxOpenDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bean", bean);
        dialog.setArguments(bundle);
        return dialog;
    }

    public TxSignBoxOpenDialog setOnDismissDialogListener(OnDismissDialogListener listener) {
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
        View view = View.inflate(mActivity, R.layout.tx_dialog_sign_box_open, null);
        // The box text appears only when the flag is exactly "Y"; a missing bean or any other flag
        // shows plain sign-in success.
        TxSignAddModel.DBean bean = getArguments() == null ? null : getArguments().getParcelable("bean");
        ((TextView) view.findViewById(R.id.mTvNum)).setText(bean != null && "Y".equals(bean.getSpecial_goods_flg())
                ? "恭喜开启签到宝箱" : "签到成功");
        // Collecting only closes the dialog; the owner is told through onDismiss.
        view.findViewById(R.id.mTvGet).setOnClickListener(v -> dismissAllowingStateLoss());

        Dialog dialog = new Dialog(mActivity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The width is 80% of the default display, for example 1080 px gives 864 px.
        params.width = (int) (mActivity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(params);
        return dialog;
    }

    /**
     * Any earlier transaction for this fragment is removed first, so the same instance can be
     * shown again. A failure is only printed, and then the dialog never shows and onDismiss never
     * reports.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener is taken and cleared before it is called, so a repeated dismiss callback,
        // or a new dialog opened from onDismiss, cannot report a second time.
        super.onDismiss(dialog);
        if (mListener != null) {
            OnDismissDialogListener listener = mListener;
            mListener = null;
            listener.onDismiss();
        }
    }

    /**
     * Called once when the dialog goes away by any route.
     */
    public interface OnDismissDialogListener {
        void onDismiss();
    }
}
