/*
 * Error codes and messages the module reports through onError or ErrorReporter.
 */
package com.chuanglan.alivedetected;

/**
 * Codes run 1001 to 1007 in declaration order. DetectorApi and RecognitionTypeChecker pass getCode
 * and getMessage to ResultCallbackHolder.onError, so the int is what a listener receives, and a
 * new constant needs a code that no other constant uses.
 */
public enum ErrorCode {
    CONTEXT_IS_NULL(1001, "上下文为空，请先初始化"),
    APP_ID_IS_NULL(1002, "AppId为空，请先初始化"),
    LACK_CAMERA_PERMISSION(1003, "缺少相机权限"),
    DETECT_TYPE_ERROR(1004, "不支持的识别类型"),
    NETWORK_EXCEPTION(1005, "网络异常，请检查网络后重试"),
    REQUEST_TIMEOUT(1006, "请求超时，请重试"),
    DETECTOR_UNAVAILABLE(1007, "当前设备暂不支持活体检测");

    private final int code;
    private final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
