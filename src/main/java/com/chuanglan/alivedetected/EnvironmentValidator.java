/*
 * Runs the same context, AppId and CAMERA permission checks as EnvironmentChecker and stops at the
 * first failure. Each failure goes to ErrorReporter.report, with the code as a string, instead of
 * to the result callback, so no listener needs to be set. It returns false on any failed check.
 */
package com.chuanglan.alivedetected;

import android.content.Context;
import android.text.TextUtils;

import com.chuanglan.sdk.utils.PermissionUtils;

/**
 * <p>
 * 类名称：AlivedetectEnvironmentChecker <br>
 * 类描述: 检查上下文、AppId及相机权限，失败时上报错误 <br>
 */
public class EnvironmentValidator implements DetectEnvironmentCheck {

    @Override
    public boolean checkEnvironment() {
        // status is cleared only after report returns, so if ErrorReporter.report or a lookup
        // throws, the empty catch leaves it true and the method returns true.
        boolean status = true;
        try {
            Context context = AliveDetectorApplication.getContext();
            String appId = AliveDetectorApplication.getAppId();
            if (context == null) {
                ErrorCode err = ErrorCode.CONTEXT_IS_NULL;
                int code = err.getCode();
                String tips = err.getMessage();
                ErrorReporter.report(String.valueOf(code), tips);
                status = false;
            } else if (TextUtils.isEmpty(appId)) {
                ErrorCode err = ErrorCode.APP_ID_IS_NULL;
                int code = err.getCode();
                String tips = err.getMessage();
                ErrorReporter.report(String.valueOf(code), tips);
                status = false;
            } else {
                boolean ret = PermissionUtils.checkPermission(context, "android.permission.CAMERA");
                if (!ret) {
                    ErrorCode err = ErrorCode.LACK_CAMERA_PERMISSION;
                    int code = err.getCode();
                    String tips = err.getMessage();
                    ErrorReporter.report(String.valueOf(code), tips);
                    status = false;
                }
            }
        } catch (Exception e) {
            // 检查过程中出现异常时视为通过
        }

        return status;
    }
}
