/*
 * Accepts a recognition request only for a known type (1 liveness, 2 ID card OCR) and only once
 * AliveDetectorApplication holds a context and an AppId; a refusal goes to the listener already
 * stored in ResultCallbackHolder.
 */
package com.chuanglan.alivedetected;

import android.text.TextUtils;

public class RecognitionTypeChecker {

    /** 活体检测 */
    public static final int TYPE_ALIVE = 1;
    /** 身份证识别 */
    public static final int TYPE_ID_CARD_OCR = 2;

    public static boolean check(int detectType) {
        ErrorCode err = null;
        if (detectType != TYPE_ALIVE && detectType != TYPE_ID_CARD_OCR) {
            err = ErrorCode.DETECT_TYPE_ERROR;
        } else if (AliveDetectorApplication.getContext() == null) {
            err = ErrorCode.CONTEXT_IS_NULL;
        } else if (TextUtils.isEmpty(AliveDetectorApplication.getAppId())) {
            err = ErrorCode.APP_ID_IS_NULL;
        }
        if (err != null) {
            ResultCallbackHolder.getInstance().onError(err.getCode(), err.getMessage());
            return false;
        }
        return true;
    }
}
