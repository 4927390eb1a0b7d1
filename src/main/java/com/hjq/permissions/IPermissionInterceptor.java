/*
 * Hook around a permission request that still needs asking. launchPermissionRequest starts the
 * system request (by default through PermissionFragment); finishPermissionRequest runs when it
 * ends, just before the callback hears the result. An implementation may add its own UI around
 * both, as com.hjq.interceptor.PermissionInterceptor does.
 */
package com.hjq.permissions;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public interface IPermissionInterceptor {

    /**
     * 发起权限申请
     */
    default void launchPermissionRequest(FragmentActivity activity, List<String> permissions,
                                         OnPermissionCallback callback) {
        PermissionFragment.launch(activity, permissions, this, callback);
    }

    /**
     * 权限申请结束（回调结果之前）
     */
    default void finishPermissionRequest(FragmentActivity activity, List<String> permissions) {
    }
}
