/*
 * Singleton that sends ID card images for recognition, one side or both, and hands the server JSON
 * to the shared ResultCallbackHolder. A public recognize method first stores the caller's listener
 * there, then asks RecognitionTypeChecker to accept type 2 before building any request. Each image
 * is gzip-compressed, AES-encrypted with a key and IV cut from a fresh request id, and
 * Base64-encoded, and that id is also given to HttpParamUtils.buildHeaders. Responses come back
 * asynchronously; on the front side the name and id_card_no fields are decrypted in place before
 * the rebuilt JSON is reported as success.
 */
package com.chuanglan.alivedetected;

import android.util.Base64;

import com.chuanglan.alivedetected.interfaces.IDetectedListener;
import com.chuanglan.sdk.net.NetClient;
import com.chuanglan.sdk.net.NetConfig;
import com.chuanglan.sdk.net.NetListener;
import com.chuanglan.sdk.tools.LogTool;
import com.chuanglan.sdk.utils.DataProcessUtils;
import com.chuanglan.sdk.utils.StringUtils;

import java.util.Map;

import org.json.JSONObject;

/**
 * <p>
 * 类名称：IdCardDetectedApiModel  <br>
 * 类描述：调用后台接口-识别身份证信息  <br>
 */
public class IdCardOcrApiModel implements IdCardOcrApi {

    /**
     * 实例对象
     */
    private volatile static IdCardOcrApiModel instance = null;

    // 私有化构造函数
    private IdCardOcrApiModel() {
    }


    /**
     * 获取实例化对象
     *
     * @return 实例化对象
     */
    public static IdCardOcrApiModel getInstance() {
        // Double-checked locking: the unlocked read skips the lock once the instance exists, and
        // the volatile field makes the fully built instance visible to other threads.
        if (instance == null) {
            synchronized (IdCardOcrApiModel.class) {
                if (instance == null) {
                    instance = new IdCardOcrApiModel();
                }
            }
        }
        return instance;
    }


    /**
     * 解析Json数据
     *
     * @param json Json数据
     */
    private void parseOcrResponse(String json) {
        // Parses a double-side response. When the code passes CodeValidator and data is present,
        // data is parsed again from its string form. The front object's name and id_card_no are
        // decrypted, and front is written back into data. A response with a failing code is still
        // passed to onSuccess, as the original JSON serialized again.
        String tag = "IdCardDetectedApiModel<TAG->";
        LogTool.d(tag, "json:" + json);
        try {
            JSONObject resJson = new JSONObject(json);
            String code = resJson.optString("code");
            boolean status = CodeValidator.isSuccess(code);
            if (status && resJson.has("data")) {
                // getString turns a nested object into its JSON text, which is why it is parsed
                // again into dataJson on the next line.
                String data = resJson.getString("data");
                JSONObject dataJson = new JSONObject(data);

                //解析正面
                String frontData = dataJson.optString("front");
                // If front is absent, optString gives an empty string, which JSONObject cannot
                // parse; the catch below then reports error 999999 instead of success.
                JSONObject frontDataJson = new JSONObject(frontData);
                String msg = frontDataJson.optString("message");
                // Decryption runs only when message is empty or equals "不完整"; any other message
                // leaves the front fields exactly as the server sent them.
                if (StringUtils.isEmpty(msg) || "不完整".equals(msg)) {
                    //解析需要解密的字段
                    String name = frontDataJson.optString("name");
                    String idCard = frontDataJson.optString("id_card_no");

                    String realName = SensitiveFieldCodec.decrypt(name);
                    String realIdCard = SensitiveFieldCodec.decrypt(idCard);

                    //替换为解密后的字段
                    frontDataJson.put("name", realName);
                    frontDataJson.put("id_card_no", realIdCard);
                }
                // These put calls are needed because frontDataJson and dataJson are new objects
                // parsed from strings; changing them does not change resJson.
                dataJson.put("front", frontDataJson);
                resJson.put("data", dataJson);
            }
            String result = resJson.toString();
            ResultCallbackHolder.getInstance().onSuccess(result);
        } catch (Exception e) {
            e.printStackTrace();
            // All parse and decryption exceptions map to the fixed code 999999, with the
            // exception's toString as the message.
            int code = 999999;
            String errStr = e.toString();
            ResultCallbackHolder.getInstance().onError(code, errStr);
        }
    }

