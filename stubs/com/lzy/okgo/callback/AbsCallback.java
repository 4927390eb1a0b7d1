/*
 * Stand-in written for this project for OkGo's com.lzy.okgo.callback.AbsCallback. Unlike OkGo,
 * convertResponse receives the body text (no OkHttp here). It runs on the background thread;
 * onSuccess/onError run on the main thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

public abstract class AbsCallback<T> {
    /** Turns the answer's body into T; a thrown exception ends in onError. */
    public abstract T convertResponse(String body) throws Throwable;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }
}
