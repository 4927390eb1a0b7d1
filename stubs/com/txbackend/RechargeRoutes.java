/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): recharge, membership,
 * bills, points exchange and withdrawal, and who viewed me. The catalogues come from the seed
 * (recharge_combos, recharge_reminds, first_charges, member_combos, member_privileges,
 * exchange_combos, pay_models).
 *   /user/recharge/index            -> d {alipay_model, wechat_model, recharge_rule, recharge_remind,
 *                                      recharge_combo (user_recharge_is_first "Y" until the user's
 *                                      first paid recharge), user {user_coin}}
 *   /user/recharge/zfb|wx           recharge_combo_id, trade_type -> a new unpaid order (below)
 *   /user/activity/firstCharge      -> d {alipay_model, wechat_model, list}; the list is empty once
 *                                      the user has taken the offer (user_first_recharge_flg "N")
 *   /user/activity/zfb|wx           user_first_charge_id, trade_type -> an order; 10004 once taken
 *   /live/member/index              -> d {privilege_list, user_member {user_member_flg Y|R|N,
 *                                      user_member_expire_time}}
 *   /live/member/memberCombo        -> d {alipay_model, wechat_model, member_rule, list, explain}
 *   /live/member/zfb|wx             member_combo_id, trade_type -> an order
 *   /pay/h5                         order_id -> the order (the H5 pay page's data)
 *   /user/profile/coinLog|dotLog    category all|incr|desc, page, pagesize -> d {list}
 *   /user/exchange/index            -> d {user_dot, today_dot, week_dot, last_week_dot, total_dot,
 *                                      explain, list}
 *   /user/exchange/addCoin          combo_id -> dot to coin; 10004 when the points are too few;
 *                                      d {user_dot, user_coin}
 *   /user/exchange/withdrawInfo     combo_id -> d {account, name} of the last withdrawal, and the
 *                                      combo's {dot, money}
 *   /account/verifycode/withdraw    -> an SMS code for the user's phone (printed to the log)
 *   /user/exchange/addWithdraw      code, account, name, combo_id -> takes the combo's points and
 *                                      files a withdrawal under review (status C); 10004/10005 for a
 *                                      wrong/expired code, 10004 when the points are too few
 *   /live/member/lookMe             page, pagesize -> d {list (visitors, newest visit first, with
 *                                      user_member_look_number and last_visit_time), look_number}
 * An order answer follows the pay mode sent back as trade_type: "APP" gives the Alipay order string
 * (d.data) or the signed WeChat PayReq fields; any other mode gives the H5 pay page on this server
 * (d.data for Alipay, d.code_url with rule_url as Referer for WeChat). Orders stay unpaid: nothing
 * here pays them. Only test code calls pay(orderId), which applies the backend's rule (coins, first
 * recharge, VIP days, the bill lines) and sends the IM notices the real backend sends:
 * system_notify_signal/recharge, user_first_charge, user_member_opening. Profile views are
 * recorded by recordLook (from /user/profile/personalCenter).
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Serves the recharge, membership, bill, points and who-viewed-me routes from in-memory state.
 * register builds one instance per TxState, keeps it in a weak map that of(backend) reads back,
 * and binds the paths to its handlers. Handlers read catalogues from the seed and read or change
 * the user JsonObjects, mostly while holding the lock on the shared TxState; pay and recordLook
 * take the same lock. Orders are kept in an insertion-ordered map and stay unpaid until pay runs,
 * which applies the goods through addLog and addMember. Coin and point balances are string fields
 * on the user, changed here only through addLog, which also puts the new bill line first for log
 * and exchangeIndex to read.
 */
public final class RechargeRoutes {
    static final int CODE_BAD_PARAMS = 10004;
    static final int CODE_CODE_EXPIRED = 10005;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static final Map<TxState, RechargeRoutes> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    private final TxState state;
    /** order_id -> the order. */
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** channel (zfb, wx) -> its pay_models entry. */
    private final Map<String, JsonObject> payModels = new LinkedHashMap<>();
    private long nextOrder = 1;

