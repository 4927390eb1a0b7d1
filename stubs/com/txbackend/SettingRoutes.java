/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): settings, privacy,
 * certification, teenager mode and account cancellation. Everything is kept on the user:
 *   user_open_hide_guardian|gift|grade|ranking, user_personalized   privacy switches (Y/N);
 *                             "N" hides the guard, gift wall, level or ranking rows from others, unset is "Y"
 *   user_rob_chat_switch      the grab-match switch (women "Y" unless switched off, men "N");
 *                             the snapshot's user_open_rob_chat offers its row (to women)
 *   user_close_system_chat_flg "N" lets men accost the user (default "Y")
 *   user_real_certification_flg      real-person (selfie) state: C in review, Y, R refused
 *   user_realname_certification_flg  real-name state (Y once passed); "_realname" the application
 *   teenager_mode_flg, show_teenager_flg (seeded users are offered the mode)
 *   user_written_off_flg      "Y" once cancelled; the phone is then freed
 * Paths:
 *   /user/profile/userSetList              the settings snapshot
 *   /live/rob_chat/setRobChatSwitch        user_rob_chat_switch Y|N (women only)
 *   /user/profile/closeSystemChatFlg       user_close_system_chat_flg Y|N
 *   /user/profile/setUserPrivacy           privacy_type guardian|gift|grade|ranking|personalized, open Y|N;
 *                                          hiding guard (N) and, for women, the ranking switch need VIP
 *   /user/profile/leave                    a user to recommend on leaving: online, other gender, not blocked
 *   /user/bind/inviteCode                  invite_code (another user's user_number), once
 *   /user/teenagers_mode/open|sendsms|verifycode|close   the mode; switching it off needs the code
 *                                          sent (printed to this log) for the user's bound phone
 *   /user/Realperson/RealPerson (photo), /user/Realperson/index   real-person check (stays in review)
 *   /user/profile/addCertification (realname, number, front_img, back_img, user_img),
 *   /user/profile/certification            manual real-name application and its state
 *   /user/bind/chuanglanCertificationToken (number, realname) -> auth_token, order_id for the
 *                                          liveness check; /user/bind/chuanglanCertificationMatch
 *                                          (auth_token, order_id, result) passes the real name
 *   /account/Verifycode/writtenOff, /user/profile/writtenOff (code)   account cancellation
 *   /user/profile/InformationCollectionFirstData, ...LowerData (collect_info_id)   what the server
 *                                          holds about the user
 *   /user/profile/CustomerServiceCenter, ...ViewMore (auto_question_id)   service centre and FAQ
 *   /user/user_grow_up/index (week this|last)   the grow-up centre: the user's stage and this week's
 *                                          figures (no history is kept, so last week is empty)
 *   the custom greetings: GreetingRoutes; the ID vendor's check: IdentityRoutes
 * ID numbers: 18 digits with the GB 11643 check digit (or 15 digits); the holder 18 to 64.
 * Codes: 10004 a wrong field or rule, 10005 no code pending or expired, 10007 bind a phone first.
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.UUID;

final class SettingRoutes {
    static final int CODE_BAD = 10004;
    static final int CODE_CODE_GONE = 10005;
    static final int CODE_BIND_PHONE = 10007;

    private static final String[] PRIVACY = {"guardian", "gift", "grade", "ranking"};
    /** Service centre: FAQ categories, their questions and answers, and the self-service links. */
    private static final String[][] FAQ_TYPES = {{"1", "账号问题"}, {"2", "充值问题"}, {"3", "通话问题"}};
    private static final String[][] FAQ = {
            {"1", "如何修改绑定的手机号？", "在设置-手机绑定中验证原手机号后即可更换，30天内只能更换一次。"},
            {"1", "如何注销账号？", "在设置-账号与安全-注销账号中按提示操作，注销后无法恢复。"},
            {"2", "充值后金币没有到账怎么办？", "请稍等片刻后刷新，如仍未到账请联系在线客服并提供订单号。"},
            {"3", "通话如何计费？", "视频和语音通话按分钟计费，接通后每分钟扣除对方设置的价格。"},
            {"3", "为什么无法发起通话？", "请检查余额是否充足，以及对方是否开启了该类通话。"}};
    private static final String[][] SELF_SERVICE = {{"意见反馈", "feedback"}};

    private SettingRoutes() {
    }

    static void register(TxBackend backend) {
        for (JsonObject u : backend.state().users()) {
            if (!u.has("show_teenager_flg")) u.addProperty("show_teenager_flg", "Y");
        }
        backend.route("/user/profile/userSetList", SettingRoutes::settings);
        backend.route("/live/rob_chat/setRobChatSwitch", SettingRoutes::robChatSwitch);
        backend.route("/user/profile/closeSystemChatFlg", SettingRoutes::accostSwitch);
        backend.route("/user/profile/setUserPrivacy", SettingRoutes::privacy);
        backend.route("/user/profile/leave", SettingRoutes::leave);
        backend.route("/user/bind/inviteCode", SettingRoutes::bindInvite);
        backend.route("/user/teenagers_mode/open", SettingRoutes::teenOpen);
        backend.route("/user/teenagers_mode/sendsms", SettingRoutes::teenSms);
        backend.route("/user/teenagers_mode/verifycode", req -> teenCode(req, false));
        backend.route("/user/teenagers_mode/close", req -> teenCode(req, true));
        backend.route("/user/Realperson/RealPerson", SettingRoutes::realPerson);
        backend.route("/user/Realperson/index", SettingRoutes::realPersonState);
        backend.route("/user/profile/addCertification", SettingRoutes::addCertification);
        backend.route("/user/profile/certification", SettingRoutes::certification);
        backend.route("/user/bind/chuanglanCertificationToken", SettingRoutes::livenessToken);
        backend.route("/user/bind/chuanglanCertificationMatch", SettingRoutes::livenessMatch);
        backend.route("/account/Verifycode/writtenOff", SettingRoutes::cancelCode);
        backend.route("/user/profile/writtenOff", SettingRoutes::cancelAccount);
        backend.route("/user/profile/InformationCollectionFirstData", SettingRoutes::collected);
        backend.route("/user/profile/InformationCollectionLowerData", SettingRoutes::collectedDetail);
        backend.route("/user/profile/CustomerServiceCenter", SettingRoutes::serviceCenter);
        backend.route("/user/profile/CustomerServiceCenterViewMore", SettingRoutes::faq);
        backend.route("/user/user_grow_up/index", SettingRoutes::growUp);
        GreetingRoutes.register(backend);
        IdentityRoutes.register(backend);
    }

    // ---- settings and privacy ----

    private static Object settings(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject d = new JsonObject();
        for (String type : PRIVACY) d.addProperty("user_open_hide_" + type, text(me, "user_open_hide_" + type, "Y"));
        d.addProperty("user_personalized", text(me, "user_personalized", "Y"));
        JsonObject inviter = req.state().user(text(me, "_invited_by", null));
        d.addProperty("user_register_invite_info", inviter == null ? ""
                : text(inviter, "user_nickname", "") + "(" + text(inviter, "user_number", "") + ")");
        d.addProperty("user_open_rob_chat", "female".equals(text(me, "user_gender", "")) ? "Y" : "N");
        d.addProperty("user_close_system_chat_flg", text(me, "user_close_system_chat_flg", "Y"));
        d.addProperty("user_real_certification_flg", text(me, "user_real_certification_flg", "N"));
        d.addProperty("user_cover_display", "female".equals(text(me, "user_gender", "")) ? "Y" : "N");
        d.addProperty("user_cover_status", text(me, "user_cover_status", "N"));
        d.addProperty("user_cover_check_status", text(me, "cover_video_check_status", ""));
        return d;
    }

    /** The grab-chat switch as reported (and as CallRoutes pushes invitations by): women "Y" unless switched off. */
    static String robChat(JsonObject me) {
        return text(me, "user_rob_chat_switch", "female".equals(text(me, "user_gender", "")) ? "Y" : "N");
    }

    private static Object robChatSwitch(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String open = yesNo(req, "user_rob_chat_switch");
        if (!"female".equals(text(me, "user_gender", ""))) throw new TxApiException(CODE_BAD, "仅女用户可设置抢聊");
        synchronized (req.state()) {
            me.addProperty("user_rob_chat_switch", open);
        }
        req.setMessage("Y".equals(open) ? "已开启" : "已关闭");
        return null;
    }

    private static Object accostSwitch(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String flag = yesNo(req, "user_close_system_chat_flg");
        synchronized (req.state()) {
            me.addProperty("user_close_system_chat_flg", flag);
        }
        req.setMessage("设置成功");
        return null;
    }

    private static Object privacy(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String type = req.param("privacy_type", "");
        String open = yesNo(req, "open");
        String field;
        if ("personalized".equals(type)) field = "user_personalized";
        else if (java.util.Arrays.asList(PRIVACY).contains(type)) field = "user_open_hide_" + type;
        else throw new TxApiException(CODE_BAD, "参数错误");
        boolean vip = "Y".equals(text(me, "user_member_flg", "N"));
        boolean needsVip = ("guardian".equals(type) && "N".equals(open))
                || ("ranking".equals(type) && "female".equals(text(me, "user_gender", "")));
        if (needsVip && !vip) throw new TxApiException(CODE_BAD, "开通会员后才可设置");
        synchronized (req.state()) {
            me.addProperty(field, open);
        }
        req.setMessage("设置成功");
        return null;
    }

    private static Object leave(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String myId = me.get("user_id").getAsString();
        String gender = text(me, "user_gender", "");
        JsonArray list = new JsonArray();
        for (JsonObject u : req.state().users()) {
            String id = u.get("user_id").getAsString();
            if (id.equals(myId) || gender.equals(text(u, "user_gender", gender)) || !"Y".equals(text(u, "_online", "N"))) continue;
            if (array(me, "_black").contains(new JsonPrimitive(id)) || array(u, "_black").contains(new JsonPrimitive(myId))) continue;
            if ("Y".equals(text(u, "user_written_off_flg", "N"))) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"user_id", "user_avatar", "user_nickname", "user_birth", "user_city"}) {
                row.addProperty(key, text(u, key, ""));
            }
            row.addProperty("user_message", text(u, "user_intro", "在吗？想认识你"));
            list.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    private static Object bindInvite(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String code = req.require("invite_code", CODE_BAD, "请输入邀请码");
        synchronized (req.state()) {
            if (me.has("_invited_by")) throw new TxApiException(CODE_BAD, "已绑定邀请码");
            JsonObject inviter = req.state().findUser("user_number", code);
            if (inviter == null || inviter == me) throw new TxApiException(CODE_BAD, "邀请码无效");
            me.addProperty("_invited_by", inviter.get("user_id").getAsString());
        }
        req.setMessage("绑定成功");
        return null;
    }

    // ---- teenager mode ----

    private static Object teenOpen(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        if (text(me, "user_phone", "").isEmpty()) throw new TxApiException(CODE_BIND_PHONE, "请先绑定手机号");
        synchronized (req.state()) {
            if ("Y".equals(text(me, "teenager_mode_flg", "N"))) throw new TxApiException(CODE_BAD, "青少年模式已开启");
            me.addProperty("teenager_mode_flg", "Y");
        }
        req.setMessage("青少年模式已开启");
        return null;
    }

    private static String teenKey(JsonObject me) {
        return "teenager:" + me.get("user_id").getAsString();
    }

    private static Object teenSms(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        if (!"Y".equals(text(me, "teenager_mode_flg", "N"))) throw new TxApiException(CODE_BAD, "青少年模式未开启");
        String phone = text(me, "user_phone", "");
        if (phone.isEmpty()) throw new TxApiException(CODE_BIND_PHONE, "请先绑定手机号");
        String code = req.state().newSmsCode(teenKey(me));
        TxBackend.log("SMS code for " + phone + " (teenager mode of user " + me.get("user_id").getAsString() + "): " + code);
        req.setMessage("验证码已发送");
        return null;
    }

    /** verifycode checks the code; close checks it, uses it up and switches the mode off. */
    private static Object teenCode(TxRequest req, boolean close) throws TxApiException {
        JsonObject me = req.requireUser();
        String code = req.require("code", CODE_BAD, "请输入验证码");
        String key = teenKey(me);
        synchronized (req.state()) {
            if (!"Y".equals(text(me, "teenager_mode_flg", "N"))) throw new TxApiException(CODE_BAD, "青少年模式未开启");
            String pending = req.state().smsCode(key);
            if (pending == null) throw new TxApiException(CODE_CODE_GONE, "验证码已失效，请重新获取");
            if (!close) {
                if (!pending.equals(code)) throw new TxApiException(CODE_BAD, "验证码错误");
                return null;
            }
            int check = req.state().useSmsCode(key, code);
            if (check == 10004) throw new TxApiException(CODE_BAD, "验证码错误");
            if (check != 0) throw new TxApiException(CODE_CODE_GONE, "验证码已失效，请重新获取");
            me.addProperty("teenager_mode_flg", "N");
        }
        req.setMessage("青少年模式已关闭");
        return null;
    }

    // ---- real-person and real-name ----

    private static Object realPerson(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String photo = req.require("photo", CODE_BAD, "请上传照片");
        synchronized (req.state()) {
            String state = text(me, "user_real_certification_flg", "N");
            if ("Y".equals(state)) throw new TxApiException(CODE_BAD, "已通过真人认证");
            if ("C".equals(state)) throw new TxApiException(CODE_BAD, "认证审核中，请耐心等待");
            me.addProperty("user_real_certification_flg", "C");
            me.addProperty("_real_person_photo", photo);
            me.remove("_real_person_reason");
        }
        req.setMessage("提交成功");
        return null;
    }

    private static Object realPersonState(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject d = new JsonObject();
        d.addProperty("user_real_certification_status", text(me, "user_real_certification_flg", "N"));
        d.addProperty("user_real_certification_photo", text(me, "_real_person_photo", ""));
        d.addProperty("user_real_certification_reason", text(me, "_real_person_reason", ""));
        return d;
    }

    /** The application's realname and number, checked: a valid ID of a holder aged 18 to 64. */
    private static JsonObject identity(TxRequest req) throws TxApiException {
        String name = req.require("realname", CODE_BAD, "请输入真实姓名");
        String number = req.require("number", CODE_BAD, "请输入身份证号").toUpperCase();
        LocalDate birth = idBirth(number);
        if (birth == null) throw new TxApiException(CODE_BAD, "身份证号格式错误");
        int age = Period.between(birth, LocalDate.now()).getYears();
        if (age < 18) throw new TxApiException(CODE_BAD, "未成年人不可进行实名认证");
        if (age > 64) throw new TxApiException(CODE_BAD, "年龄超过限制，不可进行实名认证");
        JsonObject application = new JsonObject();
        application.addProperty("realname", name);
        application.addProperty("number", number);
        return application;
    }

    /** The birth date an ID number holds, or null when the number is not valid. */
    static LocalDate idBirth(String number) {
        String birth;
        if (number.matches("\\d{17}[\\dX]")) {
            int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
            int sum = 0;
            for (int i = 0; i < 17; i++) sum += (number.charAt(i) - '0') * weights[i];
            if ("10X98765432".charAt(sum % 11) != number.charAt(17)) return null;
            birth = number.substring(6, 14);
        } else if (number.matches("\\d{15}")) {
            birth = "19" + number.substring(6, 12);
        } else {
            return null;
        }
        try {
            return LocalDate.parse(birth, DateTimeFormatter.BASIC_ISO_DATE);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    private static void checkCanApply(JsonObject me) throws TxApiException {
        if ("Y".equals(text(me, "user_realname_certification_flg", "N"))) throw new TxApiException(CODE_BAD, "已通过实名认证");
        JsonObject old = me.has("_realname") ? me.getAsJsonObject("_realname") : null;
        if (old != null && "C".equals(text(old, "status", ""))) throw new TxApiException(CODE_BAD, "实名信息审核中，请耐心等待");
    }

    private static Object addCertification(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject application = identity(req);
        for (String key : new String[]{"front_img", "back_img", "user_img"}) {
            application.addProperty(key, req.require(key, CODE_BAD, "请上传身份证照片"));
        }
        application.addProperty("status", "C");
        synchronized (req.state()) {
            checkCanApply(me);
            me.add("_realname", application);
        }
        req.setMessage("提交成功，请等待审核");
        return null;
    }

    private static Object certification(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject d = new JsonObject();
        JsonObject a = me.has("_realname") ? me.getAsJsonObject("_realname") : null;
        d.addProperty("status", a == null ? "N" : text(a, "status", "N"));
        if (a != null) {
            String number = text(a, "number", "");
            d.addProperty("realname", text(a, "realname", "").replaceAll("(?<=.).", "*"));
            d.addProperty("number", number.length() > 8
                    ? number.substring(0, 4) + "**********" + number.substring(number.length() - 4) : number);
            d.addProperty("reason", text(a, "reason", ""));
        }
        return d;
    }

    private static Object livenessToken(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject application = identity(req);
        synchronized (req.state()) {
            checkCanApply(me);
            application.addProperty("status", "L"); // waiting for the liveness check
            application.addProperty("auth_token", UUID.randomUUID().toString().replace("-", ""));
            application.addProperty("order_id", "CL" + System.currentTimeMillis());
            me.add("_realname", application);
        }
        JsonObject d = new JsonObject();
        d.addProperty("auth_token", text(application, "auth_token", ""));
        d.addProperty("order_id", text(application, "order_id", ""));
        return d;
    }

    private static Object livenessMatch(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String token = req.require("auth_token", CODE_BAD, "认证信息已失效，请重新认证");
        String order = req.require("order_id", CODE_BAD, "认证信息已失效，请重新认证");
        req.require("result", CODE_BAD, "人脸识别未通过，请重试");
        synchronized (req.state()) {
            JsonObject a = me.has("_realname") ? me.getAsJsonObject("_realname") : null;
            if (a == null || !"L".equals(text(a, "status", "")) || !token.equals(text(a, "auth_token", ""))
                    || !order.equals(text(a, "order_id", ""))) {
                throw new TxApiException(CODE_BAD, "认证信息已失效，请重新认证");
            }
            a.addProperty("status", "Y");
            me.addProperty("user_realname_certification_flg", "Y");
        }
        req.setMessage("实名认证成功");
        return null;
    }

    // ---- account cancellation ----

    private static Object cancelCode(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String phone = text(me, "user_phone", "");
        if (phone.isEmpty()) throw new TxApiException(CODE_BIND_PHONE, "请先绑定手机号");
        String code = req.state().newSmsCode(phone);
        TxBackend.log("SMS code for " + phone + " (account cancellation): " + code);
        req.setMessage("验证码已发送");
        return null;
    }

    private static Object cancelAccount(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String phone = text(me, "user_phone", "");
        if (!phone.isEmpty()) {
            String code = req.require("code", CODE_BAD, "请输入验证码");
            int check = req.state().useSmsCode(phone, code);
            if (check == 10004) throw new TxApiException(CODE_BAD, "验证码错误");
            if (check != 0) throw new TxApiException(CODE_CODE_GONE, "验证码已失效，请重新获取");
        }
        String userId = me.get("user_id").getAsString();
        synchronized (req.state()) {
            me.addProperty("user_written_off_flg", "Y");
            // The phone is freed: signing in with it again makes a new account.
            me.remove("user_phone");
            if (!phone.isEmpty()) me.addProperty("_written_off_phone", phone);
        }
        req.state().signOut(userId);
        TxBackend.log("user " + userId + " cancelled the account");
        req.setMessage("账号已注销");
        return null;
    }

    // ---- collected personal data ----

    /** category id -> title, then the user's fields it covers: {title, key, purpose}. */
    private static final String[][][] COLLECTED = {
            {{"1", "基本资料"}, {"昵称", "user_nickname", "展示个人资料"}, {"头像", "user_avatar", "展示个人资料"},
                    {"性别", "user_gender", "推荐与匹配"}, {"生日", "user_birth", "推荐与匹配"}},
            {{"2", "联系方式"}, {"手机号", "user_phone", "登录与账号安全"}},
            {{"3", "位置信息"}, {"所在城市", "user_city", "附近的人与同城推荐"}},
            {{"4", "认证信息"}, {"真人认证", "user_real_certification_flg", "真人认证标识"},
                    {"实名认证", "user_realname_certification_flg", "实名认证标识"}}};

    private static Object collected(TxRequest req) throws TxApiException {
        req.requireUser();
        JsonArray list = new JsonArray();
        for (String[][] c : COLLECTED) {
            JsonObject row = new JsonObject();
            row.addProperty("collect_info_id", c[0][0]);
            row.addProperty("collect_info_title", c[0][1]);
            list.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    private static Object collectedDetail(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String id = req.param("collect_info_id", "");
        for (String[][] c : COLLECTED) {
            if (!c[0][0].equals(id)) continue;
            JsonArray list = new JsonArray();
            for (int i = 1; i < c.length; i++) {
                String value = text(me, c[i][1], "");
                if ("user_phone".equals(c[i][1]) && value.length() == 11) value = value.substring(0, 3) + "****" + value.substring(7);
                JsonObject row = new JsonObject();
                row.addProperty("collect_info_title", c[i][0]);
                row.addProperty("collect_info_purpose", c[i][2]);
                row.addProperty("collect_info_scenario", "注册、编辑资料及使用相关功能时");
                row.addProperty("collect_info_log_stat", value.isEmpty() ? "未收集" : "已收集1条");
                row.addProperty("collect_info_skip", "N");
                row.addProperty("collect_info_content", value);
                row.addProperty("collect_info_log_category", c[i][0]);
                row.add("collect_info_log_content", new JsonArray());
                list.add(row);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            return d;
        }
        throw new TxApiException(CODE_BAD, "参数错误");
    }

    // ---- service centre ----

    private static Object serviceCenter(TxRequest req) throws TxApiException {
        req.requireUser();
        JsonArray types = new JsonArray();
        for (String[] t : FAQ_TYPES) {
            JsonObject row = new JsonObject();
            row.addProperty("auto_question_id", t[0]);
            row.addProperty("auto_question_title", t[1]);
            types.add(row);
        }
        JsonArray self = new JsonArray();
        for (String[] s : SELF_SERVICE) {
            JsonObject row = new JsonObject();
            row.addProperty("icon", "");
            row.addProperty("name", s[0]);
            row.addProperty("category", s[1]);
            row.addProperty("url", "");
            self.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("list", types);
        d.add("self_service", self);
        return d;
    }

    private static Object faq(TxRequest req) throws TxApiException {
        req.requireUser();
        String type = req.param("auto_question_id", "");
        JsonArray list = new JsonArray();
        for (String[] q : FAQ) {
            if (!q[0].equals(type)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("question", q[1]);
            row.addProperty("answer", q[2]);
            list.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    // ---- grow-up centre ----

    private static Object growUp(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String week = req.param("week", "this");
        if (!"this".equals(week) && !"last".equals(week)) throw new TxApiException(CODE_BAD, "参数错误");
        boolean female = "female".equals(text(me, "user_gender", ""));
        int charm = Integer.parseInt(text(me, "user_charm_level", "0"));
        JsonObject d = new JsonObject();
        d.addProperty("user_type", charm >= 3 ? "成熟期" : charm >= 1 ? "成长期" : "新手期");
        d.addProperty("group_title", female ? "主播成长规则" : "用户成长规则");
        JsonArray list = new JsonArray();
        if ("this".equals(week)) {
            list.add(item("魅力等级", charm + "级"));
            list.add(item("财富等级", text(me, "user_rich_level", "0") + "级"));
            list.add(item("粉丝", text(me, "user_fans_total", "0") + "人"));
            list.add(item("真人认证", "Y".equals(text(me, "user_real_certification_flg", "N")) ? "已认证" : "未认证"));
        }
        d.add("list", list);
        JsonArray rule = new JsonArray();
        rule.add(item("新手期", "魅力等级0级，完成真人认证和资料可更快成长"));
        rule.add(item("成长期", "魅力等级1-2级，可设置更高的通话价格"));
        rule.add(item("成熟期", "魅力等级3级及以上，解锁全部价格"));
        d.add("rule", rule);
        return d;
    }

    private static JsonObject item(String title, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("title", title);
        o.addProperty("content", content);
        return o;
    }

    // ---- helpers ----

    private static String yesNo(TxRequest req, String name) throws TxApiException {
        String v = req.param(name, "");
        if (!"Y".equals(v) && !"N".equals(v)) throw new TxApiException(CODE_BAD, "参数错误");
        return v;
    }

    static String text(JsonObject o, String key, String def) {
        JsonElement e = key == null ? null : o.get(key);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return def;
        String s = e.getAsString();
        return s.isEmpty() ? def : s;
    }

    private static JsonArray array(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
