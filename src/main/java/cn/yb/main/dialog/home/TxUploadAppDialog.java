/*
 * New-version notice shown by the main screen when the config's version code is higher than the
 * installed one. Update opens the download address in the browser; a forced update ("Y") hides
 * the close button and can't be cancelled. It is shown through the framework fragment manager.
 */
package cn.yb.main.dialog.home;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.hn.library.utils.TxToastUtils;
import com.sjkj.kl.R;

/**
 * 版本更新
 */
public class TxUploadAppDialog extends DialogFragment {

    /**
     * isForce "Y" makes the update mandatory. Any other value, null included, lets the user close
     * it.
     */
    public static TxUploadAppDialog newInstance(String url, String versionName, String isForce, String content) {
        TxUploadAppDialog dialog = new TxUploadAppDialog();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("versionName", versionName);
        bundle.putString("isForce", isForce);
        bundle.putString("content", content);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The framework DialogFragment, so this is the android.app activity.
        final Activity activity = getActivity();
        // Missing arguments act as an empty bundle: no URL, not forced, and the version shown as
        // just "V".
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final String url = args.getString("url");
        final boolean force = "Y".equals(args.getString("isForce"));

        View view = View.inflate(activity, R.layout.tx_dialog_upgrade, null);
        ((TextView) view.findViewById(R.id.mTvVersion)).setText("V" + (args.getString("versionName") == null ? "" : args.getString("versionName")));
        ((TextView) view.findViewById(R.id.mTvContent)).setText(args.getString("content"));
        View cancel = view.findViewById(R.id.mIvCancle);
        // A forced update hides the close icon, leaving no way to dismiss from the view.
        cancel.setVisibility(force ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(v -> dismissAllowingStateLoss());
        view.findViewById(R.id.mTvUpdate).setOnClickListener(v -> {
            // A null or empty URL shows a toast and leaves the dialog open.
            if (TextUtils.isEmpty(url)) {
                TxToastUtils.showCenterToast("下载地址无效");
                return;
            }
            // When no app handles the URI, the exception is caught and a toast is shown.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                TxToastUtils.showCenterToast("无法打开下载地址");
            }
            // A forced dialog stays open after the browser starts, so it is still there on return.
            // A non-forced one closes even when opening failed.
            if (!force) {
                dismissAllowingStateLoss();
            }
        });

        // Not cancelable when forced, so the back key can't close it either. The outside-touch
        // setting below matches.
        setCancelable(!force);
        Dialog dialog = new Dialog(activity, R.style.PXCenterDialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(!force);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // 80% of the screen width, as in the other centred dialogs.
        params.width = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setAttributes(params);
        return dialog;
    }
}
