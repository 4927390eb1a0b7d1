/*
 * Holds the listener of the call in progress and forwards results to it; the latest
 * setListener wins, and with no listener set results are dropped.
 */
package com.chuanglan.alivedetected;

import com.chuanglan.alivedetected.interfaces.IDetectedListener;

public class ResultCallbackHolder {

    private static final ResultCallbackHolder INSTANCE = new ResultCallbackHolder();

    private volatile IDetectedListener listener;

    private ResultCallbackHolder() {
    }

    public static ResultCallbackHolder getInstance() {
        return INSTANCE;
    }

    public void setListener(IDetectedListener listener) {
        this.listener = listener;
    }

    public void onSuccess(String result) {
        IDetectedListener l = listener;
        if (l != null) {
            l.onSuccess(result);
        }
    }

    public void onResult(String result, boolean status) {
        IDetectedListener l = listener;
        if (l != null) {
            l.onResult(result, status);
        }
    }

    public void onError(int code, String msg) {
        IDetectedListener l = listener;
        if (l != null) {
            l.onError(code, msg);
        }
    }
}
