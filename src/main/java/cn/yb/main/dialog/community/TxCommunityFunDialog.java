/*
 * Bottom menu under a post's "more" button: one action, report for someone else's post or delete
 * for one's own, plus cancel. The action reports sureClick(report) and the owner confirms it.
 */
package cn.yb.main.dialog.community;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import com.sjkj.kl.R;

/**
 * 动态更多功能
 */
public class TxCommunityFunDialog extends AppCompatDialogFragment {
    /**
     * Captured in onCreate and used by onCreateDialog for inflating.
     */
    private Activity mActivity;
    /**
     * Set only through setOnItemClickListener. It is not kept across recreation.
     */
    private OnItemClickListener mListener;

    /**
     * @param report true shows report (someone else's post), false shows delete (own post)
     */
    public static TxCommunityFunDialog newInstance(boolean report) {
        TxCommunityFunDialog dialog = new TxCommunityFunDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean("report", report);
        dialog.setArguments(bundle);
        return dialog;
    }

    public TxCommunityFunDialog setOnItemClickListener(OnItemClickListener listener) {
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
        // Missing arguments count as false, so the menu then offers delete.
        final boolean report = getArguments() != null && getArguments().getBoolean("report");
        View view = View.inflate(mActivity, R.layout.tx_dialog_community_fun, null);
        TextView fun = view.findViewById(R.id.mTvFun);
        // One text view serves both actions. Only its label changes with the flag.
        fun.setText(report ? "举报" : "删除");
        fun.setOnClickListener(v -> {
            if (mListener != null) {
                // The same flag comes back to the listener, so the owner knows whether it is
                // confirming a report or a delete.
                mListener.sureClick(report);
            }
            // The menu closes after the listener returns, whether or not a listener is set.
            dismissAllowingStateLoss();
        });
        // Cancel only closes. It reports nothing.
        view.findViewById(R.id.mTvCancel).setOnClickListener(v -> dismissAllowingStateLoss());

        Dialog dialog = new Dialog(mActivity, R.style.PXBottomDialog);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, anchored to the bottom of the screen by the gravity above.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnItemClickListener {
        /**
         * report is true for a report and false for a delete, the same value given to newInstance.
         */
        void sureClick(boolean report);
    }
}