    private RechargeRoutes(TxState state) {
        this.state = state;
        for (JsonElement e : state.seedArray("pay_models")) {
            JsonObject m = e.getAsJsonObject();
            payModels.put(text(m, "channel"), m);
        }
        // Every seeded user may still take the first-recharge offer until paying for it.
        for (JsonObject user : state.users()) {
            if (!user.has("user_first_recharge_flg")) user.addProperty("user_first_recharge_flg", "Y");
        }
    }

    public static RechargeRoutes of(TxBackend backend) {
        return INSTANCES.get(backend.state());
    }

    static void register(TxBackend backend) {
        RechargeRoutes r = new RechargeRoutes(backend.state());
        INSTANCES.put(backend.state(), r);
        backend.route("/user/recharge/index", r::rechargeList);
        backend.route("/user/recharge/zfb", req -> r.rechargeOrder(req, "zfb"));
        backend.route("/user/recharge/wx", req -> r.rechargeOrder(req, "wx"));
        backend.route("/user/activity/firstCharge", r::firstCharge);
        backend.route("/user/activity/zfb", req -> r.firstChargeOrder(req, "zfb"));
        backend.route("/user/activity/wx", req -> r.firstChargeOrder(req, "wx"));
        backend.route("/live/member/index", r::memberIndex);
        backend.route("/live/member/memberCombo", r::memberCombo);
        backend.route("/live/member/zfb", req -> r.memberOrder(req, "zfb"));
        backend.route("/live/member/wx", req -> r.memberOrder(req, "wx"));
        backend.route("/pay/h5", r::payPage);
        backend.route("/user/profile/coinLog", req -> r.log(req, "_coin_log"));
        backend.route("/user/profile/dotLog", req -> r.log(req, "_dot_log"));
        backend.route("/user/exchange/index", r::exchangeIndex);
        backend.route("/user/exchange/addCoin", r::exchange);
        backend.route("/user/exchange/withdrawInfo", r::withdrawInfo);
        backend.route("/account/verifycode/withdraw", r::withdrawCode);
        backend.route("/user/exchange/addWithdraw", r::withdraw);
        backend.route("/live/member/lookMe", r::lookMe);
    }

    // ---- test side: the only way an order gets paid ----

    /** Sets a channel's (zfb, wx) pay mode: "APP" for the native SDK, anything else for H5. */
    public void setPayModel(String channel, String model) {
        synchronized (state) {
            payModels.computeIfAbsent(channel, k -> new JsonObject()).addProperty("model", model);
        }
    }

