/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the main screen and its home
 * tab (user lists, tasks, heartbeat, hanging order, the registration gift bag), accosting (say hi)
 * and the user search. A user is online while the seed marks it ("_online": "Y", a device the
 * server sees as connected) or its app has sent a heartbeat within ONLINE_SECONDS; "_lng"/"_lat"
 * are where the user was last located. Lists leave out the asker, unfinished profiles and users
 * on the asker's blacklist (UserRoutes' "_black"), and are paged by page (1-based) and pagesize.
 * Filters: certification M any / Y real-person certified / N not; sex male|female (other values:
 * any); age 1 any, 2 18-25, 3 26-35, 4 36-45, 5 over 45.
 *   /user/user/RecommendList         page, pagesize, certification, sex, age -> d {list} online users
 *   /user/user/offlineRecommendList  the same filters -> d {list} offline users
 *   /user/user/agentInfoRecommendList page, pagesize -> d {list} everyone, online first
 *   /user/user/newNearbyList         filters, lng, lat -> d {list} located users, nearest first; the
 *                                    asker's own place is kept
 *   /user/profile/updateCity         user_city (lng, lat when sent) -> keeps the asker's city (and place)
 *   /user/profile/pageHeartBeat      -> marks the asker online; d {expire_time: "Y"}
 *   /user/message/sayHi              to_user_id, source, again -> a greeting goes to the user over IM;
 *                                    a man accosting a woman pays ACCOST_PRICE coins (10009 when
 *                                    short), her greeting's red packet, paid to her as points and
 *                                    told her over IM (say_hi_packer, the say-hi reward popup);
 *                                    a paid greeting is the chat message "hidden_say_hi_packet",
 *                                    kept in both histories, and opens her reply window (her reply
 *                                    earns MessageRoutes' more-coin extra); his first paid accost
 *                                    of her is preceded by his profile card ("user_message",
 *                                    official_means: his profile, album, same_month / same_city
 *                                    when their birth month / city match), kept for her only;
 *                                    a user already accosted answers 10035 unless again is
 *                                    "Y"; 10036 when on the user's blacklist; d {user_coin,
 *                                    accost_animation (the user's avatar)}
 *   /user/message/recommendSayHiPacket to_user_id (ids joined by ",") -> accosts each at once (the
 *                                    coins for all, or 10009); users already accosted are skipped
 *   /user/profile/recommendUser      -> d {show_recommend_user_flg, user_list: [{user_id, user_avatar}]}
 *                                    up to 6 online users of the other sex not yet accosted ("Y"
 *                                    while there are any)
 *   /user/profile/leave              -> d {list} one such user (user_message: the intro) to stay for
 *   /user/profile/RegisterAutomaticGiveCoin -> the one-time registration award, once per user: a man
 *                                    REGISTER_COINS coins, a woman REGISTER_DOTS points; d {show_popup_user_flg
 *                                    ("Y" the first time), get_coin, get_dot}
 *   /user/profile/homePageTaskGuide  -> d {list: [{task_name, task_flg}]} the asker's open tasks
 *   /user/task/userNewTask           -> d {total_coin, list: [{task_name, task_status, task_flg}]}
 *   /user/task/newTask               -> d {new_user_withdraw_money, get_money, next_task, task_list}:
 *                                    a woman's tasks (avatar, intro, real-person check, family)
 *   /user/user/newUpTv               -> d {tv_url (the rule page), list: the home TV's events of the
 *                                    last TV_SECONDS (tv(): gifts, family red packets and air drops,
 *                                    level-ups, VIP bought, calls), also sent over IM as they happen}
 *   /user/profile/memberGiftBag      -> d {open_member_gift_bag, residueTime, free_member_duration}:
 *                                    a man without membership gets GIFT_BAG_SECONDS from his first ask
 *   /user/profile/openMemberGiftGag  -> takes the gift bag: FREE_MEMBER_DAYS of membership
 *                                    (RechargeRoutes.addMember: "_member_expire", ms); 10004 once gone
 *   /live/hang_order/check|open|stop -> women hang an order for HANG_SECONDS; d {status, type, time}
 *   /user/user/searchList            -> d {senior_list} the most followed users of the other sex
 *   /user/user/search                keyword, page, pagesize -> d [users] by number, id or nickname
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class HomeRoutes {
    static final int CODE_BAD_PARAMS = 10004;
    static final int CODE_NO_COINS = 10009;
    static final int CODE_ACCOSTED = 10035;
    static final int CODE_BLACKED = 10036;
    static final int ACCOST_PRICE = 10;
    static final long ONLINE_SECONDS = 90;
    static final long GIFT_BAG_SECONDS = 24 * 3600;
    static final long HANG_SECONDS = 30 * 60;
    static final int TASK_COIN = 20;
    static final String GREETING = "你好呀，很高兴认识你~";
    static final int FREE_MEMBER_DAYS = 3;
    /** How long an event stays on the home TV (seconds). */
    static final long TV_SECONDS = 60;
    /** The home TV's events of each backend's state, oldest first (guarded by the state's lock). */
    private static final java.util.Map<TxState, List<JsonObject>> TV = Collections.synchronizedMap(new java.util.WeakHashMap<>());
    static final int REGISTER_COINS = 50;
    static final int REGISTER_DOTS = 50;

    private HomeRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/user/user/RecommendList", req -> list(req, Boolean.TRUE));
        backend.route("/user/user/offlineRecommendList", req -> list(req, Boolean.FALSE));
        backend.route("/user/user/agentInfoRecommendList", HomeRoutes::infoList);
        backend.route("/user/user/newNearbyList", HomeRoutes::nearby);
        backend.route("/user/profile/updateCity", HomeRoutes::updateCity);
        backend.route("/user/profile/pageHeartBeat", HomeRoutes::heartBeat);
        backend.route("/user/message/sayHi", HomeRoutes::sayHi);
        backend.route("/user/message/recommendSayHiPacket", HomeRoutes::sayHiPacket);
        backend.route("/user/profile/recommendUser", HomeRoutes::recommendUsers);
        backend.route("/user/profile/leave", HomeRoutes::leave);
        backend.route("/user/profile/openMemberGiftGag", HomeRoutes::takeGiftBag);
        backend.route("/user/profile/RegisterAutomaticGiveCoin", HomeRoutes::registerAward);
        backend.route("/user/profile/homePageTaskGuide", HomeRoutes::taskGuide);
        backend.route("/user/task/userNewTask", HomeRoutes::maleTasks);
        backend.route("/user/task/newTask", HomeRoutes::femaleTasks);
        backend.route("/user/user/newUpTv", HomeRoutes::upTv);
        backend.route("/user/profile/memberGiftBag", HomeRoutes::giftBag);
        backend.route("/live/hang_order/check", req -> hang(req, null));
        backend.route("/live/hang_order/open", req -> hang(req, Boolean.TRUE));
        backend.route("/live/hang_order/stop", req -> hang(req, Boolean.FALSE));
        backend.route("/user/user/searchList", HomeRoutes::searchLanding);
        backend.route("/user/user/search", HomeRoutes::search);
    }

    // ---- lists ----

    /** online: TRUE only online users, FALSE only offline ones. */
    private static Object list(TxRequest req, Boolean online) throws TxApiException {
        JsonObject me = req.requireUser();
        Predicate<JsonObject> filter = filter(req);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (req.state()) {
            for (JsonObject u : candidates(req.state(), me)) {
                if (filter.test(u) && online(u) == online) rows.add(row(req.state(), me, u));
            }
        }
        return Collections.singletonMap("list", page(req, rows));
    }

    private static Object infoList(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (req.state()) {
            List<JsonObject> users = candidates(req.state(), me);
            users.sort(Comparator.comparing(u -> !online(u)));
            for (JsonObject u : users) rows.add(row(req.state(), me, u));
        }
        return Collections.singletonMap("list", page(req, rows));
    }

    private static Object nearby(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        double lng = coordinate(req, "lng");
        double lat = coordinate(req, "lat");
        Predicate<JsonObject> filter = filter(req);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (req.state()) {
            me.addProperty("_lng", lng);
            me.addProperty("_lat", lat);
            List<JsonObject> users = new ArrayList<>();
            for (JsonObject u : candidates(req.state(), me)) {
                if (u.has("_lng") && u.has("_lat") && filter.test(u)) users.add(u);
            }
            users.sort(Comparator.comparingDouble(u -> distanceKm(lng, lat, u)));
            for (JsonObject u : users) rows.add(row(req.state(), me, u));
        }
        return Collections.singletonMap("list", page(req, rows));
    }

    private static Object updateCity(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String city = req.require("user_city", CODE_BAD_PARAMS, "缺少城市");
        synchronized (req.state()) {
            me.addProperty("user_city", city);
            try {
                me.addProperty("_lng", Double.parseDouble(req.param("lng", "")));
                me.addProperty("_lat", Double.parseDouble(req.param("lat", "")));
            } catch (NumberFormatException ignored) {
                // the city alone is kept
            }
        }
        return null;
    }

    private static Object heartBeat(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (req.state()) {
            me.addProperty("_beat", System.currentTimeMillis() / 1000);
        }
        // An idle man may be offered a video popup (CallRoutes).
        CallRoutes.onlineBeat(req, me);
        JsonObject d = new JsonObject();
        d.addProperty("expire_time", "Y");
        return d;
    }

    // ---- accost ----

    private static Object sayHi(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String toId = req.require("to_user_id", CODE_BAD_PARAMS, "请选择用户");
        TxState state = req.state();
        JsonObject to = state.user(toId);
        if (to == null) throw new TxApiException(CODE_BAD_PARAMS, "用户不存在");
        if (toId.equals(id(me))) throw new TxApiException(CODE_BAD_PARAMS, "不能和自己搭讪");
        JsonObject d = new JsonObject();
        synchronized (state) {
            if (array(me, "_accosted").contains(new JsonPrimitive(toId)) && !"Y".equals(req.param("again"))) {
                throw new TxApiException(CODE_ACCOSTED, "你已经和TA搭讪过了，确定再次搭讪吗？");
            }
            int price = price(me, to);
            if (intOf(me, "user_coin") < price) throw new TxApiException(CODE_NO_COINS, "金币不足，请先充值");
            accost(state, me, to, price);
            d.addProperty("user_coin", text(me, "user_coin"));
            d.addProperty("accost_animation", avatar(state, to));
        }
        TxBackend.log("user " + id(me) + " accosted " + toId + " (" + req.param("source", "") + ")");
        req.setMessage("搭讪成功");
        return d;
    }

    private static Object sayHiPacket(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String ids = req.require("to_user_id", CODE_BAD_PARAMS, "请选择用户");
        TxState state = req.state();
        synchronized (state) {
            List<JsonObject> targets = new ArrayList<>();
            int total = 0;
            for (String id : ids.split(",")) {
                JsonObject to = state.user(id.trim());
                if (to == null || to == me || targets.contains(to) || array(me, "_accosted").contains(new JsonPrimitive(id(to)))) continue;
                targets.add(to);
                total += price(me, to);
            }
            if (targets.isEmpty()) throw new TxApiException(CODE_BAD_PARAMS, "请选择要搭讪的用户");
            if (intOf(me, "user_coin") < total) throw new TxApiException(CODE_NO_COINS, "金币不足，请先充值");
            for (JsonObject to : targets) accost(state, me, to, price(me, to));
        }
        req.setMessage("搭讪成功");
        return null;
    }

    private static Object recommendUsers(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonArray list = new JsonArray();
        synchronized (req.state()) {
            for (JsonObject u : strangers(req.state(), me)) {
                if (list.size() == 6) break;
                JsonObject o = new JsonObject();
                o.addProperty("user_id", id(u));
                o.addProperty("user_avatar", avatar(req.state(), u));
                list.add(o);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("show_recommend_user_flg", list.size() > 0 ? "Y" : "N");
        d.add("user_list", list);
        return d;
    }

    private static Object leave(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonArray list = new JsonArray();
        synchronized (req.state()) {
            for (JsonObject u : strangers(req.state(), me)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"user_id", "user_nickname", "user_birth", "user_city"}) o.addProperty(k, text(u, k));
                o.addProperty("user_avatar", avatar(req.state(), u));
                o.addProperty("user_message", text(u, "user_intro"));
                list.add(o);
                break;
            }
        }
        return Collections.singletonMap("list", list);
    }

    /** Online users of the other sex whom I have not accosted. */
    private static List<JsonObject> strangers(TxState state, JsonObject me) {
        String other = "male".equals(text(me, "user_gender")) ? "female" : "male";
        List<JsonObject> out = new ArrayList<>();
        JsonArray accosted = array(me, "_accosted");
        for (JsonObject u : candidates(state, me)) {
            if (other.equals(text(u, "user_gender")) && online(u) && !accosted.contains(new JsonPrimitive(id(u)))) out.add(u);
        }
        return out;
    }

    /** What a man pays to accost a woman; free otherwise. */
    private static int price(JsonObject me, JsonObject to) {
        return "male".equals(text(me, "user_gender")) && "female".equals(text(to, "user_gender")) ? ACCOST_PRICE : 0;
    }

    /** Charges the price (paid to her as points), records the accost and sends the greeting. Holds the state's lock. */
    private static void accost(TxState state, JsonObject me, JsonObject to, int price) throws TxApiException {
        if (array(to, "_black").contains(new JsonPrimitive(id(me)))) {
            throw new TxApiException(CODE_BLACKED, "对方已将你拉黑，无法搭讪");
        }
        if (price > 0) {
            RechargeRoutes.addLog(me, "_coin_log", "搭讪", text(to, "user_nickname"), -price, null);
            RechargeRoutes.addLog(to, "_dot_log", "收到搭讪", text(me, "user_nickname"), price, null);
            ImRoutes.sendSystemCustom(state, id(to), "{\"type\":\"say_hi_packer\",\"msg\":\"打招呼奖励\",\"data\":{}}");
        }
        JsonArray accosted = array(me, "_accosted");
        if (price > 0 && !accosted.contains(new JsonPrimitive(id(to)))) {
            JsonObject card = new JsonObject();
            card.addProperty("msgType", "user_message");
            card.addProperty("content", "");
            card.add("official_means", profileCard(me, to));
            sendChat(state, me, to, card, MessageRoutes.record(state, id(me), id(to), card, true));
        }
        if (!accosted.contains(new JsonPrimitive(id(to)))) accosted.add(id(to));
        sendGreeting(state, me, to, price > 0);
        if (price > 0) MessageRoutes.openAdditional(state, id(to), id(me));
    }

    /** His profile as the card a woman's chat opens with (the app's MessageUserBean). */
    private static JsonObject profileCard(JsonObject me, JsonObject to) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"user_birth", "user_gender", "user_income", "user_city", "user_profession", "user_height",
                "user_intro", "user_real_certification_flg", "user_realname_certification_flg"}) {
            c.addProperty(k, text(me, k));
        }
        String month = text(me, "user_birth").length() >= 7 ? text(me, "user_birth").substring(5, 7) : "";
        boolean sameMonth = !month.isEmpty() && text(to, "user_birth").startsWith(month, 5);
        c.addProperty("same_month", sameMonth ? "你们都是" + Integer.parseInt(month) + "月出生" : "");
        boolean sameCity = !text(me, "user_city").isEmpty() && text(me, "user_city").equals(text(to, "user_city"));
        c.addProperty("same_city", sameCity ? "你们都在" + text(me, "user_city") : "");
        JsonArray images = new JsonArray();
        for (com.google.gson.JsonElement e : array(me, "_photo_wall")) {
            JsonObject image = new JsonObject();
            image.add("images", e.getAsJsonObject().get("photo_wall_images"));
            images.add(image);
        }
        c.add("imagesData", images);
        return c;
    }

    /** The user's avatar, or the default avatar of the user's sex from the configuration. */
    private static String avatar(TxState state, JsonObject u) {
        String avatar = text(u, "user_avatar");
        if (!avatar.isEmpty()) return avatar;
        return text(state.config(), "female".equals(text(u, "user_gender")) ? "female_default_avatar" : "male_default_avatar");
    }

    /** The greeting as a private chat message from me; a paid one is kept in both histories. */
    private static void sendGreeting(TxState state, JsonObject me, JsonObject to, boolean paid) {
        JsonObject data = new JsonObject();
        data.addProperty("msgType", paid ? "hidden_say_hi_packet" : "word");
        data.addProperty("content", GREETING);
        sendChat(state, me, to, data, paid ? MessageRoutes.record(state, id(me), id(to), data) : state.nextImSeq());
    }

    /** data (msgType, content ...) as a private chat message from me with the sequence seq, over IM (as the app's own chat sends it). */
    private static void sendChat(TxState state, JsonObject me, JsonObject to, JsonObject data, long seq) {
        long time = System.currentTimeMillis() / 1000;
        data.addProperty("sessionType", "private");
        data.addProperty("time", time);
        data.addProperty("msgSeq", seq);
        data.addProperty("user_id", id(me));
        data.addProperty("to_user_id", id(to));
        data.add("fromUser", card(state, me));
        data.add("toUser", card(state, to));
        JsonObject json = new JsonObject();
        json.addProperty("type", "send_chat");
        json.add("data", data);
        JsonObject elem = new JsonObject();
        elem.addProperty("type", "custom");
        elem.addProperty("data", java.util.Base64.getEncoder().encodeToString(json.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        JsonArray elems = new JsonArray();
        elems.add(elem);
        JsonObject msg = new JsonObject();
        msg.addProperty("seq", seq);
        msg.addProperty("time", time);
        msg.addProperty("sender", id(me));
        msg.addProperty("conv_type", "c2c");
        msg.addProperty("conv_id", id(me));
        msg.add("elems", elems);
        state.enqueue(id(to), msg);
    }

    // ---- tasks, banner, gift bag, hanging order ----

    /** The new-user tasks: {name, flag, done}. */
    private static List<String[]> tasks(JsonObject me) {
        List<String[]> tasks = new ArrayList<>();
        tasks.add(new String[]{"上传头像", "task_once_upload_avatar", done(!text(me, "user_avatar").isEmpty())});
        tasks.add(new String[]{"完善资料", "task_once_perfect_data", done(!text(me, "user_intro").isEmpty())});
        tasks.add(new String[]{"绑定手机", "bind_phone", done(!text(me, "user_phone").isEmpty())});
        tasks.add(new String[]{"加入家族", "join_family", done(!text(me, "family_id").isEmpty())});
        return tasks;
    }

    /** A woman's new-user tasks, with jump flags TxFemaleTaskDialog routes: {name, flag, done}. */
    private static List<String[]> femaleTaskList(JsonObject me) {
        List<String[]> tasks = new ArrayList<>();
        tasks.add(new String[]{"上传头像", "edit", done(!text(me, "user_avatar").isEmpty())});
        tasks.add(new String[]{"完善资料", "edit", done(!text(me, "user_intro").isEmpty())});
        tasks.add(new String[]{"真人认证", "real_authentication", done("Y".equals(text(me, "user_real_certification_flg")))});
        tasks.add(new String[]{"加入家族", "join_family", done(!text(me, "family_id").isEmpty())});
        return tasks;
    }

    private static Object taskGuide(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonArray list = new JsonArray();
        synchronized (req.state()) {
            for (String[] t : tasks(me)) {
                if ("Y".equals(t[2])) continue;
                JsonObject o = new JsonObject();
                o.addProperty("task_name", t[0]);
                o.addProperty("task_flg", t[1]);
                list.add(o);
            }
        }
        return Collections.singletonMap("list", list);
    }

    private static Object maleTasks(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonArray list = new JsonArray();
        int total = 0;
        synchronized (req.state()) {
            for (String[] t : tasks(me)) {
                JsonObject o = new JsonObject();
                o.addProperty("task_name", t[0]);
                o.addProperty("task_status", t[2]);
                o.addProperty("task_flg", t[1]);
                list.add(o);
                if (!"Y".equals(t[2])) total += TASK_COIN;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("total_coin", total);
        d.add("list", list);
        return d;
    }

    private static Object femaleTasks(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonArray list = new JsonArray();
        JsonObject next = null;
        int got = 0;
        synchronized (req.state()) {
            List<String[]> tasks = femaleTaskList(me);
            for (int i = 0; i < tasks.size(); i++) {
                String[] t = tasks.get(i);
                JsonObject o = new JsonObject();
                o.addProperty("task_id", String.valueOf(i + 1));
                o.addProperty("task_name", t[0]);
                o.addProperty("task_status", t[2]);
                o.addProperty("task_icon", "");
                o.addProperty("task_female_reward_score", String.valueOf(TASK_COIN));
                o.addProperty("jump_flg", t[1]);
                list.add(o);
                if ("Y".equals(t[2])) got += TASK_COIN;
                else if (next == null) next = o;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("new_user_withdraw_money", String.valueOf(TASK_COIN * list.size()));
        d.addProperty("get_money", String.valueOf(got));
        if (next != null) d.add("next_task", next);
        d.add("task_list", list);
        return d;
    }

    private static Object upTv(TxRequest req) throws TxApiException {
        req.requireUser();
        JsonObject d = new JsonObject();
        String host = req.header("Host");
        d.addProperty("tv_url", (host == null ? "" : "http://" + host) + "/h5/up_tv_rule");
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis() / 1000;
        synchronized (req.state()) {
            for (JsonObject e : TV.getOrDefault(req.state(), Collections.emptyList())) {
                if (e.get("_at").getAsLong() + TV_SECONDS > now) list.add(shown(e, now));
            }
        }
        d.add("list", list);
        return d;
    }

    /**
     * Puts an event on the home TV for TV_SECONDS: kept for /user/user/newUpTv and sent at once to
     * every user with an IM session as "tv_new_msg_notify_Signal". type is one the app shows
     * (private_gift, public_gift, group_gift, group_send_red_envelopes, group_send_gift_air_drop,
     * rich_upgrade, charm_upgrade, member, video_voice_call); to are the recipients (one banner
     * each; none: the sender's own banner); data holds the type's fields (gift, family, envelopes,
     * air_drop, publics, level).
     */
    static void tv(TxState state, String type, JsonObject from, List<JsonObject> to, JsonObject data) {
        JsonObject e = data == null ? new JsonObject() : data.deepCopy();
        e.addProperty("type", type);
        e.addProperty("lock_screen", "N");
        e.addProperty("animation_flg", "N");
        e.add("fromUser", tvUser(from));
        JsonArray recipients = new JsonArray();
        for (JsonObject u : to == null || to.isEmpty() ? Collections.singletonList(from) : to) recipients.add(tvUser(u));
        e.add("toUser", recipients);
        long now = System.currentTimeMillis() / 1000;
        e.addProperty("_at", now);
        synchronized (state) {
            TV.computeIfAbsent(state, k -> new ArrayList<>()).add(e);
        }
        JsonObject im = new JsonObject();
        im.addProperty("type", "tv_new_msg_notify_Signal");
        im.add("data", shown(e, now));
        for (JsonObject u : state.users()) {
            if (state.imSigOf(text(u, "user_id")) != null) ImRoutes.sendSystemCustom(state, text(u, "user_id"), im.toString());
        }
    }

    /** The event as the app reads it: expiration_time the seconds it still shows. */
    private static JsonObject shown(JsonObject e, long now) {
        JsonObject o = e.deepCopy();
        o.remove("_at");
        o.addProperty("expiration_time", e.get("_at").getAsLong() + TV_SECONDS - now);
        return o;
    }

    private static JsonObject tvUser(JsonObject user) {
        JsonObject u = new JsonObject();
        for (String k : new String[]{"user_id", "user_nickname", "user_avatar"}) u.addProperty(k, text(user, k));
        u.addProperty("show_tv_up", "Y");
        return u;
    }

    /** {key: {field: value}}, a type's data for tv(). */
    static JsonObject tvData(String key, String field, String value) {
        JsonObject inner = new JsonObject();
        inner.addProperty(field, value);
        JsonObject o = new JsonObject();
        o.add(key, inner);
        return o;
    }

    private static Object giftBag(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        long now = System.currentTimeMillis() / 1000;
        JsonObject d = new JsonObject();
        synchronized (req.state()) {
            boolean eligible = "male".equals(text(me, "user_gender")) && !"Y".equals(text(me, "user_member_flg"));
            if (eligible && !me.has("_gift_bag_since")) me.addProperty("_gift_bag_since", now);
            long left = eligible ? me.get("_gift_bag_since").getAsLong() + GIFT_BAG_SECONDS - now : 0;
            d.addProperty("open_member_gift_bag", left > 0 ? "Y" : "N");
            d.addProperty("residueTime", Math.max(0, left));
            d.addProperty("free_member_duration", FREE_MEMBER_DAYS + "天");
        }
        return d;
    }

    private static Object takeGiftBag(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        long now = System.currentTimeMillis() / 1000;
        synchronized (req.state()) {
            boolean open = "male".equals(text(me, "user_gender")) && !"Y".equals(text(me, "user_member_flg"))
                    && me.has("_gift_bag_since") && me.get("_gift_bag_since").getAsLong() + GIFT_BAG_SECONDS > now;
            if (!open) throw new TxApiException(CODE_BAD_PARAMS, "礼包已失效");
            RechargeRoutes.addMember(me, FREE_MEMBER_DAYS);
        }
        req.setMessage("领取成功");
        return null;
    }

    private static Object registerAward(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        int coin = 0;
        int dot = 0;
        synchronized (req.state()) {
            if (!me.has("_register_award")) {
                me.addProperty("_register_award", System.currentTimeMillis() / 1000);
                if ("male".equals(text(me, "user_gender"))) coin = REGISTER_COINS;
                else dot = REGISTER_DOTS;
                RechargeRoutes.addLog(me, coin > 0 ? "_coin_log" : "_dot_log", "注册奖励", "", coin + dot, null);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("show_popup_user_flg", coin + dot > 0 ? "Y" : "N");
        d.addProperty("get_coin", String.valueOf(coin));
        d.addProperty("get_dot", String.valueOf(dot));
        return d;
    }

    /** start: null only reports, TRUE opens, FALSE stops. */
    private static Object hang(TxRequest req, Boolean start) throws TxApiException {
        JsonObject me = req.requireUser();
        boolean female = "female".equals(text(me, "user_gender"));
        long now = System.currentTimeMillis() / 1000;
        JsonObject d = new JsonObject();
        synchronized (req.state()) {
            if (start != null && !female) throw new TxApiException(CODE_BAD_PARAMS, "仅女用户可以挂单");
            if (Boolean.TRUE.equals(start)) {
                me.addProperty("_hang_until", now + HANG_SECONDS);
                req.setMessage("挂单成功");
            } else if (Boolean.FALSE.equals(start)) {
                if (!me.has("_hang_until") || me.get("_hang_until").getAsLong() <= now) {
                    throw new TxApiException(CODE_BAD_PARAMS, "当前没有挂单");
                }
                me.remove("_hang_until");
                return null;
            }
            long until = me.has("_hang_until") ? me.get("_hang_until").getAsLong() : 0;
            boolean running = until > now;
            if (start == null) {
                d.addProperty("status", female ? 1 : 0);
                d.addProperty("type", running ? 1 : 0);
            } else {
                d.addProperty("status", running ? 1 : 0);
            }
            d.addProperty("time", running ? until : 0);
        }
        return d;
    }

    // ---- search ----

    private static Object searchLanding(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String other = "male".equals(text(me, "user_gender")) ? "female" : "male";
        JsonArray senior = new JsonArray();
        synchronized (req.state()) {
            List<JsonObject> users = candidates(req.state(), me);
            users.removeIf(u -> !other.equals(text(u, "user_gender")));
            users.sort(Comparator.comparingInt(u -> -intOf(u, "user_fans_total")));
            for (JsonObject u : users.subList(0, Math.min(6, users.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("user_id", id(u));
                o.addProperty("user_avatar", text(u, "user_avatar"));
                o.addProperty("user_nickname", text(u, "user_nickname"));
                senior.add(o);
            }
        }
        return Collections.singletonMap("senior_list", senior);
    }

    private static Object search(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String key = req.require("keyword", CODE_BAD_PARAMS, "请输入搜索内容");
        List<JsonObject> rows = new ArrayList<>();
        synchronized (req.state()) {
            for (JsonObject u : candidates(req.state(), me)) {
                if (key.equals(text(u, "user_number")) || key.equals(id(u)) || text(u, "user_nickname").contains(key)) {
                    rows.add(row(req.state(), me, u));
                }
            }
        }
        return page(req, rows);
    }

    // ---- helpers ----

    /** Every other user with a finished profile who is not on my blacklist, in id order. */
    private static List<JsonObject> candidates(TxState state, JsonObject me) {
        JsonArray black = array(me, "_black");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : state.users()) {
            if (id(u).equals(id(me)) || text(u, "user_gender").isEmpty() || black.contains(new JsonPrimitive(id(u)))) continue;
            out.add(u);
        }
        return out;
    }

    private static Predicate<JsonObject> filter(TxRequest req) {
        String cer = req.param("certification", "M");
        String sex = req.param("sex", "");
        int age = req.paramInt("age", 1);
        return u -> {
            boolean certified = "Y".equals(text(u, "user_real_certification_flg"));
            if ("Y".equals(cer) && !certified || "N".equals(cer) && certified) return false;
            if (("male".equals(sex) || "female".equals(sex)) && !sex.equals(text(u, "user_gender"))) return false;
            return ageMatches(age, age(text(u, "user_birth")));
        };
    }

    static boolean ageMatches(int range, int age) {
        switch (range) {
            case 2: return age >= 18 && age <= 25;
            case 3: return age >= 26 && age <= 35;
            case 4: return age >= 36 && age <= 45;
            case 5: return age > 45;
            default: return true;
        }
    }

    /** Whole years since the birth date (yyyy-MM-dd), -1 when unknown. */
    static int age(String birth) {
        try {
            return Period.between(LocalDate.parse(birth), LocalDate.now()).getYears();
        } catch (DateTimeParseException e) {
            return -1;
        }
    }

    static boolean online(JsonObject u) {
        if ("Y".equals(text(u, "_online"))) return true;
        return u.has("_beat") && System.currentTimeMillis() / 1000 - u.get("_beat").getAsLong() <= ONLINE_SECONDS;
    }

    /** A list row: the user's public fields plus online, user_chat_up (accosted by me) and new_user_flg. */
    private static JsonObject row(TxState state, JsonObject me, JsonObject u) {
        JsonObject row = state.publicCopy(u);
        row.addProperty("online", online(u) ? "Y" : "N");
        row.addProperty("user_chat_up", array(me, "_accosted").contains(new JsonPrimitive(id(u))) ? "Y" : "N");
        row.addProperty("new_user_flg", u.has("_gift_bag_since") ? "Y" : "N");
        return row;
    }

    private static <T> List<T> page(TxRequest req, List<T> rows) {
        int pageSize = Math.max(1, req.paramInt("pagesize", 20));
        int from = (Math.max(1, req.paramInt("page", 1)) - 1) * pageSize;
        if (from >= rows.size()) return new ArrayList<>();
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
    }

    private static double coordinate(TxRequest req, String name) throws TxApiException {
        try {
            return Double.parseDouble(req.require(name, CODE_BAD_PARAMS, "请开启定位").trim());
        } catch (NumberFormatException e) {
            throw new TxApiException(CODE_BAD_PARAMS, "定位信息有误");
        }
    }

    /** Great-circle distance in km from (lng, lat) to the user's place. */
    static double distanceKm(double lng, double lat, JsonObject u) {
        double lat1 = Math.toRadians(lat);
        double lat2 = Math.toRadians(u.get("_lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(u.get("_lng").getAsDouble() - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JsonObject card(TxState state, JsonObject u) {
        JsonObject c = new JsonObject();
        for (String k : new String[]{"user_id", "user_nickname", "user_gender", "user_birth", "user_member_flg"}) {
            c.addProperty(k, text(u, k));
        }
        c.addProperty("user_avatar", avatar(state, u));
        return c;
    }

    private static JsonArray array(JsonObject u, String key) {
        if (!u.has(key) || !u.get(key).isJsonArray()) u.add(key, new JsonArray());
        return u.getAsJsonArray(key);
    }

    private static String done(boolean done) {
        return done ? "Y" : "N";
    }

    private static String id(JsonObject u) {
        return text(u, "user_id");
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int intOf(JsonObject o, String key) {
        try {
            return Integer.parseInt(text(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
