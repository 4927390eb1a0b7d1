/*
 * The result map of Alipay PayTask.payV2 split into its three entries: resultStatus ("9000" paid,
 * "8000" pending, "4000" failed, "5000" repeated, "6001" cancelled, "6002" network error),
 * result and memo.
 */
package com.lanbefen.model;

import android.text.TextUtils;

import java.util.Map;

public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    /**
     * A null map leaves all three fields null; keys other than the three are skipped.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    /**
     * A string, so compare it by value, e.g. TextUtils.equals(status, "9000") for paid; it is null
     * when the key is absent.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Formats all three fields for logging, including the ones that are null.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