    /**
     * 解析Json数据
     *
     * @param json Json数据
     * @param imageSide 正反面， front：正面，back：反面
     */
    private void parseSingleSideResponse(String json,String imageSide) {
        // Single-side version of parseOcrResponse: the fields sit directly in data and the message
        // key is msg. Only a front image has name and id_card_no decrypted. For a back image, or
        // any other msg, the response goes out unchanged through onSuccess. There is no
        // has("data") check, so a success code without data throws and is reported as 999999.
        try {
            JSONObject resJson = new JSONObject(json);
            String code = resJson.optString("code");
            boolean status = CodeValidator.isSuccess(code);
            if (status) {
                String data = resJson.getString("data");
                JSONObject dataJson = new JSONObject(data);
                String msg = dataJson.optString("msg");
                if (StringUtils.isEmpty(msg) || "不完整".equals(msg)) {
                    if ("front".equals(imageSide)) {
                        //解析需要解密的字段
                        String name = dataJson.optString("name");
                        String idCard = dataJson.optString("id_card_no");

                        String realName = SensitiveFieldCodec.decrypt(name);
                        String realIdCard = SensitiveFieldCodec.decrypt(idCard);

                        //替换为解密后的字段
                        dataJson.put("name", realName);
                        dataJson.put("id_card_no", realIdCard);
                        resJson.put("data", dataJson);
                    }
                }
            }
            String result = resJson.toString();
            ResultCallbackHolder.getInstance().onSuccess(result);
        } catch (Exception e) {
            e.printStackTrace();
            int code = 999999;
            String errStr = e.toString();
            ResultCallbackHolder.getInstance().onError(code, errStr);
        }
    }

    /**
     * 进行身份证信息识别
     *
     * @param token   识别AuthToken的标识
     * @param imgBytes 图像数据
     * @param imageSide 正反面， front：正面，back：反面
     */
    private void postSingleSide(String token, byte[] imgBytes,String imageSide) {
        // The dash-free id is 32 hex characters, so characters 0 to 15 become the AES key and 16
        // to 31 the IV; the whole id is also passed to buildHeaders as requestId.
        String uuid = RequestIdGenerator.generateRequestId();
        String secretKey = uuid.substring(0, 16);
        String iv = uuid.substring(16);

        // The image is gzipped, then AES-encrypted with this key and IV, then Base64-encoded so it
        // can travel as a string field.
        byte[] gzipBytes = DataProcessUtils.compressForGzip(imgBytes);
        byte[] encodeBytes = DataProcessUtils.aesEncrypt(gzipBytes, secretKey, iv);

        String encodeStr = Base64.encodeToString(encodeBytes, Base64.DEFAULT);

        // Six entries follow, and newHashMap(6) gives capacity 9 (6 / 0.75 + 1), so they fit
        // without a resize.
        Map<String, Object> map = HttpParamUtils.newHashMap(6);
        map.put("platform_type", 2);
        map.put("app_key", AliveDetectorApplication.getAppId());
        map.put("auth_token", token);
        map.put("image_type", "BASE64");
        map.put("image", encodeStr);
        map.put("side", imageSide);
        final String requestId = uuid;
        NetConfig netConfig = new NetConfig();
        // The request is asynchronous, with 30-second connect and read timeouts; the result
        // arrives later on the listener below, not as a return value.
        netConfig.setAsynchronousRequest(true);
        netConfig.setConnectTimeout(30000);
        netConfig.setReadTimeout(30000);
        NetClient netClient = new NetClient("https://api.service.example/identity_auth/ocr/new/idCard/v3");
        netClient.post(map, HttpParamUtils.buildHeaders(requestId), netConfig, new NetListener() {
            @Override
            public void onFailure(int call, String content) {
                String tag = "IdCardDetectedApiModel<TAG->";
                LogTool.e(tag, "onFailure():" + "call=" + content);
                ErrorCode err = ErrorCode.NETWORK_EXCEPTION;
                int code = err.getCode();
                String msg = err.getMessage();
                ResultCallbackHolder.getInstance().onError(code, msg);
            }

            @Override
            public void onSuccess(String json) {
                String tag = "IdCardDetectedApiModel<TAG->";
                LogTool.d(tag, "json:" + json);
                // imageSide is captured from the enclosing call so the parser knows whether to
                // decrypt the front fields.
                parseSingleSideResponse(json,imageSide);
            }
        });
    }

