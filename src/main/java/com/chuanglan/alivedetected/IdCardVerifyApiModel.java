/*
 * Singleton that checks a name and ID number with a server call and reports through the shared
 * ResultCallbackHolder. verifyIdCard stores the caller's listener, then requestVerify rejects an
 * empty name, or an ID number that IdCardValidator refuses, by sending a local {verify:false,
 * reason} JSON through onResult with false and making no network call. Valid input is encrypted
 * field by field and sent asynchronously with the package name, signature, AppId and token; the
 * server JSON is passed to onSuccess unchanged.
 */
package com.chuanglan.alivedetected;

import android.content.Context;
import android.text.TextUtils;

import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.sdk.net.NetListener;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.utils.AppInfoUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 类名称：IdCardVerifyApiModel <br>
 * 类描述：调用后台接口-通过参数进行身份认证  <br>
 */
public class IdCardVerifyApiModel implements IdCardVerifyApi {

    /**
     * 实例对象
     */
    private volatile static IdCardVerifyApiModel instance = null;

    // 私有化构造函数
    private IdCardVerifyApiModel() {
    }


    /**
     * 获取实例化对象
     *
     * @return 实例化对象
     */
    public static IdCardVerifyApiModel getInstance() {
        // Same double-checked locking as the OCR model; the volatile field makes the built
        // instance visible to other threads.
        if (instance == null) {
            synchronized (IdCardVerifyApiModel.class) {
                if (instance == null) {
                    instance = new IdCardVerifyApiModel();
                }
            }
        }
        return instance;
    }


    /**
     * Map集合转为Json字符
     *
     * @param map Map集合
     * @return JSON数据
     */
    private String toJson(Map<String, Object> map) {
        // Copies each map entry into a JSONObject; if put rejects a value, the exception is
        // printed and that key is left out, so the output still builds.
        Set<String> keys = map.keySet();
        Iterator<String> iterator = keys.iterator();
        JSONObject jsonObject = new JSONObject();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = map.get(key);
            try {
                jsonObject.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    /**
     * 通过传递的姓名和身份证号进行认证
     *
     * @param authToken 识别AuthToken的标识
     * @param name      姓名
     * @param idNum    身份证号
     */
    private void requestVerify(String authToken, String name, String idNum) {
        // The name is checked first, so when both fields are bad only the name reason is reported.
        if (TextUtils.isEmpty(name)) {
            Map<String, Object> map = HttpParamUtils.newHashMap(2);
            // Local rejections go through onResult with false, not onError, and no request is
            // sent.
            map.put("verify", false);
            map.put("reason", "姓名不能为空！");
            String json = toJson(map);
            ResultCallbackHolder resultCallbackHolder = ResultCallbackHolder.getInstance();
            resultCallbackHolder.onResult(json, false);
        } else if (!IdCardValidator.isValid(idNum)) {
            Map<String, Object> map = HttpParamUtils.newHashMap(2);
            map.put("verify", false);
            map.put("reason", "请输入正确的身份证号码！");
            String json = toJson(map);
            ResultCallbackHolder resultCallbackHolder = ResultCallbackHolder.getInstance();
            resultCallbackHolder.onResult(json, false);
        } else {
            String appKey = AliveDetectorApplication.getAppId();
            Context context = AliveDetectorApplication.getContext();
            // The package name and signing signature come from the stored context and are sent
            // with the request.
            String packageName = AppInfoUtils.getPackageName(context);
            String packageSign = AppInfoUtils.getPackageSign(context);

            // 敏感字段加密
            String realName = SensitiveFieldCodec.encrypt(name);
            String realIdCardNo = SensitiveFieldCodec.encrypt(idNum);

            // Seven parameters follow; newHashMap(7) gives capacity 10 (7 / 0.75 + 1 = 10.33,
            // truncated).
            Map<String, Object> params = HttpParamUtils.newHashMap(7);
            params.put("platform_type", 2);
            params.put("package_name", packageName);
            params.put("package_sign", packageSign);
            params.put("app_key", appKey);
            params.put("name", realName);
            params.put("id_num", realIdCardNo);
            params.put("auth_token", authToken);

            // Only Content-Type is set here; unlike the OCR requests, no Content-Encoding or
            // Data-Key entries are built.
            Map<String, Object> headers = new HashMap<>(1);
            headers.put("Content-Type", "application/json");
            NetConfig netConfig = new NetConfig();
            netConfig.setAsynchronousRequest(true);
            netConfig.setConnectTimeout(30000);
            netConfig.setReadTimeout(30000);
            NetClient netClient = new NetClient("https://api.service.example/identity_auth/idCardAuth/v3");
            netClient.post(params, headers, netConfig, new NetListener() {
                @Override
                public void onFailure(int call, String content) {
                    String tag = "IdCardVerifyApiModel<TAG->";
                    LogTool.e(tag, "onFailure():" + "call=" + content);
                    // Transport failures become NETWORK_EXCEPTION through onError; content is only
                    // logged.
                    ErrorCode err = ErrorCode.NETWORK_EXCEPTION;
                    int code = err.getCode();
                    String msg = err.getMessage();
                    ResultCallbackHolder.getInstance().onError(code, msg);
                }

                @Override
                public void onSuccess(String json) {
                    String tag = "IdCardVerifyApiModel<TAG->";
                    LogTool.d(tag, "json:" + json);
                    ResultCallbackHolder resultCallbackHolder = ResultCallbackHolder.getInstance();
                    // The server JSON is forwarded as received, with no decryption or reshaping on
                    // this path.
                    resultCallbackHolder.onSuccess(json);
                }
            });
        }
    }

    @Override
    public void verifyIdCard(String authToken, String name, String idNum, IDetectedListener listener) {
        // The listener must be set first because the rejection callbacks in requestVerify fire at
        // once, on this thread.
        ResultCallbackHolder resultCallbackHolder = ResultCallbackHolder.getInstance();
        resultCallbackHolder.setListener(listener);

        requestVerify(authToken, name, idNum);
    }
}
