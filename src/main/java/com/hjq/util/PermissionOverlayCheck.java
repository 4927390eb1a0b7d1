/*
 * Decides whether the app may draw windows over other apps, and opens the settings page where that
 * is granted. The shared instance keeps the Activity passed to checkRequestResult or
 * checkPermission in mContext, and canDrawOverlays and every lazy getter read that field, so one
 * of those two must run first. The check asks the platform API when the target SDK is 23 or above,
 * or makes a reflected app-op query below that. It then confirms the result by actually showing a
 * throwaway overlay dialog.
 */
package com.hjq.util;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.hjq.overlay.ActivitySource;
import com.hjq.overlay.MSettingPage;
import com.hjq.permissions.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 描述:  用于检查授权SYSTEM_ALERT_WINDOW 权限
 */
public class PermissionOverlayCheck {

    /**
     * Created lazily by getInstance; the package name, AppOpsManager and target SDK it caches come
     * from the first context used and are kept for later calls.
     */
    private static PermissionOverlayCheck INSTANCE;
    public static final int Permission_Type_OVERLAY = 11001;
    public static final int Permission_Type_ALERT_WINDOW = 11002;

    private Context mContext;
    private AppOpsManager mAppOpsManager;
    private String mPackageName;
    private int mTargetSdkVersion;
    private static final int MODE_ASK = 4;
    private static final int MODE_COMPAT = 5;
    private static final String OP_SYSTEM_ALERT_WINDOW = "OP_SYSTEM_ALERT_WINDOW";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";

    public static PermissionOverlayCheck getInstance() {
        if (INSTANCE == null) {
            synchronized (PermissionOverlayCheck.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PermissionOverlayCheck();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 进入系统应用信息界面
     */
    public void toOpenOverly(Activity activity) {
        new MSettingPage(new ActivitySource(activity)).start(Permission_Type_OVERLAY);
    }

    /**
     * 用于检查使用该权限的应用程序是否可以被授权
     *
     * @return true表示授权成功，false表示授权失败
     */
    public boolean checkRequestResult(Activity mContext) {
        this.mContext = mContext;
        // Both tests must pass, and because && short-circuits, the probe dialog is never shown
        // when the permission check already fails.
        return canDrawOverlays() && tryDisplayDialog(mContext);
    }

    /**
     * 用于直接检查该权限是否被授权
     *
     * @return true表示拥有如下权限，false表示未拥有以下权限
     */
    public boolean checkPermission(Activity mContext) {
        this.mContext = mContext;
        return canDrawOverlays() && tryDisplayDialog(mContext);
    }

    /**
     * Probes by showing an empty transparent dialog of an overlay window type. An exception from
     * show() yields false, and the finally block dismisses the dialog whenever it did appear, even
     * on the catch's return path.
     */
    static boolean tryDisplayDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.Permission_Theme_Dialog_Transparent);
        Window window = dialog.getWindow();
        // From Android O, apps must use TYPE_APPLICATION_OVERLAY for such windows; older releases
        // take TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            window.setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        try {
            dialog.show();
        } catch (Exception e) {
            return false;
        } finally {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        return true;
    }

    /**
     * 检测 SYSTEM_ALERT_WINDOW 权限
     * return 当面板>=23，返回true表示拥有授权权限
     * return 当面板<23，其实返回的只是反射状态，实际得用对话框检测
     */
    public final boolean canDrawOverlays() {
        // Branches on both the device's SDK_INT and the app's target SDK.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && getTargetSdkVersion(getContext()) >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(getContext());
        } else {
            return reflectionOps(OP_SYSTEM_ALERT_WINDOW);
        }
    }

    public int getTargetSdkVersion(Context context) {
        // mTargetSdkVersion starts at 0, so the first call reads it from the application info;
        // once a value of 14 or more is stored, later calls return it without rereading.
        if (mTargetSdkVersion < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            mTargetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        }
        return mTargetSdkVersion;
    }

    /**
     * 反射 AppOpsManager 检测 OP_SYSTEM_ALERT_WINDOW 权限当面板<23，
     * return 返回true表示拥有授权权限
     * return 返回false表示未拥有授权权限
     */
    private boolean reflectionOps(String ops) {
        int uid = getContext().getApplicationInfo().uid;
        boolean result = true;
        try {
            Class clazz = AppOpsManager.class;
            // Looks up checkOpNoThrow(int, int, String) and the named static int field on
            // AppOpsManager; the field's value is the op code passed along with the app's uid and
            // package name.
            Method method = clazz.getMethod(CHECK_OP_NO_THROW, int.class
                    , int.class, String.class);
            Field field = clazz.getDeclaredField(ops);
            int value = (Integer) field.get(Integer.class);
            int mode = (int) method.invoke(getAppOpsManager(), value, uid, getPackageName());
            // Three modes count as allowed: MODE_ALLOWED plus the two local constants; any other
            // mode gives false.
            result = (mode == AppOpsManager.MODE_ALLOWED || mode == MODE_ASK || mode == MODE_COMPAT);
        } catch (Throwable e) {
            // 反射失败时按已授权处理
        }
        return result;
    }

    private AppOpsManager getAppOpsManager() {
        if (mAppOpsManager == null) {
            mAppOpsManager = (AppOpsManager) getContext().getSystemService(Context.APP_OPS_SERVICE);
        }
        return mAppOpsManager;
    }

    public Context getContext() {
        return mContext;
    }

    public String getPackageName() {
        if (mPackageName == null) {
            mPackageName = getContext().getApplicationContext().getPackageName();
        }
        return mPackageName;
    }
}