    /** A copy of the user's orders, oldest first. */
    public List<JsonObject> orders(String userId) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (state) {
            for (JsonObject o : orders.values()) if (userId.equals(text(o, "user_id"))) out.add(o.deepCopy());
        }
        return out;
    }

    /** Marks an unpaid order paid and applies what it bought, as the pay provider's notice would. */
    public void pay(String orderId) {
        synchronized (state) {
            JsonObject order = orders.get(orderId);
            if (order == null || !"unpaid".equals(text(order, "state"))) return;
            order.addProperty("state", "paid");
            JsonObject user = state.user(text(order, "user_id"));
            String userId = text(user, "user_id");
            JsonObject goods = order.getAsJsonObject("goods");
            switch (text(order, "category")) {
                case "recharge":
                    addLog(user, "_coin_log", "充值", text(goods, "recharge_combo_fee") + "元", goods.get("recharge_combo_coin").getAsLong(), null);
                    user.addProperty("_recharged", "Y");
                    // A system notice (its signal is system_notify_signal/recharge); "查看明细" opens the coin bill.
                    JsonArray extra = new JsonArray();
                    extra.add(MessageRoutes.link("check_coin", "查看明细"));
                    MessageRoutes.notice(state, userId, "recharge", "充值成功", "你充值的" + goods.get("recharge_combo_coin").getAsLong() + "金币已到账，查看明细", extra);
                    break;
                case "first_charge":
                    for (JsonElement e : goods.getAsJsonArray("user_first_charge_combo")) {
                        JsonObject item = e.getAsJsonObject();
                        long value = Long.parseLong(text(item, "user_first_charge_combo_value"));
                        if ("coin".equals(text(item, "user_first_charge_combo_type"))) {
                            addLog(user, "_coin_log", "首充礼包", text(goods, "user_first_charge_fee") + "元", value, null);
                        } else if ("vip".equals(text(item, "user_first_charge_combo_type"))) {
                            addMember(user, value);
                        }
                    }
                    user.addProperty("_recharged", "Y");
                    user.addProperty("user_first_recharge_flg", "N");
                    ImRoutes.sendSystemCustom(state, userId, notice("user_first_charge", "首充成功", userId, null));
                    break;
                case "member":
                    addMember(user, goods.get("_days").getAsLong());
                    ImRoutes.sendSystemCustom(state, userId, notice("user_member_opening", "会员开通成功", userId, null));
                    HomeRoutes.tv(state, "member", user, null, null);
                    break;
                default:
                    break;
            }
        }
    }

    // ---- recharge ----

    private Object rechargeList(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (state) {
            JsonObject d = models();
            d.addProperty("recharge_rule", webBase(req) + "/site/agreement/#/recharge/shanjv");
            d.add("recharge_remind", state.seedArray("recharge_reminds"));
            JsonArray combos = state.seedArray("recharge_combos");
            for (JsonElement e : combos) {
                e.getAsJsonObject().addProperty("user_recharge_is_first", "Y".equals(text(me, "_recharged")) ? "N" : "Y");
            }
            d.add("recharge_combo", combos);
            JsonObject user = new JsonObject();
            user.addProperty("user_coin", coins(me) + "");
            d.add("user", user);
            return d;
        }
    }

    private Object rechargeOrder(TxRequest req, String channel) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject combo = find("recharge_combos", "recharge_combo_id", req.param("recharge_combo_id"));
        if (combo == null) throw new TxApiException(CODE_BAD_PARAMS, "充值套餐不存在");
        return order(req, me, channel, "recharge", combo, text(combo, "recharge_combo_fee"),
                text(combo, "recharge_combo_coin") + "金币");
    }

    private Object firstCharge(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (state) {
            JsonObject d = models();
            d.add("list", "Y".equals(text(me, "user_first_recharge_flg")) ? state.seedArray("first_charges") : new JsonArray());
            return d;
        }
    }

    private Object firstChargeOrder(TxRequest req, String channel) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject offer = find("first_charges", "user_first_charge_id", req.param("user_first_charge_id"));
        if (offer == null) throw new TxApiException(CODE_BAD_PARAMS, "首充礼包不存在");
        if (!"Y".equals(text(me, "user_first_recharge_flg"))) throw new TxApiException(CODE_BAD_PARAMS, "您已参与过首充活动");
        return order(req, me, channel, "first_charge", offer, text(offer, "user_first_charge_fee"), "首充礼包");
    }

    // ---- membership ----

    private Object memberIndex(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (state) {
            JsonObject d = new JsonObject();
            d.add("privilege_list", state.seedArray("member_privileges"));
            JsonObject member = new JsonObject();
            member.addProperty("user_member_flg", memberFlag(me));
            member.addProperty("user_member_expire_time", me.has("_member_expire")
                    ? day(me.get("_member_expire").getAsLong()) : "");
            d.add("user_member", member);
            return d;
        }
    }

    private Object memberCombo(TxRequest req) throws TxApiException {
        req.requireUser();
        synchronized (state) {
            JsonObject d = models();
            d.addProperty("member_rule", webBase(req) + "/site/agreement/#/member/shanjv");
            JsonArray list = new JsonArray();
            for (JsonElement e : state.seedArray("member_combos")) list.add(state.publicCopy(e.getAsJsonObject()));
            d.add("list", list);
            d.add("explain", state.seedArray("member_privileges"));
            return d;
        }
    }

    private Object memberOrder(TxRequest req, String channel) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject combo = find("member_combos", "user_member_combo_id", req.param("member_combo_id"));
        if (combo == null) throw new TxApiException(CODE_BAD_PARAMS, "会员套餐不存在");
        return order(req, me, channel, "member", combo, text(combo, "user_member_combo_price"),
                "会员" + text(combo, "user_member_combo_title"));
    }

    /** Y while the membership runs, R once it has run out, N when never bought. */
    static String memberFlag(JsonObject user) {
        if (user.has("_member_expire")) {
            boolean on = user.get("_member_expire").getAsLong() > System.currentTimeMillis();
            user.addProperty("user_member_flg", on ? "Y" : "R");
        }
        return text(user, "user_member_flg").isEmpty() ? "N" : text(user, "user_member_flg");
    }

    /** Adds days of membership (from now, or from the end of the running one): "_member_expire" in ms. */
    static void addMember(JsonObject user, long days) {
        long now = System.currentTimeMillis();
        long from = user.has("_member_expire") ? Math.max(now, user.get("_member_expire").getAsLong()) : now;
        user.addProperty("_member_expire", from + days * DAY_MS);
        user.addProperty("user_member_flg", "Y");
    }

    // ---- orders ----

    private JsonObject order(TxRequest req, JsonObject me, String channel, String category, JsonObject goods,
                             String price, String subject) {
        String tradeType = req.param("trade_type", "");
        synchronized (state) {
            JsonObject order = new JsonObject();
            String orderId = String.format(Locale.ROOT, "TX%08d", nextOrder++);
            order.addProperty("order_id", orderId);
            order.addProperty("user_id", text(me, "user_id"));
            order.addProperty("category", category);
            order.addProperty("channel", channel);
            order.addProperty("trade_type", tradeType);
            order.addProperty("subject", subject);
            order.addProperty("price", price);
            order.addProperty("state", "unpaid");
            order.addProperty("create_time", time(System.currentTimeMillis()));
            order.add("goods", goods.deepCopy());
            orders.put(orderId, order);

            JsonObject d = new JsonObject();
            String page = webBase(req) + "/pay/h5?order_id=" + orderId;
            if ("zfb".equals(channel)) {
                // The Alipay string has sign_type=RSA2 but no sign or app_id field, and its values
                // are not URL-encoded, whereas a real Alipay app order string carries an RSA2
                // signature made with the merchant key.
                d.addProperty("data", "APP".equals(tradeType)
                        ? "out_trade_no=" + orderId + "&total_amount=" + price + "&subject=" + subject + "&sign_type=RSA2"
                        : page);
            } else if ("APP".equals(tradeType)) {
                JsonObject wx = payModels.getOrDefault("wx", new JsonObject());
                d.addProperty("appid", text(wx, "appid"));
                d.addProperty("partnerid", text(wx, "partnerid"));
                d.addProperty("prepayid", orderId);
                d.addProperty("package", "Sign=WXPay");
                d.addProperty("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
                d.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                // Unlike WeChat Pay, which signs the sorted key=value pairs with the merchant key
                // (MD5 or HMAC-SHA256), this sign is a SHA-1 hex of appid, noncestr, prepay id and
                // timestamp run together with no key, and the prepayid is simply the order id.
                d.addProperty("sign", sha1(text(d, "appid") + text(d, "noncestr") + orderId + text(d, "timestamp")));
            } else {
                d.addProperty("code_url", page);
                d.addProperty("rule_url", webBase(req));
            }
            return d;
        }
    }

    private Object payPage(TxRequest req) throws TxApiException {
        synchronized (state) {
            JsonObject order = orders.get(req.param("order_id", ""));
            if (order == null) throw new TxApiException(CODE_BAD_PARAMS, "订单不存在");
            JsonObject d = order.deepCopy();
            d.remove("goods");
            return d;
        }
    }

    // ---- bills ----

    private Object log(TxRequest req, String key) throws TxApiException {
        JsonObject me = req.requireUser();
        String category = req.param("category", "all");
        int pageSize = Math.max(1, req.paramInt("pagesize", 20));
        int from = (Math.max(1, req.paramInt("page", 1)) - 1) * pageSize;
        List<JsonObject> list = new ArrayList<>();
        synchronized (state) {
            JsonArray log = array(me, key);
            int seen = 0;
            for (JsonElement e : log) {
                JsonObject line = e.getAsJsonObject();
                long amount = line.get("_amount").getAsLong();
                if ("incr".equals(category) && amount < 0 || "desc".equals(category) && amount > 0) continue;
                if (seen++ >= from && list.size() < pageSize) list.add(state.publicCopy(line));
            }
        }
        return Collections.singletonMap("list", list);
    }

    /** Adds amount to the user's coins (_coin_log) or points (_dot_log) and writes the bill line, newest first. */
    static JsonObject addLog(JsonObject user, String key, String title, String content, long amount, String status) {
        String field = "_coin_log".equals(key) ? "user_coin" : "user_dot";
        user.addProperty(field, String.valueOf(number(user, field) + amount));
        JsonObject line = new JsonObject();
        line.addProperty("title", title);
        line.addProperty("content", content == null ? "" : content);
        line.addProperty("create_time", time(System.currentTimeMillis()));
        line.addProperty("amount", (amount > 0 ? "+" : "") + amount);
        if (status != null) line.addProperty("status", status);
        line.addProperty("_amount", amount);
        line.addProperty("_at", System.currentTimeMillis());
        JsonArray updated = new JsonArray();
        updated.add(line);
        updated.addAll(array(user, key));
        user.add(key, updated);
        return line;
    }

    // ---- points ----

    private Object exchangeIndex(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (state) {
            long now = System.currentTimeMillis();
            String today = day(now);
            long weekStart = now - DAY_MS * 7, lastWeekStart = now - DAY_MS * 14;
            long todayDot = 0, week = 0, lastWeek = 0, total = 0;
            for (JsonElement e : array(me, "_dot_log")) {
                JsonObject line = e.getAsJsonObject();
                long amount = line.get("_amount").getAsLong();
                if (amount <= 0 || "兑换".equals(text(line, "title"))) continue;
                long at = line.get("_at").getAsLong();
                total += amount;
                if (today.equals(day(at))) todayDot += amount;
                if (at >= weekStart) week += amount;
                else if (at >= lastWeekStart) lastWeek += amount;
            }
            JsonObject d = new JsonObject();
            d.addProperty("user_dot", String.valueOf(number(me, "user_dot")));
            d.addProperty("today_dot", String.valueOf(todayDot));
            d.addProperty("week_dot", String.valueOf(week));
            d.addProperty("last_week_dot", String.valueOf(lastWeek));
            d.addProperty("total_dot", String.valueOf(total));
            d.addProperty("explain", "积分来自通话、礼物和私信收益，可兑换金币或提现");
            d.add("list", state.seedArray("exchange_combos"));
            return d;
        }
    }

    private Object exchange(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject combo = find("exchange_combos", "combo_id", req.param("combo_id"));
        if (combo == null) throw new TxApiException(CODE_BAD_PARAMS, "兑换套餐不存在");
        long dot = Long.parseLong(text(combo, "dot")), coin = Long.parseLong(text(combo, "coin"));
        synchronized (state) {
            if (number(me, "user_dot") < dot) throw new TxApiException(CODE_BAD_PARAMS, "积分不足");
            addLog(me, "_dot_log", "兑换", "兑换" + coin + "金币", -dot, null);
            addLog(me, "_coin_log", "积分兑换", dot + "积分", coin, null);
            req.setMessage("兑换成功");
            return balances(me);
        }
    }

    private Object withdrawInfo(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject combo = find("exchange_combos", "combo_id", req.param("combo_id"));
        if (combo == null) {
            throw new TxApiException(CODE_BAD_PARAMS, "提现套餐不存在");
        }
        synchronized (state) {
            JsonObject d = new JsonObject();
            d.addProperty("account", text(me, "_withdraw_account"));
            d.addProperty("name", text(me, "_withdraw_name"));
            d.addProperty("dot", text(combo, "dot"));
            d.addProperty("money", text(combo, "money"));
            return d;
        }
    }

    private Object withdrawCode(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String phone = text(me, "user_phone");
        if (phone.isEmpty()) throw new TxApiException(10007, "请先绑定手机号");
        TxBackend.log("SMS code for " + phone + " (withdraw): " + state.newSmsCode(phone));
        req.setMessage("验证码已发送");
        return null;
    }

    private Object withdraw(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject combo = find("exchange_combos", "combo_id", req.param("combo_id"));
        if (combo == null) throw new TxApiException(CODE_BAD_PARAMS, "提现套餐不存在");
        String account = req.require("account", CODE_BAD_PARAMS, "请输入支付宝账号");
        String name = req.require("name", CODE_BAD_PARAMS, "请输入真实姓名");
        long dot = Long.parseLong(text(combo, "dot"));
        synchronized (state) {
            if (number(me, "user_dot") < dot) throw new TxApiException(CODE_BAD_PARAMS, "积分不足");
            int check = state.useSmsCode(text(me, "user_phone"), req.param("code", ""));
            if (check == CODE_BAD_PARAMS) throw new TxApiException(check, "验证码错误");
            if (check != 0) throw new TxApiException(CODE_CODE_EXPIRED, "验证码已过期，请重新获取");
            me.addProperty("_withdraw_account", account);
            me.addProperty("_withdraw_name", name);
            addLog(me, "_dot_log", "提现", "支付宝 " + account, -dot, "C");
            req.setMessage("提现申请已提交");
            return balances(me);
        }
    }

    // ---- who viewed me ----

    /** Records that viewer opened owner's profile (not one's own): visit count, last visit, user_member_look_count. */
    public static void recordLook(TxState state, JsonObject viewer, JsonObject owner) {
        if (viewer == null || owner == null || viewer == owner) return;
        synchronized (state) {
            JsonObject looks = owner.has("_look_me") ? owner.getAsJsonObject("_look_me") : new JsonObject();
            String viewerId = text(viewer, "user_id");
            JsonObject visit = looks.has(viewerId) ? looks.remove(viewerId).getAsJsonObject() : new JsonObject();
            visit.addProperty("count", (visit.has("count") ? visit.get("count").getAsLong() : 0) + 1);
            visit.addProperty("last", System.currentTimeMillis());
            looks.add(viewerId, visit); // the newest visit goes last
            owner.add("_look_me", looks);
            owner.addProperty("user_member_look_count", String.valueOf(looks.size()));
        }
    }

    private Object lookMe(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        int pageSize = Math.max(1, req.paramInt("pagesize", 10));
        int from = (Math.max(1, req.paramInt("page", 1)) - 1) * pageSize;
        synchronized (state) {
            List<Map.Entry<String, JsonElement>> visits = new ArrayList<>(
                    me.has("_look_me") ? me.getAsJsonObject("_look_me").entrySet() : Collections.emptySet());
            Collections.reverse(visits);
            JsonArray list = new JsonArray();
            for (int i = from; i < visits.size() && i < from + pageSize; i++) {
                JsonObject viewer = state.user(visits.get(i).getKey());
                if (viewer == null) continue;
                JsonObject row = state.publicCopy(viewer);
                JsonObject visit = visits.get(i).getValue().getAsJsonObject();
                row.addProperty("user_member_look_number", visit.get("count").getAsString());
                row.addProperty("last_visit_time", time(visit.get("last").getAsLong()));
                list.add(row);
            }
            JsonObject d = new JsonObject();
            d.add("list", list);
            d.addProperty("look_number", String.valueOf(visits.size()));
            return d;
        }
    }

    // ---- helpers ----

    private JsonObject models() {
        JsonObject d = new JsonObject();
        d.addProperty("alipay_model", text(payModels.getOrDefault("zfb", new JsonObject()), "model"));
        d.addProperty("wechat_model", text(payModels.getOrDefault("wx", new JsonObject()), "model"));
        return d;
    }

    private JsonObject find(String seedKey, String idKey, String id) {
        if (id == null) return null;
        for (JsonElement e : state.seedArray(seedKey)) {
            if (id.equals(text(e.getAsJsonObject(), idKey))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject balances(JsonObject user) {
        JsonObject d = new JsonObject();
        d.addProperty("user_dot", String.valueOf(number(user, "user_dot")));
        d.addProperty("user_coin", String.valueOf(number(user, "user_coin")));
        return d;
    }

    private static String notice(String type, String msg, String userId, String subType) {
        JsonObject data = new JsonObject();
        data.addProperty("user_id", userId);
        if (subType != null) data.addProperty("type", subType);
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o.toString();
    }

    /** The address the app reached this server at (its web base too). */
    private static String webBase(TxRequest req) {
        return "http://" + req.header("Host");
    }

    static long coins(JsonObject user) {
        return number(user, "user_coin");
    }

    static long number(JsonObject user, String key) {
        try {
            return (long) Double.parseDouble(text(user, key).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String text(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonArray array(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(ms));
    }

    private static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(ms));
    }

    private static String sha1(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
