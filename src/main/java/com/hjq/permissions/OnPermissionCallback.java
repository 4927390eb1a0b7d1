/*
 * Result of one XXPermissions request. onGranted is called exactly once when the request ends,
 * with the requested permissions that are granted (possibly none) and whether that is all of
 * them; before it, onDenied gets the denied ones when there are any.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /**
     * 请求结束时回调
     *
     * @param permissions 已授予的权限（可能为空）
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
