/*
 * Builds the addresses the app calls. The API base comes from the system property "tx.api.base"
 * (or the environment variable TX_API_BASE) and defaults to http://127.0.0.1:8086, the backend
 * replacement's default port; the web (H5) base comes from "tx.web.base" / TX_WEB_BASE and
 * defaults to the API base. The settings are read on every call, so tests can point them at a
 * loopback port. TxUrl extends this class for its path constants.
 */
package com.hn.library.config;

import android.net.Uri;
import android.text.TextUtils;

public class TxNetConstant {
    public static final String API_BASE_PROPERTY = "tx.api.base";
    public static final String API_BASE_ENV = "TX_API_BASE";
    public static final String WEB_BASE_PROPERTY = "tx.web.base";
    public static final String WEB_BASE_ENV = "TX_WEB_BASE";
    public static final String DEFAULT_BASE = "http://127.0.0.1:8086";

    /**
     * 接口地址: the API base joined to a path that starts with "/".
     */
    public static String setHttpUrl(String path) {
        return join(getHttpUrl(), path);
    }

    public static String getHttpUrl() {
        return setting(API_BASE_PROPERTY, API_BASE_ENV, DEFAULT_BASE);
    }

    /**
     * H5页面地址
     */
    public static String getWebHttpUrl() {
        return setting(WEB_BASE_PROPERTY, WEB_BASE_ENV, getHttpUrl());
    }

    /**
     * 图片地址: a full address is kept as it is, a relative one is joined to the API base.
     */
    public static Uri setImageUri(String url) {
        if (TextUtils.isEmpty(url)) {
            return Uri.EMPTY;
        }
        return Uri.parse(url.contains("://") ? url : join(getHttpUrl(), url));
    }

    private static String join(String base, String path) {
        if (path == null) return base;
        return path.startsWith("/") ? base + path : base + "/" + path;
    }

    private static String setting(String property, String env, String def) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) value = System.getenv(env);
        if (value == null || value.isEmpty()) value = def;
        return value.endsWith("/") ? value.substring(0, value.length() - 1) : value;
    }
}
