/*
 * Small runtime-permission request builder over the Android API: with(context).permission(...)
 * .interceptor(...).request(callback). Permissions already granted are reported at once. With an
 * interceptor, the rest are asked through PermissionFragment: settings pages for the special ones
 * (overlay, notifications), then the system dialog for the runtime ones, background location last.
 * Without an interceptor nothing is asked and the current state is reported, which is how a
 * screen refreshes a switch on resume. The result always ends in OnPermissionCallback.onGranted.
 */
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class XXPermissions {

    static final String SYSTEM_ALERT_WINDOW = "android.permission.SYSTEM_ALERT_WINDOW";
    /** 通知栏权限（非清单权限，由系统通知开关决定） */
    static final String NOTIFICATION_SERVICE = "android.permission.NOTIFICATION_SERVICE";
    static final String ACCESS_BACKGROUND_LOCATION = "android.permission.ACCESS_BACKGROUND_LOCATION";

    private final Context mContext;
    private final Set<String> mPermissions = new LinkedHashSet<>();
    private IPermissionInterceptor mInterceptor;

    private XXPermissions(Context context) {
        mContext = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            mPermissions.addAll(Arrays.asList(permissions));
        }
        return this;
    }

    public XXPermissions permission(String[]... permissionGroups) {
        if (permissionGroups != null) {
            for (String[] group : permissionGroups) {
                permission(group);
            }
        }
        return this;
    }

    /**
     * 设置权限请求拦截器；为 null 时只查询当前状态，不发起申请
     */
    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        mInterceptor = interceptor;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        if (mContext == null || callback == null) {
            return;
        }
        List<String> permissions = new ArrayList<>(mPermissions);
        Activity activity = findActivity(mContext);
        if (getDenied(mContext, permissions).isEmpty() || mInterceptor == null
                || !(activity instanceof FragmentActivity)
                || activity.isFinishing() || activity.isDestroyed()) {
            deliver(mContext, permissions, false, callback);
            return;
        }
        mInterceptor.launchPermissionRequest((FragmentActivity) activity, permissions, callback);
    }

    /**
     * 跳转到应用详情页（用户在那里开启权限）
     */
    public static void startPermissionActivity(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.getPackageName()));
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Reports the current state: onDenied with the denied ones (doNotAskAgain only after a real
     * request the system would no longer show), then onGranted: with the granted ones when all
     * are, otherwise with the missing ones (PermissionRequestUtil names them in its message).
     */
    static void deliver(Context context, List<String> permissions, boolean asked, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (isGranted(context, permission) ? granted : denied).add(permission);
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, asked && isDoNotAskAgain(findActivity(context), denied));
        }
        callback.onGranted(denied.isEmpty() ? granted : denied, denied.isEmpty());
    }

    static List<String> getDenied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    static boolean isSpecial(String permission) {
        return SYSTEM_ALERT_WINDOW.equals(permission) || NOTIFICATION_SERVICE.equals(permission);
    }

    static boolean isGranted(Context context, String permission) {
        if (SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
        }
        if (NOTIFICATION_SERVICE.equals(permission)) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        for (String platform : platformPermissions(permission)) {
            if (ContextCompat.checkSelfPermission(context, platform) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The manifest permissions that stand for one requested name on this system: from Android 13
     * the old storage read is the image and video permissions, and from Android 11 the storage
     * write needs nothing (scoped storage).
     */
    static List<String> platformPermissions(String permission) {
        if ("android.permission.READ_EXTERNAL_STORAGE".equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return Arrays.asList("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        }
        if ("android.permission.WRITE_EXTERNAL_STORAGE".equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Collections.emptyList();
        }
        return Collections.singletonList(permission);
    }

    /**
     * 设置页跳转（特殊权限）
     */
    static Intent settingsIntent(Context context, String permission) {
        if (SYSTEM_ALERT_WINDOW.equals(permission)) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
        }
        return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
    }

    private static boolean isDoNotAskAgain(Activity activity, List<String> denied) {
        if (activity == null) {
            return false;
        }
        for (String permission : denied) {
            if (isSpecial(permission)) {
                continue;
            }
            // 前台定位未授予时，后台定位不会被申请，其状态不能说明用户拒绝
            if (ACCESS_BACKGROUND_LOCATION.equals(permission)
                    && !isGranted(activity, "android.permission.ACCESS_FINE_LOCATION")
                    && !isGranted(activity, "android.permission.ACCESS_COARSE_LOCATION")) {
                continue;
            }
            for (String platform : platformPermissions(permission)) {
                if (ContextCompat.checkSelfPermission(activity, platform) != PackageManager.PERMISSION_GRANTED
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, platform)) {
                    return true;
                }
            }
        }
        return false;
    }

    static Activity findActivity(Context context) {
        while (context != null) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (!(context instanceof ContextWrapper)) {
                return null;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