    /**
     * 进行身份证信息识别
     *
     * @param token   识别AuthToken的标识
     * @param img1 正面图像数据
     * @param img2 反面图像数据
     */
    private void postDoubleSide(String token, byte[] img1, byte[] img2) {
        // Both images share one request id, and so one key and one IV.
        String uuid = RequestIdGenerator.generateRequestId();
        String secretKey = uuid.substring(0, 16);
        String iv = uuid.substring(16);

        byte[] gzip1Bytes = DataProcessUtils.compressForGzip(img1);
        byte[] encode1Bytes = DataProcessUtils.aesEncrypt(gzip1Bytes, secretKey, iv);
        String encode1Str = Base64.encodeToString(encode1Bytes, Base64.DEFAULT);

        byte[] gzip2Bytes = DataProcessUtils.compressForGzip(img2);
        byte[] encode2Bytes = DataProcessUtils.aesEncrypt(gzip2Bytes, secretKey, iv);
        String encode2Str = Base64.encodeToString(encode2Bytes, Base64.DEFAULT);

        Map<String, Object> map = HttpParamUtils.newHashMap(6);
        map.put("platform_type", 2);
        map.put("app_key", AliveDetectorApplication.getAppId());
        map.put("auth_token", token);
        map.put("image_type", "BASE64");
        map.put("front_image", encode1Str);
        map.put("back_image", encode2Str);
        final String requestId = uuid;
        NetConfig netConfig = new NetConfig();
        netConfig.setAsynchronousRequest(true);
        netConfig.setConnectTimeout(30000);
        netConfig.setReadTimeout(30000);
        NetClient netClient = new NetClient("https://api.service.example/identity_auth/ocr/new/idCard/doubleSide/v3");
        netClient.post(map, HttpParamUtils.buildHeaders(requestId), netConfig, new NetListener() {
            @Override
            public void onFailure(int call, String content) {
                String tag = "IdCardDetectedApiModel<TAG->";
                LogTool.e(tag, "onFailure():" + "call=" + content);

                // Failures on this path are reported as NETWORK_EXCEPTION, as on the single-side
                // path.
                ErrorCode err = ErrorCode.NETWORK_EXCEPTION;
                int code = err.getCode();
                String msg = err.getMessage();
                ResultCallbackHolder.getInstance().onError(code, msg);
            }

            @Override
            public void onSuccess(String json) {
                parseOcrResponse(json);
            }
        });
    }

    @Override
    public void recognizeSingleSide(String token, String imageSide, byte[] img, IDetectedListener listener) {
        ResultCallbackHolder resultCallbackHolder = ResultCallbackHolder.getInstance();
        // The listener is stored before the type check, and a later call replaces it; with
        // overlapping requests, every result goes to the most recently set listener.
        resultCallbackHolder.setListener(listener);

        int detectType = 2;
        // If type 2 is rejected, the method returns without sending a request and fires no
        // callback here.
        boolean checkDetectType = RecognitionTypeChecker.check(detectType);
        if (!checkDetectType) {
            return;
        }
        postSingleSide(token, img, imageSide);
    }

    @Override
    public void recognizeDoubleSide(String token, byte[] img1, byte[] img2, IDetectedListener listener) {
        // Same order as recognizeSingleSide: store the listener, check type 2, then post both
        // images together.
        ResultCallbackHolder resultCallbackHolder = ResultCallbackHolder.getInstance();
        resultCallbackHolder.setListener(listener);

        int detectType = 2;
        boolean checkDetectType = RecognitionTypeChecker.check(detectType);
        if (!checkDetectType) {
            return;
        }
        postDoubleSide(token, img1, img2);
    }
}
