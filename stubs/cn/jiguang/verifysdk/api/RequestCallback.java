/*
 * Stand-in for cn.jiguang.verifysdk.api.RequestCallback (JVerification SDK, not served).
 * Our own stand-in written for this project: the result callback of JVerificationInterface.init.
 */
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T result);
}
