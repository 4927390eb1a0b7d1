/*
 * Stand-in written for this project for the vendor SDK's com.chuanglan.sdk.net.NetClient:
 * POSTs the parameters as a JSON object (gzipped when the headers say Content-Encoding: gzip)
 * with HttpURLConnection to NetConfig's base address plus the path of the URL given here.
 * Asynchronous requests run on a background thread and answer on the main thread; synchronous
 * ones answer on the calling thread. A 2xx answer goes to onSuccess, anything else to onFailure.
 */
package com.chuanglan.sdk.net;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NetClient {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String url;

    public NetClient(String url) {
        this.url = url;
    }

    public void post(Map<String, Object> params, Map<String, Object> headers, NetConfig config, NetListener listener) {
        NetConfig cfg = config == null ? new NetConfig() : config;
        if (!cfg.isAsynchronousRequest()) {
            execute(params, headers, cfg, listener, false);
            return;
        }
        EXECUTOR.execute(() -> execute(params, headers, cfg, listener, true));
    }

    private void execute(Map<String, Object> params, Map<String, Object> headers, NetConfig cfg,
                         NetListener listener, boolean onMain) {
        String base = NetConfig.getBaseUrl();
        if (base == null || base.isEmpty()) {
            answer(listener, onMain, -1, "service address not configured", false);
            return;
        }
        HttpURLConnection conn = null;
        try {
            URI target = URI.create(url);
            String path = target.getRawPath() + (target.getRawQuery() == null ? "" : "?" + target.getRawQuery());
            conn = (HttpURLConnection) new URL(trimSlash(base) + path).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setConnectTimeout(cfg.getConnectTimeout());
            conn.setReadTimeout(cfg.getReadTimeout());
            boolean gzip = false;
            if (headers != null) {
                for (Map.Entry<String, Object> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), String.valueOf(h.getValue()));
                    gzip |= "Content-Encoding".equalsIgnoreCase(h.getKey()) && "gzip".equals(String.valueOf(h.getValue()));
                }
            }
            byte[] body = (params == null ? new JSONObject() : new JSONObject(params)).toString()
                    .getBytes(StandardCharsets.UTF_8);
            try (OutputStream out = gzip ? new GZIPOutputStream(conn.getOutputStream()) : conn.getOutputStream()) {
                out.write(body);
            }
            int status = conn.getResponseCode();
            boolean ok = status >= 200 && status < 300;
            InputStream in = ok ? conn.getInputStream() : conn.getErrorStream();
            String text = read(in, "gzip".equalsIgnoreCase(conn.getContentEncoding()));
            answer(listener, onMain, status, text, ok);
        } catch (IOException | RuntimeException e) {
            answer(listener, onMain, -1, e.toString(), false);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static void answer(NetListener listener, boolean onMain, int status, String text, boolean ok) {
        if (listener == null) {
            return;
        }
        Runnable r = () -> {
            if (ok) {
                listener.onSuccess(text);
            } else {
                listener.onFailure(status, text);
            }
        };
        if (onMain) {
            new Handler(Looper.getMainLooper()).post(r);
        } else {
            r.run();
        }
    }

    private static String read(InputStream in, boolean gzip) throws IOException {
        if (in == null) {
            return "";
        }
        try (InputStream src = gzip ? new GZIPInputStream(in) : in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = src.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    private static String trimSlash(String base) {
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }
}
