/*
 * Stand-in written for this project for the OkGo 3.x library (com.lzy.okgo, not served on Maven
 * Central): the entry point with only what the app calls. get/post build requests that really go
 * out over HTTP (java.net.HttpURLConnection) on a background executor; results come back on the
 * Android main thread. Common headers (e.g. the signed-in token) are added to every request.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private final HttpHeaders commonHeaders = new HttpHeaders();
    // Daemon threads, so a pending request never keeps a JVM (tests, the start command) alive.
    private final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "okgo-io");
        t.setDaemon(true);
        return t;
    });
    private Application context;

    private OkGo() {
    }

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public OkGo init(Application app) {
        this.context = app;
        return this;
    }

    /** Adds (or replaces) headers sent with every later request. */
    public OkGo addCommonHeaders(HttpHeaders headers) {
        commonHeaders.putAll(headers);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    /** Posts to the main looper; callers of OkGo expect their callbacks there. */
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
