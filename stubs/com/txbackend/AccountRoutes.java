/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the account paths.
 *   /account/verifycode/register  phone -> makes a code for the phone and prints it to the log
 *                                 (no SMS gateway)
 *   /account/login/index          category "phone", phone, code, shumei_device_id -> signs the
 *                                 phone in with its code, creating the user on first sight. A user
 *                                 whose profile (nickname, gender) is not filled in yet gets
 *                                 register_flg "Y" (the app opens its first profile), otherwise "N"
 *                                 with the stored profile. One-tap, QQ and WeChat are refused.
 *                                 Signing in on another device sends the earlier device's IM
 *                                 session user_kill_online (data.device_id = that device).
 *   /account/register/index       user_avatar, user_nickname, user_birth, user_gender, invite_code,
 *                                 shumei_device_id -> fills in the first profile of the user who
 *                                 signed in on that device with "Y"; 18 or older; an invite code is
 *                                 another user's user_number; a new woman gets
 *                                 user_female_couple_lead_flg "Y" (the app's message guides)
 *   /account/logout/index         ends the session (token and IM signature)
 *   /user/profile/index           the signed-in user's profile
 * Both the sign-in and the profile carry the grab-chat switch user_rob_chat_switch (SettingRoutes).
 *   /account/verifycode/bindPhone, /user/bind/phone          phone (, code) -> binds a phone
 *   /user/bind/judgeChangePhone, /account/verifycode/changePhone, /user/bind/changePhone
 *                                 -> changes the bound phone, at most once in 30 days
 * Codes: 10004 a wrong field or a wrong SMS code, 10005 no code pending or expired.
 */
package com.txbackend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.regex.Pattern;

final class AccountRoutes {
    private static final Pattern PHONE = Pattern.compile("1\\d{10}");
    static final long PHONE_CHANGE_GAP_MS = 30L * 24 * 3600 * 1000;

    private AccountRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/account/verifycode/register", req -> sendCode(req, phone(req)));
        backend.route("/account/login/index", AccountRoutes::login);
        backend.route("/account/register/index", AccountRoutes::registerProfile);
        backend.route("/account/logout/index", AccountRoutes::logout);
        backend.route("/user/profile/index", AccountRoutes::profile);
        backend.route("/account/verifycode/bindPhone", req -> sendCode(req, freePhone(req, false)));
        backend.route("/user/bind/phone", req -> setPhone(req, false));
        backend.route("/user/bind/judgeChangePhone", AccountRoutes::judgeChange);
        backend.route("/account/verifycode/changePhone", req -> sendCode(req, freePhone(req, true)));
        backend.route("/user/bind/changePhone", req -> setPhone(req, true));
    }

    private static String phone(TxRequest req) throws TxApiException {
        String phone = req.require("phone", 10004, "请输入手机号");
        if (!PHONE.matcher(phone).matches()) throw new TxApiException(10004, "请输入正确的手机号");
        return phone;
    }

    private static Object sendCode(TxRequest req, String phone) {
        String code = req.state().newSmsCode(phone);
        TxBackend.log("SMS code for " + phone + ": " + code);
        req.setMessage("验证码已发送");
        return null;
    }

    private static void checkCode(TxRequest req, String phone) throws TxApiException {
        String code = req.require("code", 10004, "请输入验证码");
        int check = req.state().useSmsCode(phone, code);
        if (check == 10004) throw new TxApiException(10004, "验证码错误");
        if (check != 0) throw new TxApiException(10005, "验证码已失效，请重新获取");
    }

    private static Object login(TxRequest req) throws TxApiException {
        String category = req.param("category", "");
        if (!"phone".equals(category)) {
            // One-tap, QQ and WeChat sign-in depend on services that are unavailable here.
            throw new TxApiException(10004, "暂不支持该登录方式，请使用手机验证码登录");
        }
        String phone = phone(req);
        checkCode(req, phone);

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
        String userId = user.get("user_id").getAsString();
        // Signed in on another device: that device's IM session is told to leave.
        String device = req.param("shumei_device_id", "");
        String oldDevice = text(user, "_shumei_device_id");
        String oldSig = state.imSigOf(userId);
        if (oldSig != null && !oldDevice.isEmpty() && !oldDevice.equals(device)) {
            JsonObject kill = new JsonObject();
            kill.addProperty("type", "user_kill_online");
            kill.addProperty("msg", "您的账号已在其他设备登录，如非本人操作请及时修改密码");
            JsonObject data = new JsonObject();
            data.addProperty("device_id", oldDevice);
            kill.add("data", data);
            ImRoutes.sendToRetiredSession(state, oldSig, kill.toString());
            TxBackend.log("user " + userId + " signed in elsewhere: device " + oldDevice + " sent off");
        }
        // The device id lets the registration that follows a "Y" find this user.
        user.addProperty("_shumei_device_id", device);

        JsonObject d = session(state, user);
        d.addProperty("register_flg", profileDone(user) ? "N" : "Y");
        d.addProperty("nickname_list", state.nicknameList());
        d.addProperty("show_invite_code_flg", "Y");
        TxBackend.log("user " + userId + " signed in");
        req.setMessage("登录成功");
        return d;
    }

    private static Object registerProfile(TxRequest req) throws TxApiException {
        TxState state = req.state();
        String device = req.param("shumei_device_id", "");
        JsonObject user = null;
        for (JsonObject u : state.users()) {
            if (!device.isEmpty() && device.equals(text(u, "_shumei_device_id")) && !profileDone(u)) user = u;
        }
        if (user == null) user = req.requireUser();
        if (profileDone(user)) throw new TxApiException(10004, "资料已完善，请直接登录");
        String name = req.require("user_nickname", 10004, "请输入昵称");
        if (name.length() > 12) throw new TxApiException(10004, "昵称不能超过12个字");
        String gender = req.param("user_gender", "");
        if (!"male".equals(gender) && !"female".equals(gender)) throw new TxApiException(10004, "请选择性别");
        String birth = req.require("user_birth", 10004, "请选择生日");
        try {
            if (LocalDate.parse(birth).plusYears(18).isAfter(LocalDate.now())) {
                throw new TxApiException(10004, "未满18周岁不能注册");
            }
        } catch (DateTimeParseException e) {
            throw new TxApiException(10004, "生日格式错误");
        }
        String invite = req.param("invite_code", "");
        JsonObject inviter = invite.isEmpty() ? null : state.findUser("user_number", invite);
        if (!invite.isEmpty() && (inviter == null || inviter == user)) throw new TxApiException(10004, "邀请码无效");

        synchronized (state) {
            user.addProperty("user_nickname", name);
            user.addProperty("user_gender", gender);
            user.addProperty("user_birth", birth);
            user.addProperty("user_avatar", req.param("user_avatar", ""));
            if (inviter != null) user.addProperty("_invited_by", inviter.get("user_id").getAsString());
        }
        TxBackend.log("user " + user.get("user_id").getAsString() + " registered as " + name
                + (inviter == null ? "" : " invited by " + inviter.get("user_id").getAsString()));
        JsonObject d = session(state, user);
        d.addProperty("register_flg", "N");
        d.addProperty("user_female_couple_lead_flg", "female".equals(gender) ? "Y" : "N");
        req.setMessage("注册成功");
        return d;
    }

    private static Object logout(TxRequest req) throws TxApiException {
        req.state().signOut(req.requireUser().get("user_id").getAsString());
        req.setMessage("已退出登录");
        return null;
    }

    private static Object profile(TxRequest req) throws TxApiException {
        JsonObject d = req.state().publicCopy(req.requireUser());
        d.addProperty("user_rob_chat_switch", SettingRoutes.robChat(req.requireUser()));
        d.addProperty("server_time", System.currentTimeMillis() / 1000);
        d.addProperty("service_user_url", MessageRoutes.serviceUrl(req));
        return d;
    }

    /** A valid phone bound to nobody; binding needs the user to have none, changing one. */
    private static String freePhone(TxRequest req, boolean change) throws TxApiException {
        JsonObject user = req.requireUser();
        String phone = phone(req);
        boolean hasPhone = !text(user, "user_phone").isEmpty();
        if (!change && hasPhone) throw new TxApiException(10004, "已绑定手机号");
        if (change && !hasPhone) throw new TxApiException(10004, "尚未绑定手机号");
        JsonObject owner = req.state().findUser("user_phone", phone);
        if (owner == user) throw new TxApiException(10004, "新手机号不能与当前手机号相同");
        if (owner != null) throw new TxApiException(10004, "该手机号已绑定其他账号");
        return phone;
    }

    private static Object setPhone(TxRequest req, boolean change) throws TxApiException {
        String phone = freePhone(req, change);
        JsonObject user = req.requireUser();
        if (change) judgeChange(req);
        checkCode(req, phone);
        synchronized (req.state()) {
            user.addProperty("user_phone", phone);
            if (change) user.addProperty("_phone_changed_at", System.currentTimeMillis());
        }
        req.setMessage(change ? "更换成功" : "绑定成功");
        return null;
    }

    private static Object judgeChange(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        if (text(user, "user_phone").isEmpty()) throw new TxApiException(10004, "尚未绑定手机号");
        String last = text(user, "_phone_changed_at");
        if (!last.isEmpty() && System.currentTimeMillis() - Long.parseLong(last) < PHONE_CHANGE_GAP_MS) {
            throw new TxApiException(10004, "30天内只能更换一次手机号");
        }
        return null;
    }

    /** The user's profile with a new API token and IM signature (earlier ones stop working). */
    private static JsonObject session(TxState state, JsonObject user) {
        String userId = user.get("user_id").getAsString();
        JsonObject d = state.publicCopy(user);
        d.addProperty("user_rob_chat_switch", SettingRoutes.robChat(user));
        d.addProperty("token", state.issueToken(userId));
        d.addProperty("user_sig", state.issueImSig(userId));
        return d;
    }

    private static boolean profileDone(JsonObject user) {
        return !text(user, "user_nickname").isEmpty() && !text(user, "user_gender").isEmpty();
    }

    static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
