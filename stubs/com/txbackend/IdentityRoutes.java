/*
 * Part of the stand-in for the ID vendor's service (the com.chuanglan.alivedetected module's
 * calls, sent by the com.chuanglan.sdk stand-in to the address set by NetConfig.setBaseUrl),
 * served on the same loopback server and registered by SettingRoutes.
 *   /identity_auth/idCardAuth/v3   JSON {app_key, name, id_num, auth_token, ...}: name and id_num
 *       arrive AES/CBC-encrypted under the MD5 of app_key (IV first, Base64). The auth_token must be
 *       a pending liveness order of a user (/user/bind/chuanglanCertificationToken); d.verify tells
 *       whether the name and number are those of that order, d.reason why not.
 * The ID-card OCR paths are not served: there is no OCR engine here.
 */
package com.txbackend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class IdentityRoutes {
    static final int CODE_BAD = 10004;

    private IdentityRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/identity_auth/idCardAuth/v3", IdentityRoutes::verify);
    }

    private static Object verify(TxRequest req) throws TxApiException {
        String appKey = req.param("app_key", "");
        String token = req.require("auth_token", CODE_BAD, "auth_token 不能为空");
        String name = decrypt(req.require("name", CODE_BAD, "姓名不能为空！"), appKey);
        String number = decrypt(req.require("id_num", CODE_BAD, "身份证号不能为空！"), appKey);
        JsonObject order = null;
        for (JsonObject u : req.state().users()) {
            JsonObject a = u.has("_realname") ? u.getAsJsonObject("_realname") : null;
            if (a != null && "L".equals(SettingRoutes.text(a, "status", "")) && token.equals(SettingRoutes.text(a, "auth_token", ""))) order = a;
        }
        if (order == null) throw new TxApiException(CODE_BAD, "auth_token 无效或已过期");
        JsonObject d = new JsonObject();
        String reason = "";
        if (SettingRoutes.idBirth(number.toUpperCase()) == null) reason = "身份证号码不正确";
        else if (!number.equalsIgnoreCase(SettingRoutes.text(order, "number", ""))
                || !name.equals(SettingRoutes.text(order, "realname", ""))) reason = "姓名与身份证号不一致";
        d.addProperty("verify", reason.isEmpty());
        d.addProperty("reason", reason);
        return d;
    }

    private static String decrypt(String text, String appKey) throws TxApiException {
        try {
            byte[] all = Base64.getMimeDecoder().decode(text);
            byte[] key = MessageDigest.getInstance("MD5").digest(appKey.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(all, 0, 16));
            return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new TxApiException(CODE_BAD, "数据解密失败");
        }
    }
}
