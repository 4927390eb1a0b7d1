/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (alipaysdk-android), which can't run
 * here: payV2 blocks until the Alipay app or Alipay's own H5 cashier (on Alipay's servers) hands
 * back a result, and neither exists under Robolectric. Called members only. Payment never
 * succeeds by itself: payV2 answers resultStatus 6001 (not paid, the order stays unpaid), and
 * payInterceptorWithUrl takes no URL, so an H5 pay page loads as it is. Only test code pays an
 * order (RechargeRoutes.pay on the backend replacement).
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** The status payV2 answers: the user left the payment, nothing was paid. */
    public static final String STATUS_NOT_PAID = "6001";

    public PayTask(Activity activity) {
    }

    /** Answers {resultStatus: 6001, result: "", memo} for any order string. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_NOT_PAID);
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }

    /** Never intercepts: the caller loads the URL itself. */
    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, H5PayCallback callback) {
        return false;
    }

    public String getVersion() {
        return "stand-in";
    }
}
