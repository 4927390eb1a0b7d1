/*
 * How a Biz class reports a request: requesting() when it starts, then requestSuccess or
 * requestFail with the Biz's tag constant naming the request.
 */
package com.hn.library.base;

public interface BaseRequestStateListener {
    // Screens that show no progress for a request leave this out (TxUserMessageActivity).
    default void requesting() {
    }

    void requestSuccess(String tag, String msg, Object data);

    void requestFail(String tag, int code, String msg);
}
