/*
 * Stand-in for cn.jiguang.verifysdk.api.VerifyListener (JVerification SDK, not served).
 * Our own stand-in written for this project: the result callback of getToken and loginAuth.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject operatorReturn);
}
