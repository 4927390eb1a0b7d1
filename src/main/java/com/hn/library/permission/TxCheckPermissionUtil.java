/*
 * Keeps one lazily created shared instance that holds an optional permission callback, and shows a
 * dialog offering to open the permission settings. Callers get the instance with getInstance, may
 * chain setOnCheckPermissionListener, and clear the callback with removeCheckPermissionListener.
 */
package com.hn.library.permission;

import android.content.Context;
import android.text.TextUtils;

import com.hn.library.R;
import com.hn.library.dialog.CommDialog;
import com.hn.library.utils.TxUiUtils;

/**
 * 权限检测工具类
 * */
public class TxCheckPermissionUtil {
    private static TxCheckPermissionUtil INSTANCE;
    /**
     * Null until a listener is set and again after removeCheckPermissionListener.
     */
    private OnCheckPermissionListener mListener;

    public static TxCheckPermissionUtil getInstance() {
        if (INSTANCE == null) {
            // The outer null test skips locking once the instance exists; the inner test under the
            // class lock stops two racing threads from each creating one.
            synchronized (TxCheckPermissionUtil.class) {
                if (INSTANCE == null)
                    INSTANCE = new TxCheckPermissionUtil();
            }
        }
        return INSTANCE;
    }

    public interface OnCheckPermissionListener {
        void onGranted();

        void onDenied(String permission);

        void rationale(boolean isAlways);
    }

    public TxCheckPermissionUtil setOnCheckPermissionListener(OnCheckPermissionListener listener) {
        this.mListener = listener;
        // Returns the shared instance so calls chain, as in
        // getInstance().setOnCheckPermissionListener(l).
        return INSTANCE;
    }

    public void removeCheckPermissionListener() {
        mListener = null;
    }

    public void checkNotificationPermissions(Context context, final boolean isEnable) {
    }

    public void checkOverlayPermissions(Context context) {
    }

    public void checkPermission(Context context, String... perms) {
    }

    public void checkPermission(Context context, String[]... perms) {
    }

    public void checkPermission(final Context com, final OnCheckPermissionListener listener, final String... perms) {
    }

    public void showToSettingDialog(Context context, String content) {
        // Null or empty content is replaced by a default message built from the app name string
        // resource.
        if (TextUtils.isEmpty(content)) {
            content = "请允许" + (TxUiUtils.getString(R.string.app_name)) + "开启权限";
        }
        final Context con = context;
        // A null context returns without showing a dialog.
        if (con == null) return;
        CommDialog.newInstance(context)
                .setClickListen(new CommDialog.TwoSelDialog() {
                    @Override
                    public void leftClick() {
                    }

                    @Override
                    public void rightClick() {
                        // Only the right button acts, opening TxPermissionSetting with the
                        // captured context; leftClick does nothing here.
                        if (con == null) return;
                        TxPermissionSetting.instence(con).execute();
                    }
                })
                .setContent(content)
                .setCanceledOnOutside(false)
                .showDialog();
    }

}
