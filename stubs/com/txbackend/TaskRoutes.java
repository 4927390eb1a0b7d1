/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the task centre, the daily
 * sign-in, task rewards, inviting friends and the rankings. Rewards are coins for a man
 * (user_coin) and points for a woman (user_dot). What it keeps on a user:
 *   _signin_day, _signin_serial   the day (yyyy-MM-dd) of the last sign-in and the streak it made
 *   _task_rewarded                {task_id: the day a daily task was claimed, or "once"}
 *   _task_day                     {day, follows, accosted, invites}: the counts when the day began
 *                                 (a daily task is done when its count has grown since)
 *   _invite_profits               [{user_id, type, coin, dot, time}] what each invited friend brought
 *   _invite_seen                  (on an invited user) when the inviter was paid for the sign-up
 * The sign-in runs in cycles of SIGN_DAYS days: a missed day starts again at day 1, and the day
 * after the last day too. The last day opens the sign-in box. A woman's senior task (a streak of
 * SENIOR_STREAK days) pays itself the moment it is reached and tells her over IM
 * (auto_get_award_task_popup). An invite code is the inviter's user_number (AccountRoutes keeps
 * who registered with it in _invited_by); the inviter is paid INVITE_REWARD for each friend who
 * registered, when the server next counts the inviter's friends.
 *   /user/task/index              -> d {once_task_list, daily_task_list, signin_config,
 *                                 today_is_signin, user_signin_serial_total, accost counters};
 *                                 a task's reward_flg: "Y" claimed, "N" not done, "C" to claim
 *   /user/task/signinAdd          -> signs today in (10004 once signed, 10007 without a phone);
 *                                 d {special_goods_flg, user_signin_serial_total, user_coin, user_dot}
 *   /user/task/getReward          task_id -> claims a done daily task; /user/task/getNewReward the
 *                                 same for a new-user task; d {user_coin, user_dot}; 10004 unknown,
 *                                 not done or claimed; 10007 without a phone
 *   /user/profile/signNewInInfo   -> d {show_sign_in_flg ("Y" while today is not signed),
 *                                 signin_config, user_signin_serial_total}
 *   /user/profile/InviteFriends   -> my invite code, share link, totals, reward lines, rule, skills
 *                                 and invite_ranking (who invited most)
 *   /user/profile/inviteRegisterList  page, pagesize -> d {list} the friends I invited
 *   /user/profile/inviteProfitList    page, pagesize -> d {list} each friend with its rewards
 *   /user/user/GlamourList, FortuneList, RankingList -> d {list: [{user_id, user_avatar,
 *                                 user_nickname, value}]} by coins received (user_charm_exp), coins
 *                                 spent (user_rich_exp) and fans (user_fans_total), highest first;
 *                                 one who hides from rankings (user_open_hide_ranking "N") is listed
 *                                 only to herself, here and in invite_ranking
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class TaskRoutes {
    static final int CODE_BAD_PARAMS = 10004;
    static final int CODE_NEED_PHONE = 10007;
    /** The reward of each day of a sign-in cycle; the last day opens the box. */
    static final int[] SIGN_REWARDS = {5, 10, 15, 20, 25, 30, 50};
    static final int SIGN_DAYS = SIGN_REWARDS.length;
    static final int ONCE_REWARD = 20;
    static final int DAILY_REWARD = 10;
    static final int SENIOR_REWARD = 30;
    static final int SENIOR_STREAK = 3;
    static final int INVITE_REWARD = 30;
    /** Greetings a real-person certified woman may send a day for free. */
    static final int FREE_ACCOSTS = 20;
    static final int RANK_SIZE = 50;

    private TaskRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/user/task/index", TaskRoutes::taskCenter);
        backend.route("/user/task/signinAdd", TaskRoutes::signIn);
        backend.route("/user/task/getReward", req -> claim(req, false));
        backend.route("/user/task/getNewReward", req -> claim(req, true));
        backend.route("/user/profile/signNewInInfo", TaskRoutes::signInfo);
        backend.route("/user/profile/InviteFriends", TaskRoutes::inviteData);
        backend.route("/user/profile/inviteRegisterList", TaskRoutes::invitedList);
        backend.route("/user/profile/inviteProfitList", TaskRoutes::profitList);
        backend.route("/user/user/GlamourList", req -> rank(req, "user_charm_exp"));
        backend.route("/user/user/FortuneList", req -> rank(req, "user_rich_exp"));
        backend.route("/user/user/RankingList", req -> rank(req, "user_fans_total"));
    }

    // ---- sign-in ----

    /** The streak the user has going today: 0 after a missed day or a finished cycle. */
    static int serial(JsonObject me, LocalDate today) {
        String last = text(me, "_signin_day");
        int serial = (int) number(me, "_signin_serial");
        if (last.equals(today.toString())) return serial;
        if (last.equals(today.minusDays(1).toString()) && serial < SIGN_DAYS) return serial;
        return 0;
    }

    private static boolean signedToday(JsonObject me, LocalDate today) {
        return text(me, "_signin_day").equals(today.toString());
    }

    private static JsonArray signConfig(JsonObject me) {
        boolean female = female(me);
        JsonArray days = new JsonArray();
        for (int i = 0; i < SIGN_DAYS; i++) {
            JsonObject day = new JsonObject();
            day.addProperty("item_type", i == SIGN_DAYS - 1 ? 2 : 1);
            day.addProperty("user_signin_config_category", female ? "dot" : "coin");
            day.addProperty("user_signin_coin", female ? "0" : String.valueOf(SIGN_REWARDS[i]));
            day.addProperty("user_signin_dot", female ? String.valueOf(SIGN_REWARDS[i]) : "0");
            day.addProperty("user_signin_chat_card_number", "0");
            day.addProperty("user_signin_accost_card_number", "0");
            days.add(day);
        }
        return days;
    }

    private static Object signInfo(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        LocalDate today = LocalDate.now();
        JsonObject d = new JsonObject();
        synchronized (req.state()) {
            d.addProperty("show_sign_in_flg", signedToday(me, today) ? "N" : "Y");
            d.add("signin_config", signConfig(me));
            d.addProperty("user_signin_serial_total", serial(me, today));
        }
        return d;
    }

    private static Object signIn(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        LocalDate today = LocalDate.now();
        JsonObject d = new JsonObject();
        String popup = null;
        synchronized (req.state()) {
            if (text(me, "user_phone").isEmpty()) throw new TxApiException(CODE_NEED_PHONE, "签到需要先绑定手机号");
            if (signedToday(me, today)) throw new TxApiException(CODE_BAD_PARAMS, "今日已签到");
            int serial = serial(me, today) + 1;
            me.addProperty("_signin_day", today.toString());
            me.addProperty("_signin_serial", serial);
            pay(me, SIGN_REWARDS[serial - 1], "签到奖励");
            if (female(me) && serial == SENIOR_STREAK) {
                pay(me, SENIOR_REWARD, "签到奖励");
                popup = rewardPopup(me, SENIOR_REWARD);
            }
            d.addProperty("special_goods_flg", serial == SIGN_DAYS ? "Y" : "N");
            d.addProperty("user_signin_serial_total", serial);
            d.addProperty("user_coin", text(me, "user_coin"));
            d.addProperty("user_dot", text(me, "user_dot"));
        }
        if (popup != null) ImRoutes.sendSystemCustom(req.state(), text(me, "user_id"), popup);
        req.setMessage("签到成功");
        return d;
    }

    /** The auto_get_award_task_popup message of a reward the server paid by itself. */
    private static String rewardPopup(JsonObject me, int amount) {
        JsonObject data = new JsonObject();
        data.addProperty("category", female(me) ? "dot" : "coin");
        data.addProperty("score", String.valueOf(amount));
        data.addProperty("chat_card", "0");
        data.addProperty("accost_card", "0");
        JsonObject msg = new JsonObject();
        msg.addProperty("type", "auto_get_award_task_popup");
        msg.addProperty("msg", "任务奖励已自动领取");
        msg.add("data", data);
        return msg.toString();
    }

    // ---- tasks ----

    /** One task: id, name, where it leads, its kind (once, daily, senior) and how far along it is. */
    private static final class Task {
        final String id, name, jump, kind;
        final boolean done;
        final int reward;

        Task(String id, String name, String jump, String kind, boolean done, int reward) {
            this.id = id;
            this.name = name;
            this.jump = jump;
            this.kind = kind;
            this.done = done;
            this.reward = reward;
        }
    }

    /** The user's tasks today; starts the day's counts on the first look of a day. */
    private static List<Task> tasks(TxState state, JsonObject me, LocalDate today) {
        JsonObject day = me.has("_task_day") ? me.getAsJsonObject("_task_day") : null;
        int follows = size(me, "_follows");
        int accosted = size(me, "_accosted");
        int invites = invitees(state, me).size();
        if (day == null || !today.toString().equals(text(day, "day"))) {
            day = new JsonObject();
            day.addProperty("day", today.toString());
            day.addProperty("follows", follows);
            day.addProperty("accosted", accosted);
            day.addProperty("invites", invites);
            me.add("_task_day", day);
        }
        List<Task> tasks = new ArrayList<>();
        tasks.add(new Task("1", "上传头像", "edit", "once", !text(me, "user_avatar").isEmpty(), ONCE_REWARD));
        tasks.add(new Task("2", "填写个人简介", "edit", "once", !text(me, "user_intro").isEmpty(), ONCE_REWARD));
        tasks.add(new Task("3", "上传相册照片", "photo_album", "once", size(me, "_photo_wall") > 0, ONCE_REWARD));
        tasks.add(new Task("4", "绑定手机", "bind_phone", "once", !text(me, "user_phone").isEmpty(), ONCE_REWARD));
        tasks.add(new Task("5", "加入家族", "task_once_join_family", "once", !text(me, "family_id").isEmpty(), ONCE_REWARD));
        tasks.add(new Task("11", "关注1位用户", "home_page", "daily", follows > number(day, "follows"), DAILY_REWARD));
        tasks.add(new Task("12", "搭讪1位用户", "home_page", "daily", accosted > number(day, "accosted"), DAILY_REWARD));
        tasks.add(new Task("13", "邀请1位好友注册", "invite", "daily", invites > number(day, "invites"), DAILY_REWARD));
        if (female(me)) {
            tasks.add(new Task("21", "签到达人", "", "senior", serial(me, today) >= SENIOR_STREAK, SENIOR_REWARD));
        }
        return tasks;
    }

    private static String rewardFlag(JsonObject me, Task task, LocalDate today) {
        if ("senior".equals(task.kind)) return task.done ? "Y" : "N";
        JsonObject rewarded = me.has("_task_rewarded") ? me.getAsJsonObject("_task_rewarded") : new JsonObject();
        String claimed = text(rewarded, task.id);
        if ("once".equals(task.kind) ? !claimed.isEmpty() : claimed.equals(today.toString())) return "Y";
        return task.done ? "C" : "N";
    }

    private static Object taskCenter(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        LocalDate today = LocalDate.now();
        JsonObject d = new JsonObject();
        synchronized (req.state()) {
            JsonArray once = new JsonArray();
            JsonArray daily = new JsonArray();
            for (Task t : tasks(req.state(), me, today)) {
                JsonObject o = new JsonObject();
                o.addProperty("task_id", t.id);
                o.addProperty("task_name", t.name);
                o.addProperty("task_content", "once".equals(t.kind) ? "新手专享，完成一次即可领取" : "每日0点刷新");
                o.addProperty("task_img", "");
                o.addProperty("task_reward", String.valueOf(t.reward));
                o.addProperty("reward_flg", rewardFlag(me, t, today));
                o.addProperty("jump_flg", t.jump);
                o.addProperty("senior_task", "senior".equals(t.kind) ? "1" : "0");
                if ("senior".equals(t.kind)) {
                    JsonArray steps = new JsonArray();
                    JsonObject step = new JsonObject();
                    step.addProperty("title", "连续签到" + SENIOR_STREAK + "天");
                    step.addProperty("time", "已连续签到" + Math.min(serial(me, today), SENIOR_STREAK) + "/" + SENIOR_STREAK + "天");
                    step.addProperty("explain", "连续签到" + SENIOR_STREAK + "天后奖励自动发放，断签后重新计算");
                    steps.add(step);
                    o.add("extra_task", steps);
                }
                ("once".equals(t.kind) ? once : daily).add(o);
            }
            d.add("once_task_list", once);
            d.add("daily_task_list", daily);
            d.add("signin_config", signConfig(me));
            d.addProperty("today_is_signin", signedToday(me, today) ? "Y" : "N");
            d.addProperty("user_signin_serial_total", serial(me, today));
            long accostedToday = size(me, "_accosted") - number(me.getAsJsonObject("_task_day"), "accosted");
            d.addProperty("today_accost_number", String.valueOf(accostedToday));
            d.addProperty("hours_accost_number", String.valueOf(Math.max(0, FREE_ACCOSTS - accostedToday)));
            d.addProperty("is_infinite_accost", "N");
            d.addProperty("real_certification_female_free_number", String.valueOf(FREE_ACCOSTS));
        }
        return d;
    }

    private static Object claim(TxRequest req, boolean once) throws TxApiException {
        JsonObject me = req.requireUser();
        String id = req.require("task_id", CODE_BAD_PARAMS, "任务不存在");
        LocalDate today = LocalDate.now();
        JsonObject d = new JsonObject();
        synchronized (req.state()) {
            Task task = null;
            for (Task t : tasks(req.state(), me, today)) {
                if (t.id.equals(id) && t.kind.equals(once ? "once" : "daily")) task = t;
            }
            if (task == null) throw new TxApiException(CODE_BAD_PARAMS, "任务不存在");
            if (text(me, "user_phone").isEmpty()) throw new TxApiException(CODE_NEED_PHONE, "领取奖励需要先绑定手机号");
            String flag = rewardFlag(me, task, today);
            if ("Y".equals(flag)) throw new TxApiException(CODE_BAD_PARAMS, "奖励已领取");
            if ("N".equals(flag)) throw new TxApiException(CODE_BAD_PARAMS, "任务未完成");
            if (!me.has("_task_rewarded")) me.add("_task_rewarded", new JsonObject());
            me.getAsJsonObject("_task_rewarded").addProperty(id, once ? "once" : today.toString());
            pay(me, task.reward, "任务奖励");
            d.addProperty("user_coin", text(me, "user_coin"));
            d.addProperty("user_dot", text(me, "user_dot"));
        }
        req.setMessage("领取成功");
        return d;
    }

    // ---- invites ----

    /** The users who registered with the user's invite code, oldest first. */
    private static List<JsonObject> invitees(TxState state, JsonObject me) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : state.users()) {
            if (text(me, "user_id").equals(text(u, "_invited_by"))) out.add(u);
        }
        return out;
    }

    /** Pays the inviter for each friend not paid for yet. */
    private static void settleInvites(TxState state, JsonObject me) {
        long now = System.currentTimeMillis() / 1000;
        for (JsonObject u : invitees(state, me)) {
            if (u.has("_invite_seen")) continue;
            u.addProperty("_invite_seen", now);
            pay(me, INVITE_REWARD, "邀请奖励");
            JsonObject profit = new JsonObject();
            profit.addProperty("user_id", text(u, "user_id"));
            profit.addProperty("type", "register");
            profit.addProperty("coin", female(me) ? 0 : INVITE_REWARD);
            profit.addProperty("dot", female(me) ? INVITE_REWARD : 0);
            profit.addProperty("time", now);
            if (!me.has("_invite_profits")) me.add("_invite_profits", new JsonArray());
            me.getAsJsonArray("_invite_profits").add(profit);
        }
    }

    private static Object inviteData(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        TxState state = req.state();
        JsonObject d = new JsonObject();
        synchronized (state) {
            settleInvites(state, me);
            String code = text(me, "user_number");
            String host = req.header("Host");
            d.addProperty("invite_code", code);
            d.addProperty("share_url", (host == null ? "" : "http://" + host) + "/share/invite?code=" + code);
            d.addProperty("share_title", "快来和我一起聊天交友");
            d.addProperty("share_content", "注册时填写邀请码" + code + "，一起来玩吧");
            d.addProperty("share_icon", text(me, "user_avatar"));
            d.add("share_images", new JsonArray());
            long coin = 0;
            long dot = 0;
            JsonArray profits = me.has("_invite_profits") ? me.getAsJsonArray("_invite_profits") : new JsonArray();
            for (JsonElement e : profits) {
                coin += e.getAsJsonObject().get("coin").getAsLong();
                dot += e.getAsJsonObject().get("dot").getAsLong();
            }
            d.addProperty("invite_number", String.valueOf(invitees(state, me).size()));
            d.addProperty("invite_recharge_number", "0");
            d.addProperty("invite_coin", String.valueOf(coin));
            d.addProperty("invite_dot", String.valueOf(dot));
            d.addProperty("hint1", "好友填写你的邀请码注册");
            d.addProperty("hint2", "每邀请1位好友得" + INVITE_REWARD + (female(me) ? "积分" : "金币"));
            JsonArray content = new JsonArray();
            JsonObject line = new JsonObject();
            line.addProperty("title", "好友注册");
            line.addProperty("content", "你可获得" + INVITE_REWARD + (female(me) ? "积分" : "金币"));
            line.addProperty("hint", "");
            content.add(line);
            d.add("content", content);
            d.add("rule", strings("好友注册时填写你的邀请码即算邀请成功", "每邀请1位好友注册奖励" + INVITE_REWARD + (female(me) ? "积分" : "金币"),
                    "同一设备只能被邀请一次"));
            d.add("skill", strings("分享海报到朋友圈", "把链接发给好友"));
            d.add("skill_example", strings("我在这里认识了很多新朋友，填我的邀请码" + code + "一起来玩"));
            List<JsonObject> inviters = new ArrayList<>();
            for (JsonObject u : state.users()) if (!invitees(state, u).isEmpty() && !rankHidden(u, me)) inviters.add(u);
            inviters.sort(Comparator.comparingInt((JsonObject u) -> invitees(state, u).size()).reversed());
            JsonArray ranking = new JsonArray();
            for (JsonObject u : inviters) ranking.add(userRow(u));
            d.add("invite_ranking", ranking);
        }
        return d;
    }

    private static Object invitedList(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (req.state()) {
            settleInvites(req.state(), me);
            for (JsonObject u : invitees(req.state(), me)) {
                JsonObject row = userRow(u);
                row.addProperty("user_create_time", String.valueOf(number(u, "_invite_seen")));
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        return Collections.singletonMap("list", page(req, rows));
    }

    private static Object profitList(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        List<JsonObject> rows = new ArrayList<>();
        synchronized (req.state()) {
            settleInvites(req.state(), me);
            for (JsonObject u : invitees(req.state(), me)) {
                JsonObject row = userRow(u);
                JsonArray result = new JsonArray();
                for (JsonElement e : me.getAsJsonArray("_invite_profits")) {
                    JsonObject p = e.getAsJsonObject();
                    if (!text(p, "user_id").equals(text(u, "user_id"))) continue;
                    JsonObject r = new JsonObject();
                    r.addProperty("user_invite_relate_details_type", text(p, "type"));
                    r.addProperty("user_invite_relate_details_coin", text(p, "coin"));
                    r.addProperty("user_invite_relate_details_dot", text(p, "dot"));
                    result.add(r);
                }
                row.add("result", result);
                rows.add(row);
            }
        }
        Collections.reverse(rows);
        return Collections.singletonMap("list", page(req, rows));
    }

    // ---- rankings ----

    private static Object rank(TxRequest req, String field) throws TxApiException {
        JsonObject me = req.requireUser();
        List<JsonObject> users = new ArrayList<>();
        JsonArray list = new JsonArray();
        synchronized (req.state()) {
            for (JsonObject u : req.state().users()) {
                if (number(u, field) > 0 && !"Y".equals(text(u, "user_login_forbid_flg")) && !rankHidden(u, me)) users.add(u);
            }
            users.sort(Comparator.comparingLong((JsonObject u) -> number(u, field)).reversed());
            for (JsonObject u : users.subList(0, Math.min(RANK_SIZE, users.size()))) {
                JsonObject row = userRow(u);
                row.addProperty("value", String.valueOf(number(u, field)));
                list.add(row);
            }
        }
        return Collections.singletonMap("list", list);
    }

    // ---- helpers ----

    /** The user keeps out of the rankings others see (user_open_hide_ranking "N", SettingRoutes). */
    private static boolean rankHidden(JsonObject u, JsonObject viewer) {
        return "N".equals(text(u, "user_open_hide_ranking")) && !text(u, "user_id").equals(text(viewer, "user_id"));
    }

    private static JsonObject userRow(JsonObject u) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", text(u, "user_id"));
        row.addProperty("user_avatar", text(u, "user_avatar"));
        row.addProperty("user_nickname", text(u, "user_nickname"));
        row.addProperty("user_login_forbid_flg", "Y".equals(text(u, "user_login_forbid_flg")) ? "Y" : "N");
        return row;
    }

    /** Adds a reward to the user's balance and bill: coins for a man, points for a woman. */
    private static void pay(JsonObject me, int amount, String title) {
        RechargeRoutes.addLog(me, female(me) ? "_dot_log" : "_coin_log", title, "", amount, null);
    }

    private static boolean female(JsonObject u) {
        return "female".equals(text(u, "user_gender"));
    }

    private static JsonArray page(TxRequest req, List<JsonObject> rows) {
        int page = Math.max(1, req.paramInt("page", 1));
        int size = Math.max(1, req.paramInt("pagesize", 20));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) out.add(rows.get(i));
        return out;
    }

    private static JsonArray strings(String... values) {
        JsonArray out = new JsonArray();
        for (String v : values) out.add(v);
        return out;
    }

    private static int size(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key).size() : 0;
    }

    private static String text(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static long number(JsonObject o, String key) {
        try {
            return (long) Double.parseDouble(text(o, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
