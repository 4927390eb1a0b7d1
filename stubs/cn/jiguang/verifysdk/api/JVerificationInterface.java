/*
 * Stand-in for cn.jiguang.verifysdk.api.JVerificationInterface (JVerification one-tap carrier
 * sign-in SDK, not served). Our own stand-in written for this project from its callers. The
 * carrier service is not available here: init reports failure, isInitSuccess and
 * checkVerifyEnable answer false, and getToken and loginAuth call back with a failure code, all
 * on the main thread, so the app stays on its phone + SMS sign-in.
 */
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {

    // Failure codes in the SDK's ranges (init 8000 = success, getToken 2000, loginAuth 6000).
    public static final int CODE_INIT_FAILED = 8004;
    public static final int CODE_GET_TOKEN_FAILED = 2016;
    public static final int CODE_LOGIN_FAILED = 6001;

    private static final String MSG_UNAVAILABLE = "one-tap sign-in is unavailable";

    private JVerificationInterface() {
    }

    public static void setDebugMode(boolean debug) {
    }

    // Called by reflection before init; kept so that lookup finds it.
    private static void setControlWifiSwitch(boolean enable) {
    }

    public static void init(Context context, int timeout, final RequestCallback<String> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(CODE_INIT_FAILED, MSG_UNAVAILABLE));
        }
    }

    public static boolean isInitSuccess() {
        return false;
    }

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void getToken(Context context, int timeout, VerifyListener listener) {
        fail(listener, CODE_GET_TOKEN_FAILED);
    }

    public static void loginAuth(Context context, boolean autoFinish, VerifyListener listener) {
        fail(listener, CODE_LOGIN_FAILED);
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        fail(listener, CODE_LOGIN_FAILED);
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    // No sign-in page is ever shown, so there is nothing to dismiss.
    public static void dismissLoginAuthActivity() {
    }

    private static void fail(final VerifyListener listener, final int code) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onResult(code, MSG_UNAVAILABLE, "", null));
        }
    }
}
