/*
 * The OkGo callback every request uses. The answer is the envelope {"c": code, "m": message,
 * "d": data}; the whole envelope is parsed with Gson into T, the type argument of the subclass
 * (e.g. new JsonCallback<TxLoginModel>() {...}). c == 0 calls onRequestSuccess(model, m); any
 * other c calls onRequestFailure(c, m). A network failure calls onRequestFailure(-10001, ...) and
 * an answer that can't be parsed onRequestFailure(-10002, ...). Both run on the main thread.
 * Use one instance per request.
 */
package com.hn.library.okgocallback;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class JsonCallback<T> extends AbsCallback<T> {
    public static final int SUCCESS = 0;
    public static final int ERROR_NETWORK = -10001;
    public static final int ERROR_PARSE = -10002;

    private static final String TAG = "JsonCallback";
    private static final Gson GSON = new Gson();

    // Written on the request thread in convertResponse, read on the main thread after it.
    private volatile int mCode;
    private volatile String mMsg;

    public abstract void onRequestSuccess(T model, String msg);

    public void onRequestFailure(int code, String msg) {
    }

    @Override
    public T convertResponse(String body) throws Throwable {
        JsonElement json = JsonParser.parseString(body);
        if (!json.isJsonObject()) {
            throw new JsonParseException("not an envelope: " + body);
        }
        JsonObject envelope = json.getAsJsonObject();
        mCode = envelope.has("c") && !envelope.get("c").isJsonNull() ? envelope.get("c").getAsInt() : ERROR_PARSE;
        mMsg = envelope.has("m") && !envelope.get("m").isJsonNull() ? envelope.get("m").getAsString() : "";
        return GSON.fromJson(envelope, modelType());
    }

    @Override
    public void onSuccess(Response<T> response) {
        if (mCode == SUCCESS) {
            onRequestSuccess(response.body(), mMsg);
        } else {
            onRequestFailure(mCode, mMsg);
        }
    }

    @Override
    public void onError(Response<T> response) {
        Throwable e = response.getException();
        Log.w(TAG, "request failed", e);
        if (e instanceof IOException) {
            onRequestFailure(ERROR_NETWORK, "网络连接失败，请稍后重试");
        } else {
            onRequestFailure(ERROR_PARSE, "数据解析失败");
        }
    }

    /** T from the subclass's declaration; a JsonObject when it can't be told. */
    private Type modelType() {
        Class<?> c = getClass();
        while (c.getSuperclass() != null && c.getSuperclass() != JsonCallback.class) {
            c = c.getSuperclass();
        }
        Type superType = c.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
            if (arg instanceof Class || arg instanceof ParameterizedType) {
                return arg;
            }
        }
        return JsonObject.class;
    }
}
