/*
 * Process-wide holder for one loading dialog shown over a given activity. Each showDoing replaces
 * any previous dialog with a new one from TxUtils.progressLoading, and done dismisses it and drops
 * the reference.
 */
package com.hn.library.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.Log;

import com.hn.library.control.TxUserControl;
import com.hn.library.dialog.TxLoadingDialog;
import com.hn.library.utils.TxUtils;

public class BaseLoadingDialog {

    private static BaseLoadingDialog mLoading = null;

    /**
     * Created on first use; the lock is taken on TxUserControl.class and only while the instance
     * is still null.
     */
    public static BaseLoadingDialog getInstance() {
        if (mLoading == null) {
            synchronized (TxUserControl.class) {
                if (mLoading == null) {
                    mLoading = new BaseLoadingDialog();
                }
            }
        }
        return mLoading;
    }

    /**
     * loading
     */
    private TxLoadingDialog mLoadingDialog;

    public void showDoing(Activity mActivity, String descr, DialogInterface.OnCancelListener onCancelListener) {
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        // The old dialog's cancel listener is cleared before it is dismissed, so a later cancel of
        // it does not reach the old listener. Any exception leaves the new dialog unshown and is
        // only logged with empty text.
        try {
            if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
                mLoadingDialog.setOnCancelListener(null);
                mLoadingDialog.dismiss();
            }
            if (mLoadingDialog != null) {
                mLoadingDialog = null;
            }

            mLoadingDialog = TxUtils.progressLoading(mActivity, descr, onCancelListener);

            mLoadingDialog.show();
        } catch (Exception e) {
            Log.e("", "");
        }
    }

    /**
     * A dialog that is not showing keeps its reference here, and the next showDoing discards it.
     */
    public void done() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.setOnCancelListener(null);
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }
}
