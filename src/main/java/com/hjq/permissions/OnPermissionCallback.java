/*
 * Result of one XXPermissions request. onGranted is called exactly once when the request ends,
 * with whether all requested permissions are granted: then the granted ones, otherwise the
 * missing ones; before it, onDenied gets the denied ones when there are any.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * 请求结束时回调
     *
     * @param permissions 全部授予时为已授予的权限，否则为未授予的权限
     * @param allGranted  是否全部授予
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * 有权限被拒绝时回调（先于 onGranted）
     *
     * @param permissions  被拒绝的权限
     * @param doNotAskAgain 系统是否已不再弹出申请框（只能去设置页开启）
     */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
