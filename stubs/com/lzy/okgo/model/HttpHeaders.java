/*
 * Stand-in written for this project for OkGo's com.lzy.okgo.model.HttpHeaders: a name/value map
 * of request headers (used for OkGo's common headers).
 */
package com.lzy.okgo.model;

import java.util.LinkedHashMap;
import java.util.Map;

public class HttpHeaders {
    private final Map<String, String> headers = new LinkedHashMap<>();

    public HttpHeaders() {
    }

    public HttpHeaders(String key, String value) {
        put(key, value);
    }

    /** A null value removes the header. */
    public synchronized void put(String key, String value) {
        if (key == null) return;
        if (value == null) headers.remove(key);
        else headers.put(key, value);
    }

    public synchronized void putAll(HttpHeaders other) {
        if (other == null || other == this) return;
        for (Map.Entry<String, String> e : other.copy().entrySet()) put(e.getKey(), e.getValue());
    }

    public synchronized String get(String key) {
        return headers.get(key);
    }

    public synchronized String remove(String key) {
        return headers.remove(key);
    }

    /** A snapshot, safe to iterate while other threads change the headers. */
    public synchronized Map<String, String> copy() {
        return new LinkedHashMap<>(headers);
    }
}
