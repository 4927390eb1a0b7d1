/*
 * Bottom sheet dialog that shows the effects layout across the full screen width. It follows the
 * same lifecycle as the beauty dialog, binding views in onCreateDialog and unbinding them in
 * onDestroyView, but it keeps no settings and reports nothing. A tap outside the dialog or on the
 * content container closes it.
 */
package cn.yb.main.callUser.beauty;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.sjkj.kl.R;

/**
 * 特效
 */
public class TxBeautyFuDialog extends AppCompatDialogFragment {
    @BindView(R.id.mRlContent)
    RelativeLayout mRlContent;
    private Activity mActivity;
    private Unbinder mUnbinder;

    /**
     * Takes no arguments, so nothing is read from getArguments later.
     */
    public static TxBeautyFuDialog newInstance() {
        TxBeautyFuDialog dialog = new TxBeautyFuDialog();
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings from onCreateDialog; skipped when no dialog was built.
        if (mUnbinder != null)
            mUnbinder.unbind();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(mActivity, R.layout.tx_dialog_call_beautify_fu, null);
        mUnbinder = ButterKnife.bind(this, view);

        Dialog dialog = new Dialog(mActivity, R.style.PXBottomTraDialog);
        dialog.setContentView(view);
        // Outside taps cancel the dialog, and onViewClicked also dismisses it when mRlContent
        // itself is tapped.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Detaches any earlier attachment first and always uses the tag "beautify", the same
            // tag as the beauty dialog. Failures are printed and the dialog simply does not
            // appear.
            manager.beginTransaction().remove(this).commitAllowingStateLoss();
            super.show(manager, "beautify");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.mRlContent)
    public void onViewClicked() {
        // dismissAllowingStateLoss lets the tap close the dialog even after the activity has saved
        // its state, where a plain dismiss could throw.
        this.dismissAllowingStateLoss();
    }
}
