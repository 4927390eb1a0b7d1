/*
 * Stand-in written for this project for OkGo's com.lzy.okgo.request.GetRequest: a GET whose
 * parameters go in the query string. OkDownload takes one to fetch a file.
 */
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.IOException;
import java.net.HttpURLConnection;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    public HttpURLConnection open() throws IOException {
        String query = encodedParams();
        String full = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
        HttpURLConnection conn = connect(full, "GET");
        conn.connect();
        return conn;
    }
}
