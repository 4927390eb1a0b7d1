/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): one incoming call as a
 * route sees it. Parameters come from the query string and the form body (url-encoded or
 * multipart); uploaded files are kept apart. user() is the signed-in user named by the token in
 * the Authorization, access-token or access_token header.
 */
package com.txbackend;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.List;
import java.util.Map;

public class TxRequest {
    /** Code answered when a route needs a signed-in user and the token is missing or unknown. */
    public static final int CODE_NOT_SIGNED_IN = 10001;

    /** A file from a multipart form. */
    public static class Upload {
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        public Upload(String fileName, String contentType, byte[] bytes) {
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final String path;
    private final Headers headers;
    private final Map<String, List<String>> params;
    private final Map<String, Upload> files;
    private final TxState state;
    private String message = "请求成功";

    TxRequest(String path, Headers headers, Map<String, List<String>> params, Map<String, Upload> files, TxState state) {
        this.path = path;
        this.headers = headers;
        this.params = params;
        this.files = files;
        this.state = state;
    }

    public String path() {
        return path;
    }

    public TxState state() {
        return state;
    }

    public String header(String name) {
        return headers.getFirst(name);
    }

    /** The first value of a parameter, or null. */
    public String param(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public String param(String name, String def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int paramInt(String name, int def) {
        try {
            return Integer.parseInt(param(name, "").trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A parameter that must be present and non-empty. */
    public String require(String name, int code, String message) throws TxApiException {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) throw new TxApiException(code, message);
        return v.trim();
    }

    public Upload file(String name) {
        return files.get(name);
    }

    /** The token sent by the app, without a "Bearer " prefix; null when none. */
    public String token() {
        for (String name : new String[]{"Authorization", "access-token", "access_token"}) {
            String v = header(name);
            if (v != null && !v.trim().isEmpty()) {
                v = v.trim();
                return v.regionMatches(true, 0, "Bearer ", 0, 7) ? v.substring(7).trim() : v;
            }
        }
        return null;
    }

    /** The signed-in user, or null. */
    public JsonObject user() {
        return state.userByToken(token());
    }

    public JsonObject requireUser() throws TxApiException {
        JsonObject user = user();
        if (user == null) throw new TxApiException(CODE_NOT_SIGNED_IN, "登录状态失效，请重新登录");
        return user;
    }

    /** The m of a successful answer. */
    public void setMessage(String message) {
        this.message = message;
    }

    String message() {
        return message;
    }
}
