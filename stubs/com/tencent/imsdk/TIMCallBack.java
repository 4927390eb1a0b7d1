/*
 * Stand-in written for this project for the Tencent IM SDK v4 (com.tencent.imsdk, native-only and
 * left out of the build): the result of a call that returns nothing. Called on the main thread.
 */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
