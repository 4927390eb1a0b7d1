/*
 * Stand-in written for this project for the vendor SDK's com.chuanglan.sdk.net.NetListener:
 * outcome of one NetClient request.
 */
package com.chuanglan.sdk.net;

public interface NetListener {

    /**
     * @param call    HTTP status, or -1 when no answer came (address not set, I/O error)
     * @param content the error body or message
     */
    void onFailure(int call, String content);

    void onSuccess(String json);
}
