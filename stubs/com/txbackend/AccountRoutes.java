/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the account paths.
 * /account/verifycode/register makes a code for a phone and prints it to the log (no SMS
 * gateway); /account/login/index signs a phone in with that code, creating the user on first
 * sight. A user whose profile (nickname, gender) is not filled in yet gets register_flg "Y", so
 * the app opens its first-edit screen; otherwise "N" with the stored profile.
 */
package com.txbackend;

import com.google.gson.JsonObject;

import java.util.regex.Pattern;

final class AccountRoutes {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");

    private AccountRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/account/verifycode/register", AccountRoutes::sendCode);
        backend.route("/account/login/index", AccountRoutes::login);
    }

    private static Object sendCode(TxRequest req) throws TxApiException {
        String phone = req.require("phone", 10004, "请输入手机号");
        if (!PHONE.matcher(phone).matches()) throw new TxApiException(10004, "请输入正确的手机号");
        String code = req.state().newSmsCode(phone);
        TxBackend.log("SMS code for " + phone + ": " + code);
        req.setMessage("验证码已发送");
        return null;
    }

    private static Object login(TxRequest req) throws TxApiException {
        String category = req.param("category", "");
        if (!"phone".equals(category)) {
            // One-tap, QQ and WeChat sign-in depend on services that are unavailable here.
            throw new TxApiException(10004, "暂不支持该登录方式，请使用手机验证码登录");
        }
        String phone = req.require("phone", 10004, "请输入手机号");
        String code = req.require("code", 10004, "请输入验证码");
        int check = req.state().useSmsCode(phone, code);
        if (check == 10004) throw new TxApiException(10004, "验证码错误");
        if (check != 0) throw new TxApiException(10005, "验证码已失效，请重新获取");

        TxState state = req.state();
        JsonObject user = state.findUser("user_phone", phone);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("user_phone", phone);
            user.addProperty("user_nickname", "");
            user.addProperty("user_gender", "");
            user.addProperty("user_avatar", "");
            user.addProperty("user_member_flg", "N");
            user = state.addUser(user);
            user.addProperty("user_number", String.valueOf(800000 + Long.parseLong(user.get("user_id").getAsString()) % 100000));
            TxBackend.log("new user " + user.get("user_id").getAsString() + " for " + phone);
        }
        // The device id lets the registration that follows a "Y" find this user.
        user.addProperty("_shumei_device_id", req.param("shumei_device_id", ""));
        boolean profileDone = !text(user, "user_nickname").isEmpty() && !text(user, "user_gender").isEmpty();
        String userId = user.get("user_id").getAsString();

        JsonObject d = state.publicCopy(user);
        d.addProperty("register_flg", profileDone ? "N" : "Y");
        d.addProperty("token", state.issueToken(userId));
        d.addProperty("user_sig", state.issueImSig(userId));
        d.addProperty("nickname_list", state.nicknameList());
        d.addProperty("show_invite_code_flg", "Y");
        req.setMessage("登录成功");
        return d;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
