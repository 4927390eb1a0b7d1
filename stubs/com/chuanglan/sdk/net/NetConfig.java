/*
 * Stand-in written for this project for the vendor SDK's com.chuanglan.sdk.net.NetConfig:
 * per-request options (asynchronous or not, timeouts in ms) and, process-wide, the service
 * address that replaces scheme, host and port of the URLs the module names. The address comes
 * from setBaseUrl or the system property "chuanglan.sdk.baseUrl"; unset means no request goes out.
 */
package com.chuanglan.sdk.net;

public class NetConfig {

    private static volatile String baseUrl = System.getProperty("chuanglan.sdk.baseUrl");

    private boolean asynchronousRequest;
    private int connectTimeout = 15000;
    private int readTimeout = 15000;

    /**
     * e.g. "http://127.0.0.1:8090"; null turns requests off.
     */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public boolean isAsynchronousRequest() {
        return asynchronousRequest;
    }

    public void setAsynchronousRequest(boolean asynchronousRequest) {
        this.asynchronousRequest = asynchronousRequest;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }
}
