/*
 * Checks, in order, that the application Context is set, that the AppId is non-empty and that the
 * CAMERA permission is granted, and stops at the first failure. Each failure goes to onError on
 * the shared ResultCallbackHolder with the matching ErrorCode, so a listener must already be set
 * there for the caller to see it.
 */
package com.chuanglan.alivedetected;

import android.content.Context;
import android.text.TextUtils;

import com.chuanglan.sdk.utils.PermissionUtils;

/*
 * 类名称：AlivedetectEnvironmentChecker <br>
 * 类描述: 检查上下文、AppId及相机权限，失败时通过回调返回错误 <br>
 */
public class EnvironmentChecker implements DetectEnvironmentCheck {

    @Override
    public boolean checkEnvironment() {
        // Starts true and only a failing branch clears it; because the checks form an if/else
        // chain, at most one onError fires per call.
        boolean status = true;
        Context context = AliveDetectorApplication.getContext();
        String appId = AliveDetectorApplication.getAppId();
        if (context == null) {
            status = false;
            ErrorCode err = ErrorCode.CONTEXT_IS_NULL;
            int code = err.getCode();
            String tips = err.getMessage();
            ResultCallbackHolder.getInstance().onError(code, tips);
        } else if (TextUtils.isEmpty(appId)) {
            status = false;
            ErrorCode err = ErrorCode.APP_ID_IS_NULL;
            int code = err.getCode();
            String tips = err.getMessage();
            ResultCallbackHolder.getInstance().onError(code, tips);
        } else {
            boolean hasCameraPermission =
                    PermissionUtils.checkPermission(context, "android.permission.CAMERA");
            if (!hasCameraPermission) {
                status = false;
                ErrorCode err = ErrorCode.LACK_CAMERA_PERMISSION;
                int code = err.getCode();
                String tips = err.getMessage();
                ResultCallbackHolder.getInstance().onError(code, tips);
            }
        }
        return status;
    }
}
