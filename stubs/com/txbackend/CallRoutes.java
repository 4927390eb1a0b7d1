/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): 1-to-1 calls, their
 * per-minute billing, the call list, the price settings and the fast-match queue.
 *
 * Calls. The man pays (the caller when both or neither are men) the woman's price per minute
 * (the callee's price when neither is a woman); prices and open switches are the user's
 * user_video_price / user_voice_price / user_open_video / user_open_voice (women default to
 * 20 / 10 coins, men to free). Placing a call (/user/call/videoCall|voiceCall, or the
 * ...InviteCall forms by which a woman asks a man to call) checks, in order: the callee takes
 * that kind of call (10004), the pair's intimacy reaches the callee's minimum (10015, m = the
 * minimum; MIN_INTIMACY_MALE for a man, none for a woman), a woman who calls is real-person
 * certified (10013) and has a voice intro (10014), and the payer's coins cover one minute
 * (10009). The call is then ringing and the callee gets the IM "video_sender"/"voice_sender"
 * with the call (TxCallUserEnterBean) as data. The callee answers (/user/user/callAnswer: the
 * caller gets "call_answer") or refuses (/user/user/matchingDecline: "matching_decline"); the
 * caller then starts it (/user/user/startVideoCall|startVoiceCall: both get "start_timing",
 * the first minute is charged). Each started minute is charged when anything touches the call
 * (heartbeat, /user/user/monitorCallNormal, hang-up): the payer loses the price, the earner
 * gains it as user_dot, the pair's intimacy grows by it; the payer gets "deduction_success"
 * with the new balance, "balance_Lack_one_min" when less than a minute is left, and when the
 * next minute can't be paid the call ends with "balance_Lack" to both (a voice call's names
 * begin with "voice_", as its screen reads them). /user/user/noAnswer
 * hangs up: a ringing call is cancelled ("matching_answer" to the callee, a missed call), a
 * running one ends ("video_kill" to the other side). /user/call/pageHeartBeat answers
 * status "Y" while the call is ringing or running.
 *
 * Call list (/user/call/callList, category all|miss): the newest call with each other user;
 * /user/call/deleteUserCall clears the user's list (the calls stay for the other side).
 *
 * Rating: after a call that ran, each side may rate it once (/user/call/callScore, score 1-5
 * and labels from /user/call/getCallScoreLabel: praise for 4-5 stars, complaints below).
 *
 * Fast match (/live/rob_chat/...): matching puts the user in the voice or video queue
 * (enter_id); the queue heartbeat keeps the place (QUEUE_TTL_MS); a woman grabs a waiting man
 * (robChat), which makes a running-to-be call (both get "rob_chat_matching", the man pays).
 * A man needs coins for a minute of the match price (10009), a woman real-person (10013).
 * A man who starts a video match is also pushed to every free, certified woman with grab-chat on
 * (user_rob_chat_switch, SettingRoutes.robChat): the IM "video_invitation" with a delivery_id; a woman who takes it
 * (matching with delivery_id) is matched with him at once as a ringing match call he pays for
 * (both get "user_video_matching"); 10004 when he has gone.
 *
 * Video popup: a man on the main screen (its heartbeat, HomeRoutes) for VIDEO_POPUP_IDLE_MS with
 * no call or match is offered a woman's cover video to call (IM "video_popup"); one offer at a
 * time, the next VIDEO_POPUP_INTERVAL_MS after it was closed (/user/call/closeVideoPopup) or
 * called on (call_in_type "video_popup").
 *
 * Moderation of video calls: see faceNotSeen (IM "user_video_check") and violation
 * ("user_violation", "user_violation_close").
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.LongSupplier;

public final class CallRoutes {
    static final int CODE_BAD_PARAMS = 10004;
    static final int CODE_COIN_LACK = 10009;
    static final int CODE_NEED_REAL_PERSON = 10013;
    static final int CODE_NEED_VOICE_INTRO = 10014;
    static final int CODE_INTIMACY_LACK = 10015;
    /** Intimacy a man must share with a caller before he can be called. */
    static final int MIN_INTIMACY_MALE = 10;
    static final String DEFAULT_FEMALE_VIDEO_PRICE = "20";
    static final String DEFAULT_FEMALE_VOICE_PRICE = "10";
    /** Invitations a woman may send a day, per kind. */
    static final int INVITE_FREQUENCY = 3;
    /** Price per minute of a fast-match call, by category. */
    static final int MATCH_VIDEO_PRICE = 20;
    static final int MATCH_VOICE_PRICE = 10;
    /** Seconds a pushed match invitation shows, and seconds the match waits once taken. */
    static final int DELIVERY_SHOW_SECONDS = 60;
    static final int DELIVERY_ANSWER_SECONDS = 60;
    /** A man online this long is offered a video popup; the next comes this long after one closed. */
    static final long VIDEO_POPUP_IDLE_MS = 60_000;
    static final long VIDEO_POPUP_INTERVAL_MS = 10 * 60_000;
    /** A queue place without a heartbeat for this long is dropped. */
    static final long QUEUE_TTL_MS = 30_000;

    /** Price options of the charge settings: category -> {charge_id, coin, charm level}. */
    private static final Map<String, String[][]> CHARGE_OPTIONS = new LinkedHashMap<>();

    static {
        CHARGE_OPTIONS.put("news", new String[][]{{"n1", "0", "0"}, {"n2", "10", "0"}, {"n3", "20", "1"}, {"n4", "30", "2"}});
        CHARGE_OPTIONS.put("voice", new String[][]{{"a1", "10", "0"}, {"a2", "20", "1"}, {"a3", "30", "2"}, {"a4", "50", "3"}});
        CHARGE_OPTIONS.put("video", new String[][]{{"v1", "20", "0"}, {"v2", "40", "1"}, {"v3", "60", "2"}, {"v4", "100", "3"}});
        CHARGE_OPTIONS.put("appointment", new String[][]{{"p1", "0", "0"}, {"p2", "50", "2"}, {"p3", "100", "3"}});
    }

    private static final Map<TxState, CallRoutes> INSTANCES = Collections.synchronizedMap(new WeakHashMap<>());

    private final TxState state;
    /** Calls by match_call_id, oldest first. */
    private final Map<String, JsonObject> calls = new LinkedHashMap<>();
    /** "a|b" (ids sorted) -> intimacy. */
    private final Map<String, Integer> intimacy = new HashMap<>();
    /** enter_id -> {user_id, category, beat}. */
    private final Map<String, JsonObject> queue = new LinkedHashMap<>();
    /** delivery_id -> {enter_id (the man's queue place), user_id (the woman offered it)}. */
    private final Map<String, JsonObject> deliveries = new HashMap<>();
    private long nextDeliveryId = 1;
    /** user_id -> video popup {since (his first heartbeat, ms), offered (woman id, "" none), closed_ms}. */
    private final Map<String, JsonObject> popups = new HashMap<>();
    /** user_id|category|day -> invitations sent. */
    private final Map<String, Integer> invites = new HashMap<>();
    private long nextCallId = 1;
    private long nextEnterId = 1;
    /** The clock billing reads (tests may move it). */
    public LongSupplier clock = System::currentTimeMillis;

    private CallRoutes(TxState state) {
        this.state = state;
    }

    /** The call routes serving the backend's state. */
    public static CallRoutes of(TxBackend backend) {
        return INSTANCES.get(backend.state());
    }

    static void register(TxBackend backend) {
        CallRoutes r = new CallRoutes(backend.state());
        INSTANCES.put(backend.state(), r);
        backend.route("/user/call/checkVideo", r::checkVideo);
        backend.route("/user/call/videoCall", req -> r.place(req, true, false));
        backend.route("/user/call/voiceCall", req -> r.place(req, false, false));
        backend.route("/user/call/videoInviteCall", req -> r.place(req, true, true));
        backend.route("/user/call/voiceInviteCall", req -> r.place(req, false, true));
        backend.route("/user/user/callAnswer", r::answer);
        backend.route("/user/user/matchingDecline", r::decline);
        backend.route("/user/user/startVideoCall", r::start);
        backend.route("/user/user/startVoiceCall", r::start);
        backend.route("/user/user/monitorCallNormal", r::monitor);
        backend.route("/user/user/noAnswer", r::hangup);
        backend.route("/user/call/pageHeartBeat", r::heartBeat);
        backend.route("/user/call/getUserIntimacy", r::userIntimacy);
        backend.route("/user/call/callList", r::callList);
        backend.route("/user/call/deleteUserCall", r::deleteCalls);
        backend.route("/user/call/getCallScoreLabel", r::scoreLabels);
        backend.route("/user/call/callScore", r::score);
        backend.route("/user/profile/chargeList", r::chargeList);
        backend.route("/user/profile/chargeSetList", r::chargeSetList);
        backend.route("/user/profile/chargeSet", r::chargeSet);
        backend.route("/live/rob_chat/waiting", r::matchWaiting);
        backend.route("/live/rob_chat/matching", r::matching);
        backend.route("/live/rob_chat/exit", r::matchExit);
        backend.route("/live/rob_chat/robChatList", r::robList);
        backend.route("/live/rob_chat/robChat", r::robChat);
        backend.route("/user/call/closeVideoPopup", r::closeVideoPopup);
    }

    /** A copy of the call record (status: ringing, answered, talking, ended, refused, cancelled). */
    public synchronized JsonObject call(String callId) {
        JsonObject c = calls.get(callId);
        return c == null ? null : c.deepCopy();
    }

    /** The newest call between the two users, or null. */
    public synchronized JsonObject lastCall(String callerId, String calleeId) {
        JsonObject found = null;
        for (JsonObject c : calls.values()) {
            if (callerId.equals(text(c, "caller")) && calleeId.equals(text(c, "callee"))) found = c;
        }
        return found == null ? null : found.deepCopy();
    }

    public synchronized int intimacy(String a, String b) {
        return intimacy.getOrDefault(pair(a, b), 0);
    }

    public synchronized void addIntimacy(String a, String b, int value) {
        intimacy.merge(pair(a, b), value, Integer::sum);
    }

    // ---- placing a call ----

    private Object checkVideo(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject other = requireOther(req);
        String meId = text(me, "user_id");
        String otherId = text(other, "user_id");
        JsonObject d = new JsonObject();
        synchronized (this) {
            int min = minIntimacy(other);
            d.addProperty("intimacy_flg", intimacy(meId, otherId) >= min ? "Y" : "N");
            d.addProperty("min_intimacy", String.valueOf(min));
            d.addProperty("invite_called_count", invites.getOrDefault(inviteKey(meId, "video"), 0));
            d.addProperty("invite_voice_called_count", invites.getOrDefault(inviteKey(meId, "voice"), 0));
        }
        d.addProperty("user_open_video", open(other, "video"));
        d.addProperty("user_open_voice", open(other, "voice"));
        d.addProperty("user_video_price", price(other, "video"));
        d.addProperty("user_voice_price", price(other, "voice"));
        d.addProperty("user_free_private_video_reel_number", 0);
        d.addProperty("invite_call_frequency", INVITE_FREQUENCY);
        d.addProperty("invite_voice_call_frequency", INVITE_FREQUENCY);
        return d;
    }

    private Object place(TxRequest req, boolean video, boolean invite) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject other = requireOther(req);
        String category = video ? "video" : "voice";
        String meId = text(me, "user_id");
        String otherId = text(other, "user_id");
        if (meId.equals(otherId)) throw new TxApiException(CODE_BAD_PARAMS, "不能呼叫自己");
        synchronized (this) {
            if (busy(meId) || busy(otherId)) throw new TxApiException(CODE_BAD_PARAMS, "对方正在通话中，请稍后再试");
            JsonObject earner = payer(me, other) == me ? other : me;
            if (!"Y".equals(open(earner, category))) {
                throw new TxApiException(CODE_BAD_PARAMS, video ? "对方已关闭视频通话" : "对方已关闭语音通话");
            }
            int min = invite ? 0 : minIntimacy(other);
            if (intimacy(meId, otherId) < min) throw new TxApiException(CODE_INTIMACY_LACK, String.valueOf(min));
            if ("female".equals(text(me, "user_gender"))) {
                if (!"Y".equals(text(me, "user_real_certification_flg"))) {
                    throw new TxApiException(CODE_NEED_REAL_PERSON, "请先完成真人认证");
                }
                if (text(me, "user_voice_intro").isEmpty()) throw new TxApiException(CODE_NEED_VOICE_INTRO, "请先录制语音介绍");
            }
            JsonObject payer = payer(me, other);
            int price = toInt(price(earner, category));
            if (payer == me && coins(me) < price) throw new TxApiException(CODE_COIN_LACK, "金币不足，请充值");
            if (invite) {
                String key = inviteKey(meId, category);
                int sent = invites.getOrDefault(key, 0);
                if (sent >= INVITE_FREQUENCY) throw new TxApiException(CODE_BAD_PARAMS, "今日邀请次数已用完");
                invites.put(key, sent + 1);
            }
            JsonObject call = newCall(me, other, payer, category, price, false);
            call.addProperty("call_in_type", req.param("call_in_type", "private"));
            if ("video_popup".equals(text(call, "call_in_type"))) closePopup(meId);
            JsonObject bean = bean(call);
            ImRoutes.sendSystemCustom(state, otherId, im(video ? "video_sender" : "voice_sender",
                    text(me, "user_nickname") + (video ? "邀请你视频通话" : "邀请你语音通话"), bean));
            req.setMessage("呼叫成功");
            return bean;
        }
    }

    /** Makes a ringing call record. */
    private JsonObject newCall(JsonObject caller, JsonObject callee, JsonObject payer, String category, int price, boolean match) {
        JsonObject call = new JsonObject();
        call.addProperty("match_call_id", String.valueOf(nextCallId++));
        call.addProperty("category", category);
        call.addProperty("caller", text(caller, "user_id"));
        call.addProperty("callee", text(callee, "user_id"));
        call.addProperty("payer", text(payer, "user_id"));
        call.addProperty("earner", text(payer == caller ? callee : caller, "user_id"));
        call.addProperty("price", price);
        call.addProperty("status", "ringing");
        call.addProperty("is_match", match);
        call.addProperty("created_ms", clock.getAsLong());
        call.addProperty("start_ms", 0L);
        call.addProperty("end_ms", 0L);
        call.addProperty("charged_minutes", 0);
        call.addProperty("charged_coins", 0);
        calls.put(text(call, "match_call_id"), call);
        return call;
    }

    // ---- the call's course ----

    private Object answer(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (this) {
            JsonObject call = requireCall(req);
            if (!text(call, "callee").equals(text(me, "user_id"))) throw new TxApiException(CODE_BAD_PARAMS, "不是你的来电");
            if (!"ringing".equals(text(call, "status"))) throw new TxApiException(CODE_BAD_PARAMS, "通话已结束");
            JsonObject payer = state.user(text(call, "payer"));
            boolean adequate = coins(payer) >= call.get("price").getAsInt();
            if (!adequate) {
                end(call, "ended");
                ImRoutes.sendSystemCustom(state, text(call, "caller"), im(charge(call) + "balance_Lack", "余额不足，自动挂断", bean(call)));
            } else {
                call.addProperty("status", "answered");
                ImRoutes.sendSystemCustom(state, text(call, "caller"), im("call_answer", "对方已接听", bean(call)));
                HomeRoutes.tv(state, "video_voice_call", state.user(text(call, "caller")), Collections.singletonList(me), null);
            }
            return startInfo(call, adequate);
        }
    }

    private Object decline(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (this) {
            JsonObject call = requireCall(req);
            if (!text(call, "callee").equals(text(me, "user_id"))) throw new TxApiException(CODE_BAD_PARAMS, "不是你的来电");
            if (!"ringing".equals(text(call, "status"))) throw new TxApiException(CODE_BAD_PARAMS, "通话已结束");
            end(call, "refused");
            ImRoutes.sendSystemCustom(state, text(call, "caller"), im("matching_decline", "对方已拒绝", bean(call)));
            req.setMessage("已拒绝");
            return null;
        }
    }

    private Object start(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (this) {
            JsonObject call = requireCall(req);
            String meId = text(me, "user_id");
            if (!meId.equals(text(call, "caller")) && !meId.equals(text(call, "callee"))) {
                throw new TxApiException(CODE_BAD_PARAMS, "不是你的通话");
            }
            String status = text(call, "status");
            if ("talking".equals(status)) return startInfo(call, true);
            if (!"answered".equals(status)) throw new TxApiException(CODE_BAD_PARAMS, "通话已结束");
            call.addProperty("status", "talking");
            call.addProperty("start_ms", clock.getAsLong());
            settle(call);
            if (!"talking".equals(text(call, "status"))) throw new TxApiException(CODE_COIN_LACK, "金币不足，请充值");
            JsonObject bean = bean(call);
            bean.addProperty("call_user_score", "N");
            bean.addProperty("answer_user_score", "N");
            String json = im("start_timing", "开始计时", bean);
            ImRoutes.sendSystemCustom(state, text(call, "caller"), json);
            ImRoutes.sendSystemCustom(state, text(call, "callee"), json);
            return startInfo(call, true);
        }
    }

    private Object monitor(TxRequest req) throws TxApiException {
        req.requireUser();
        synchronized (this) {
            JsonObject call = requireCall(req);
            settle(call);
            JsonObject d = new JsonObject();
            d.addProperty("call", "talking".equals(text(call, "status")) ? "Y" : "N");
            d.addProperty("duration", String.valueOf(duration(call)));
            return d;
        }
    }

    private Object hangup(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (this) {
            JsonObject call = requireCall(req);
            String meId = text(me, "user_id");
            boolean caller = meId.equals(text(call, "caller"));
            if (!caller && !meId.equals(text(call, "callee"))) throw new TxApiException(CODE_BAD_PARAMS, "不是你的通话");
            String other = caller ? text(call, "callee") : text(call, "caller");
            String status = text(call, "status");
            if ("ringing".equals(status) || "answered".equals(status)) {
                end(call, caller ? "cancelled" : "refused");
                ImRoutes.sendSystemCustom(state, other, im(caller ? "matching_answer" : "matching_decline",
                        caller ? "对方已取消" : "对方已拒绝", bean(call)));
            } else if ("talking".equals(status)) {
                settle(call);
                if ("talking".equals(text(call, "status"))) {
                    end(call, "ended");
                    ImRoutes.sendSystemCustom(state, other, im("video_kill", "对方已挂断", bean(call)));
                }
            }
            req.setMessage("已挂断");
            return null;
        }
    }

    private Object heartBeat(TxRequest req) throws TxApiException {
        req.requireUser();
        String category = req.param("category", "call");
        synchronized (this) {
            if (category.endsWith("_rob_chat")) {
                JsonObject place = queue.get(req.param("enter_id", ""));
                if (place != null) place.addProperty("beat", clock.getAsLong());
                return null;
            }
            JsonObject call = requireCall(req);
            settle(call);
            String status = text(call, "status");
            boolean alive = "ringing".equals(status) || "answered".equals(status) || "talking".equals(status);
            return Collections.singletonMap("status", alive ? "Y" : "N");
        }
    }

    private Object userIntimacy(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject other = requireOther(req);
        return Collections.singletonMap("intimacy", intimacy(text(me, "user_id"), text(other, "user_id")));
    }

    /**
     * Charges every started minute not yet charged; ends the call when the payer can't pay one.
     * Called with this locked, on a talking call.
     */
    private void settle(JsonObject call) {
        if (!"talking".equals(text(call, "status"))) return;
        int price = call.get("price").getAsInt();
        long due = duration(call) / 60 + 1;
        JsonObject payer = state.user(text(call, "payer"));
        JsonObject earner = state.user(text(call, "earner"));
        boolean charged = false;
        while (call.get("charged_minutes").getAsInt() < due) {
            if (coins(payer) < price) {
                end(call, "ended");
                String json = im(charge(call) + "balance_Lack", "余额不足，自动挂断", bean(call));
                ImRoutes.sendSystemCustom(state, text(call, "caller"), json);
                ImRoutes.sendSystemCustom(state, text(call, "callee"), json);
                return;
            }
            synchronized (state) {
                String title = "voice".equals(text(call, "category")) ? "语音通话" : "视频通话";
                if (price > 0) {
                    RechargeRoutes.addLog(payer, "_coin_log", title, text(earner, "user_nickname"), -price, null);
                    RechargeRoutes.addLog(earner, "_dot_log", title, text(payer, "user_nickname"), price, null);
                }
                // Wealth and charm points of the levels (ProfileRoutes): coins spent and received.
                payer.addProperty("user_rich_exp", String.valueOf(toInt(text(payer, "user_rich_exp")) + price));
                earner.addProperty("user_charm_exp", String.valueOf(toInt(text(earner, "user_charm_exp")) + price));
            }
            call.addProperty("charged_minutes", call.get("charged_minutes").getAsInt() + 1);
            call.addProperty("charged_coins", call.get("charged_coins").getAsInt() + price);
            addIntimacy(text(payer, "user_id"), text(earner, "user_id"), price);
            charged = true;
        }
        if (charged && price > 0) {
            JsonObject bean = bean(call);
            bean.addProperty("user_coin", String.valueOf(coins(payer)));
            ImRoutes.sendSystemCustom(state, text(payer, "user_id"), im(charge(call) + "deduction_success", "扣费成功", bean));
            if (coins(payer) < price) {
                String json = im(charge(call) + "balance_Lack_one_min", "余额不足1分钟", bean(call));
                ImRoutes.sendSystemCustom(state, text(call, "caller"), json);
                ImRoutes.sendSystemCustom(state, text(call, "callee"), json);
            }
        }
    }

    /** The prefix of the call's charge event names: "voice_" for a voice call, none for video. */
    private static String charge(JsonObject call) {
        return "voice".equals(text(call, "category")) ? "voice_" : "";
    }

    private void end(JsonObject call, String status) {
        call.addProperty("status", status);
        call.addProperty("end_ms", clock.getAsLong());
    }

    /** Seconds the call has run (0 before it starts). */
    private long duration(JsonObject call) {
        long start = call.get("start_ms").getAsLong();
        if (start == 0) return 0;
        long end = call.get("end_ms").getAsLong();
        return Math.max(0, ((end == 0 ? clock.getAsLong() : end) - start) / 1000);
    }

    private boolean busy(String userId) {
        for (JsonObject c : calls.values()) {
            String s = text(c, "status");
            boolean live = "ringing".equals(s) || "answered".equals(s) || "talking".equals(s);
            if (live && (userId.equals(text(c, "caller")) || userId.equals(text(c, "callee")))) {
                // A ringing call nobody answered for a minute has been missed.
                if ("ringing".equals(s) && clock.getAsLong() - c.get("created_ms").getAsLong() > 60_000) {
                    end(c, "cancelled");
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    private static JsonObject startInfo(JsonObject call, boolean adequate) {
        JsonObject info = new JsonObject();
        info.addProperty("deduction", call.get("price").getAsInt() > 0 ? "Y" : "N");
        info.addProperty("adequate", adequate ? "Y" : "N");
        info.addProperty("pay_user_id", text(call, "payer"));
        JsonObject d = new JsonObject();
        d.add("info", info);
        return d;
    }

    // ---- call list ----

    private Object callList(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String meId = text(me, "user_id");
        boolean missed = "miss".equals(req.param("category", "all"));
        int pageSize = Math.max(1, req.paramInt("pagesize", 20));
        int from = (Math.max(1, req.paramInt("page", 1)) - 1) * pageSize;
        // The newest call with each other user, newest first.
        Map<String, JsonObject> byPeer = new LinkedHashMap<>();
        synchronized (this) {
            List<JsonObject> all = new ArrayList<>(calls.values());
            Collections.reverse(all);
            for (JsonObject c : all) {
                boolean out = meId.equals(text(c, "caller"));
                if (!out && !meId.equals(text(c, "callee"))) continue;
                if (c.has("cleared_" + meId)) continue;
                if (missed && (out || !"cancelled".equals(text(c, "status")))) continue;
                byPeer.putIfAbsent(out ? text(c, "callee") : text(c, "caller"), c);
            }
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        List<JsonObject> list = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, JsonObject> e : byPeer.entrySet()) {
            if (i++ < from || list.size() >= pageSize) continue;
            JsonObject peer = state.user(e.getKey());
            JsonObject c = e.getValue();
            if (peer == null) continue;
            boolean out = meId.equals(text(c, "caller"));
            JsonObject row = new JsonObject();
            row.addProperty("user_id", e.getKey());
            row.addProperty("user_avatar", text(peer, "user_avatar"));
            row.addProperty("user_nickname", text(peer, "user_nickname"));
            row.addProperty("online", "N");
            row.addProperty("user_call_dialog_type", text(c, "category"));
            row.addProperty("user_call_dialog_update_time", format.format(new Date(c.get("created_ms").getAsLong())));
            row.addProperty("user_call_dialog_call_note", note(c, out));
            row.addProperty("user_call_dialog_remark", out ? "呼出" : "呼入");
            list.add(row);
        }
        return Collections.singletonMap("list", list);
    }

    private Object deleteCalls(TxRequest req) throws TxApiException {
        String meId = text(req.requireUser(), "user_id");
        synchronized (this) {
            for (JsonObject c : calls.values()) {
                if (meId.equals(text(c, "caller")) || meId.equals(text(c, "callee"))) c.addProperty("cleared_" + meId, true);
            }
        }
        req.setMessage("已清空");
        return null;
    }

    private String note(JsonObject c, boolean out) {
        switch (text(c, "status")) {
            case "refused":
                return out ? "对方已拒绝" : "已拒绝";
            case "cancelled":
                return out ? "已取消" : "未接来电";
            case "ended":
                long s = duration(c);
                return String.format(Locale.ROOT, "通话时长 %02d:%02d", s / 60, s % 60);
            default:
                return "通话中";
        }
    }

    // ---- rating ----

    private static final String[][] GOOD_LABELS = {{"1", "声音好听"}, {"2", "颜值很高"}, {"3", "聊得开心"}, {"4", "很有礼貌"}};
    private static final String[][] BAD_LABELS = {{"11", "态度冷淡"}, {"12", "画面不清晰"}, {"13", "不说话"}, {"14", "言语不当"}};

    private Object scoreLabels(TxRequest req) throws TxApiException {
        req.requireUser();
        int score = req.paramInt("score", 5);
        List<JsonObject> list = new ArrayList<>();
        for (String[] l : score >= 4 ? GOOD_LABELS : BAD_LABELS) {
            JsonObject row = new JsonObject();
            row.addProperty("label_id", l[0]);
            row.addProperty("label_name", l[1]);
            list.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("list", new com.google.gson.Gson().toJsonTree(list));
        d.addProperty("reward_hint", "");
        return d;
    }

    private Object score(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        int score = req.paramInt("score", 0);
        if (score < 1 || score > 5) throw new TxApiException(CODE_BAD_PARAMS, "请选择评分");
        synchronized (this) {
            JsonObject call = requireCall(req);
            String meId = text(me, "user_id");
            String key = meId.equals(text(call, "caller")) ? "caller_score" : meId.equals(text(call, "callee")) ? "callee_score" : null;
            if (key == null) throw new TxApiException(CODE_BAD_PARAMS, "不是你的通话");
            if (call.get("start_ms").getAsLong() == 0) throw new TxApiException(CODE_BAD_PARAMS, "通话未接通，无法评价");
            if (call.has(key)) throw new TxApiException(CODE_BAD_PARAMS, "已经评价过了");
            call.addProperty(key, score);
            call.addProperty(key.replace("score", "labels"), req.param("label_ids", ""));
        }
        req.setMessage("评价成功");
        return null;
    }

    // ---- price settings ----

    private Object chargeList(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject d = new JsonObject();
        d.addProperty("user_open_voice", open(me, "voice"));
        d.addProperty("user_open_video", open(me, "video"));
        d.addProperty("user_appointment_open", text(me, "user_appointment_open").isEmpty() ? "N" : text(me, "user_appointment_open"));
        JsonArray hint = new JsonArray();
        hint.add("魅力等级越高，可设置的价格越高");
        hint.add("关闭后对方将无法向你发起该类通话");
        d.add("hint", hint);
        d.addProperty("user_message_price", text(me, "user_message_price").isEmpty() ? "0" : text(me, "user_message_price"));
        d.addProperty("user_video_price", price(me, "video"));
        d.addProperty("user_voice_price", price(me, "voice"));
        d.addProperty("user_appointment_price", text(me, "user_appointment_price").isEmpty() ? "0" : text(me, "user_appointment_price"));
        d.addProperty("open_appointment_price", "Y");
        d.addProperty("user_settled", "Y");
        return d;
    }

    private Object chargeSetList(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String[][] options = options(req.param("category", ""));
        List<JsonObject> list = new ArrayList<>();
        for (String[] o : options) {
            JsonObject row = new JsonObject();
            row.addProperty("charge_id", o[0]);
            row.addProperty("coin", o[1]);
            row.addProperty("charm_level", Integer.parseInt(o[2]));
            list.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("list", new com.google.gson.Gson().toJsonTree(list));
        d.addProperty("user_charm_level", toInt(text(me, "user_charm_level")));
        return d;
    }

    private Object chargeSet(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String category = req.param("category", "");
        String[][] options = options(category);
        String field = field(category);
        String open = req.param("open");
        synchronized (state) {
            if (open != null && !open.isEmpty()) {
                if (!"Y".equals(open) && !"N".equals(open)) throw new TxApiException(CODE_BAD_PARAMS, "参数错误");
                String openField = "appointment".equals(category) ? "user_appointment_open" : "user_open_" + category;
                if ("news".equals(category)) throw new TxApiException(CODE_BAD_PARAMS, "消息不能关闭");
                me.addProperty(openField, open);
                req.setMessage("Y".equals(open) ? "已开启" : "已关闭");
                return null;
            }
            String chargeId = req.require("charge_id", CODE_BAD_PARAMS, "请选择价格");
            for (String[] o : options) {
                if (!o[0].equals(chargeId)) continue;
                if (toInt(text(me, "user_charm_level")) < Integer.parseInt(o[2])) {
                    throw new TxApiException(CODE_BAD_PARAMS, "魅力等级达到" + o[2] + "级才能设置该价格");
                }
                me.addProperty(field, o[1]);
                req.setMessage("设置成功");
                return null;
            }
        }
        throw new TxApiException(CODE_BAD_PARAMS, "价格不存在");
    }

    private static String[][] options(String category) throws TxApiException {
        String[][] options = CHARGE_OPTIONS.get(category);
        if (options == null) throw new TxApiException(CODE_BAD_PARAMS, "类型错误");
        return options;
    }

    private static String field(String category) {
        switch (category) {
            case "news": return "user_message_price";
            case "appointment": return "user_appointment_price";
            default: return "user_" + category + "_price";
        }
    }

    // ---- fast match ----

    private Object matchWaiting(TxRequest req) throws TxApiException {
        req.requireUser();
        String category = matchCategory(req);
        JsonObject d = new JsonObject();
        d.addProperty("coin", String.valueOf("video".equals(category) ? MATCH_VIDEO_PRICE : MATCH_VOICE_PRICE));
        JsonArray avatars = new JsonArray();
        int count = 0;
        synchronized (this) {
            for (JsonObject place : liveQueue()) {
                if (!category.equals(text(place, "category"))) continue;
                count++;
                JsonObject u = state.user(text(place, "user_id"));
                if (u != null) avatars.add(text(u, "user_avatar"));
            }
        }
        d.addProperty("user_count", count);
        d.addProperty("user_free_speed_call_number", 0);
        d.addProperty("matching_waiting_time", 60);
        d.add("carousel", new JsonArray());
        d.add("matchlist", avatars);
        return d;
    }

    private Object matching(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String category = matchCategory(req);
        int price = "video".equals(category) ? MATCH_VIDEO_PRICE : MATCH_VOICE_PRICE;
        if ("female".equals(text(me, "user_gender"))) {
            if (!"Y".equals(text(me, "user_real_certification_flg"))) throw new TxApiException(CODE_NEED_REAL_PERSON, "请先完成真人认证");
        } else if (coins(me) < price) {
            throw new TxApiException(CODE_COIN_LACK, "金币不足，请充值");
        }
        synchronized (this) {
            String deliveryId = req.param("delivery_id", "");
            if (!deliveryId.isEmpty()) return acceptDelivery(me, deliveryId);
            queue.values().removeIf(p -> text(p, "user_id").equals(text(me, "user_id")));
            String enterId = String.valueOf(nextEnterId++);
            JsonObject place = new JsonObject();
            place.addProperty("enter_id", enterId);
            place.addProperty("user_id", text(me, "user_id"));
            place.addProperty("category", category);
            place.addProperty("beat", clock.getAsLong());
            queue.put(enterId, place);
            if ("video".equals(category) && !"female".equals(text(me, "user_gender"))) deliver(place);
            return Collections.singletonMap("enter_id", enterId);
        }
    }

    /**
     * A man waiting for a video match is offered to every woman who has grab-chat on, is
     * real-person certified and is free: each gets the IM "video_invitation" with its delivery.
     */
    private void deliver(JsonObject place) {
        for (JsonObject woman : state.users()) {
            String womanId = text(woman, "user_id");
            if (!"female".equals(text(woman, "user_gender")) || !"Y".equals(SettingRoutes.robChat(woman))
                    || !"Y".equals(text(woman, "user_real_certification_flg")) || busy(womanId)) continue;
            JsonObject delivery = new JsonObject();
            delivery.addProperty("delivery_id", String.valueOf(nextDeliveryId++));
            delivery.addProperty("enter_id", text(place, "enter_id"));
            delivery.addProperty("user_id", womanId);
            deliveries.put(text(delivery, "delivery_id"), delivery);
            JsonObject data = new JsonObject();
            data.addProperty("delivery_id", text(delivery, "delivery_id"));
            data.addProperty("delivery_video_show_time", DELIVERY_SHOW_SECONDS);
            data.addProperty("answer_show_time", DELIVERY_ANSWER_SECONDS);
            ImRoutes.sendSystemCustom(state, womanId, im("video_invitation", "有人邀请你视频通话", data));
        }
    }

    /**
     * A woman takes a delivered invitation: the man who waits is matched with her at once as a
     * match call he pays for; both get "user_video_matching" and her phone rings.
     */
    private Object acceptDelivery(JsonObject me, String deliveryId) throws TxApiException {
        JsonObject delivery = deliveries.remove(deliveryId);
        if (delivery == null || !text(delivery, "user_id").equals(text(me, "user_id"))) {
            throw new TxApiException(CODE_BAD_PARAMS, "邀请已失效");
        }
        liveQueue();
        JsonObject place = queue.get(text(delivery, "enter_id"));
        JsonObject man = place == null ? null : state.user(text(place, "user_id"));
        if (man == null || busy(text(man, "user_id")) || busy(text(me, "user_id"))) {
            throw new TxApiException(CODE_BAD_PARAMS, "对方已离开");
        }
        queue.remove(text(place, "enter_id"));
        deliveries.values().removeIf(d -> text(d, "enter_id").equals(text(place, "enter_id")));
        JsonObject call = newCall(man, me, man, "video", MATCH_VIDEO_PRICE, true);
        String json = im("user_video_matching", "匹配成功", bean(call));
        ImRoutes.sendSystemCustom(state, text(man, "user_id"), json);
        ImRoutes.sendSystemCustom(state, text(me, "user_id"), json);
        return Collections.singletonMap("enter_id", text(place, "enter_id"));
    }

    private Object matchExit(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (this) {
            JsonObject place = queue.get(req.param("enter_id", ""));
            if (place != null && text(place, "user_id").equals(text(me, "user_id"))) queue.remove(text(place, "enter_id"));
        }
        req.setMessage("已退出匹配");
        return null;
    }

    private Object robList(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        List<JsonObject> list = new ArrayList<>();
        synchronized (this) {
            for (JsonObject place : liveQueue()) {
                JsonObject u = state.user(text(place, "user_id"));
                if (u == null || text(u, "user_id").equals(text(me, "user_id"))) continue;
                JsonObject row = new JsonObject();
                row.addProperty("user_id", text(u, "user_id"));
                row.addProperty("enter_id", text(place, "enter_id"));
                row.addProperty("user_avatar", text(u, "user_avatar"));
                row.addProperty("category", text(place, "category"));
                row.addProperty("coin", String.valueOf("video".equals(text(place, "category")) ? MATCH_VIDEO_PRICE : MATCH_VOICE_PRICE));
                list.add(row);
            }
        }
        return Collections.singletonMap("list", list);
    }

    private Object robChat(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        if (!"female".equals(text(me, "user_gender"))) throw new TxApiException(CODE_BAD_PARAMS, "仅女用户可以抢聊");
        if (!"Y".equals(text(me, "user_real_certification_flg"))) throw new TxApiException(CODE_NEED_REAL_PERSON, "请先完成真人认证");
        synchronized (this) {
            liveQueue();
            JsonObject place = queue.remove(req.require("enter_id", CODE_BAD_PARAMS, "请选择用户"));
            if (place == null) throw new TxApiException(CODE_BAD_PARAMS, "该用户已被抢走或已离开");
            JsonObject man = state.user(text(place, "user_id"));
            String category = text(place, "category");
            int price = "video".equals(category) ? MATCH_VIDEO_PRICE : MATCH_VOICE_PRICE;
            if (man == null || busy(text(man, "user_id")) || busy(text(me, "user_id"))) {
                throw new TxApiException(CODE_BAD_PARAMS, "对方正在通话中");
            }
            JsonObject call = newCall(me, man, man, category, price, true);
            // Grabbed calls skip ringing: the grabbing woman starts the call at once.
            call.addProperty("status", "answered");
            JsonObject bean = bean(call);
            bean.addProperty("callVideo", "video".equals(category));
            ImRoutes.sendSystemCustom(state, text(man, "user_id"), im("rob_chat_matching", "匹配成功", bean));
            return bean;
        }
    }

    // ---- video popup ----

    /** The main screen's heartbeat of a signed-in user (HomeRoutes): may offer a video popup. */
    static void onlineBeat(TxRequest req, JsonObject me) {
        CallRoutes r = INSTANCES.get(req.state());
        if (r != null) r.offerVideoPopup(req, me);
    }

    /**
     * A man online for VIDEO_POPUP_IDLE_MS, out of calls and the match queue, with no offer open
     * and none closed in the last VIDEO_POPUP_INTERVAL_MS, is offered the first free woman with an
     * approved cover video who takes video calls and whose price he can pay.
     */
    private synchronized void offerVideoPopup(TxRequest req, JsonObject man) {
        String manId = text(man, "user_id");
        if (!"male".equals(text(man, "user_gender"))) return;
        long now = clock.getAsLong();
        JsonObject p = popups.computeIfAbsent(manId, k -> {
            JsonObject o = new JsonObject();
            o.addProperty("since", now);
            o.addProperty("offered", "");
            o.addProperty("closed_ms", 0L);
            return o;
        });
        long closed = p.get("closed_ms").getAsLong();
        if (!text(p, "offered").isEmpty() || now - p.get("since").getAsLong() < VIDEO_POPUP_IDLE_MS
                || closed > 0 && now - closed < VIDEO_POPUP_INTERVAL_MS || busy(manId)) return;
        for (JsonObject place : liveQueue()) {
            if (manId.equals(text(place, "user_id"))) return;
        }
        CommunityRoutes covers = CommunityRoutes.of(state);
        if (covers == null) return;
        for (JsonObject woman : state.users()) {
            String womanId = text(woman, "user_id");
            if (!"female".equals(text(woman, "user_gender")) || !"Y".equals(open(woman, "video")) || busy(womanId)) continue;
            if (coins(man) < toInt(price(woman, "video"))) continue;
            String coverId = covers.approvedCoverId(womanId);
            JsonObject cover = coverId.isEmpty() ? null : covers.approvedCover(req, man, coverId);
            if (cover == null) continue;
            JsonObject data = new JsonObject();
            data.addProperty("user_id", womanId);
            data.addProperty("user_nickname", text(woman, "user_nickname"));
            data.addProperty("user_avatar", text(woman, "user_avatar"));
            data.addProperty("user_birth", text(woman, "user_birth"));
            data.addProperty("cover_video_content", text(cover, "cover_video_content"));
            data.addProperty("cover_video_picture_url", text(cover, "cover_video_picture_url"));
            data.addProperty("user_video_price", price(woman, "video"));
            data.addProperty("free", toInt(price(woman, "video")) == 0 ? "Y" : "N");
            p.addProperty("offered", womanId);
            ImRoutes.sendSystemCustom(state, manId, im("video_popup", "", data));
            return;
        }
    }

    /** The offer was dismissed (or called on): the next one waits VIDEO_POPUP_INTERVAL_MS. */
    private void closePopup(String userId) {
        JsonObject p = popups.get(userId);
        if (p == null || text(p, "offered").isEmpty()) return;
        p.addProperty("offered", "");
        p.addProperty("closed_ms", clock.getAsLong());
    }

    private Object closeVideoPopup(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (this) {
            closePopup(text(me, "user_id"));
        }
        return null;
    }

    /** The woman offered to the user now, or "" (for checks). */
    public synchronized String videoPopupOffer(String userId) {
        JsonObject p = popups.get(userId);
        return p == null ? "" : text(p, "offered");
    }

    // ---- face check ----

    /**
     * A verdict of the moderation service that watches the streams of video calls (outside the app
     * and this replacement): the user's face was not seen for a while. It counts only in a
     * running video call, for its woman, while the pair's intimacy is below her
     * check_face_intimacy (the limit her app shows the face-check hint under); the call then ends
     * and both get "user_video_check" (answer: her notice, dial: the man's). Returns whether it
     * ended the call.
     */
    public synchronized boolean faceNotSeen(String callId, String userId) {
        JsonObject call = calls.get(callId);
        if (call == null || !"video".equals(text(call, "category"))) return false;
        settle(call);
        JsonObject user = state.user(userId);
        boolean side = userId.equals(text(call, "caller")) || userId.equals(text(call, "callee"));
        if (!"talking".equals(text(call, "status")) || !side || !"female".equals(text(user, "user_gender"))) return false;
        String other = userId.equals(text(call, "caller")) ? text(call, "callee") : text(call, "caller");
        if (intimacy(userId, other) >= toInt(text(user, "check_face_intimacy"))) return false;
        end(call, "ended");
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "你在视频通话中长时间未露脸，本次通话已被挂断，请保持正脸出镜");
        JsonObject dial = new JsonObject();
        dial.addProperty("message", "对方长时间未露脸，本次通话已结束");
        JsonObject data = new JsonObject();
        data.addProperty("match_call_id", callId);
        data.add("answer", answer);
        data.add("dial", dial);
        String json = im("user_video_check", "人脸检测未通过", data);
        ImRoutes.sendSystemCustom(state, userId, json);
        ImRoutes.sendSystemCustom(state, other, json);
        return true;
    }

    /**
     * A verdict of the same moderation: the user broke the rules in the running call. The first
     * time in a call he is warned ("user_violation"); the next time the call ends
     * ("user_violation_close"). Both sides get it: content1 is his text, content2 the other's.
     * Returns whether it counted.
     */
    public synchronized boolean violation(String callId, String userId) {
        JsonObject call = calls.get(callId);
        if (call == null) return false;
        settle(call);
        boolean side = userId.equals(text(call, "caller")) || userId.equals(text(call, "callee"));
        if (!"talking".equals(text(call, "status")) || !side) return false;
        String key = "violations_" + userId;
        int count = (call.has(key) ? call.get(key).getAsInt() : 0) + 1;
        call.addProperty(key, count);
        String other = userId.equals(text(call, "caller")) ? text(call, "callee") : text(call, "caller");
        JsonObject data = new JsonObject();
        data.addProperty("call_id", callId);
        data.addProperty("match_call_id", callId);
        data.addProperty("user_id", userId);
        String type;
        if (count == 1) {
            type = "user_violation";
            data.addProperty("content1", "你在通话中存在违规行为，请文明聊天，再次违规将被挂断");
            data.addProperty("content2", "");
        } else {
            end(call, "ended");
            type = "user_violation_close";
            data.addProperty("content1", "你在通话中多次违规，本次通话已被挂断");
            data.addProperty("content2", "对方存在违规行为，本次通话已被挂断");
        }
        String json = im(type, "通话违规", data);
        ImRoutes.sendSystemCustom(state, userId, json);
        ImRoutes.sendSystemCustom(state, other, json);
        return true;
    }

    private String matchCategory(TxRequest req) throws TxApiException {
        String category = req.param("category", "");
        if (!"video".equals(category) && !"voice".equals(category)) throw new TxApiException(CODE_BAD_PARAMS, "类型错误");
        return category;
    }

    /** The queue without places whose heartbeat stopped. */
    private List<JsonObject> liveQueue() {
        long now = clock.getAsLong();
        queue.values().removeIf(p -> now - p.get("beat").getAsLong() > QUEUE_TTL_MS);
        return new ArrayList<>(queue.values());
    }

    // ---- shapes and helpers ----

    /** The call as the app's TxCallUserEnterBean reads it, with the platform's reminder (config call_remind). */
    private JsonObject bean(JsonObject call) {
        JsonObject caller = state.user(text(call, "caller"));
        JsonObject callee = state.user(text(call, "callee"));
        int price = call.get("price").getAsInt();
        boolean video = "video".equals(text(call, "category"));
        JsonObject b = new JsonObject();
        b.addProperty("match_call_id", text(call, "match_call_id"));
        b.addProperty("type", video ? "1" : "2");
        b.addProperty("category", text(call, "category"));
        b.addProperty("price", price + "金币/分钟");
        b.addProperty("unit_price", String.valueOf(price));
        b.addProperty("free", price == 0 ? "1" : "0");
        b.addProperty("call_in_type", call.has("call_in_type") ? text(call, "call_in_type") : "private");
        b.addProperty("call_pay_user_id", text(call, "payer"));
        b.addProperty("remind", text(state.config(), "call_remind"));
        JsonObject sender = new JsonObject();
        sender.addProperty("user_id", text(caller, "user_id"));
        sender.addProperty("user_name", text(caller, "user_nickname"));
        sender.addProperty("user_avatar", text(caller, "user_avatar"));
        b.add("sender_match_user", sender);
        JsonObject recipient = new JsonObject();
        recipient.addProperty("user_id", text(callee, "user_id"));
        recipient.addProperty("user_name", text(callee, "user_nickname"));
        recipient.addProperty("user_avatar", text(callee, "user_avatar"));
        b.add("recipient_match_user", recipient);
        return b;
    }

    private static String im(String type, String msg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o.toString();
    }

    private JsonObject requireOther(TxRequest req) throws TxApiException {
        JsonObject other = state.user(req.require("to_user_id", CODE_BAD_PARAMS, "请选择用户"));
        if (other == null) throw new TxApiException(CODE_BAD_PARAMS, "用户不存在");
        return other;
    }

    private JsonObject requireCall(TxRequest req) throws TxApiException {
        JsonObject call = calls.get(req.require("match_call_id", CODE_BAD_PARAMS, "通话不存在"));
        if (call == null) throw new TxApiException(CODE_BAD_PARAMS, "通话不存在");
        return call;
    }

    /** The man of the two pays; the caller when both or neither are men. */
    private static JsonObject payer(JsonObject caller, JsonObject callee) {
        boolean callerMale = "male".equals(text(caller, "user_gender"));
        boolean calleeMale = "male".equals(text(callee, "user_gender"));
        return !callerMale && calleeMale ? callee : caller;
    }

    private static int minIntimacy(JsonObject callee) {
        return "male".equals(text(callee, "user_gender")) ? MIN_INTIMACY_MALE : 0;
    }

    private static String open(JsonObject user, String category) {
        String v = text(user, "user_open_" + category);
        return v.isEmpty() ? "Y" : v;
    }

    private static String price(JsonObject user, String category) {
        String v = text(user, "user_" + category + "_price");
        if (!v.isEmpty()) return v;
        if (!"female".equals(text(user, "user_gender"))) return "0";
        return "video".equals(category) ? DEFAULT_FEMALE_VIDEO_PRICE : DEFAULT_FEMALE_VOICE_PRICE;
    }

    private String inviteKey(String userId, String category) {
        return userId + "|" + category + "|" + new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(clock.getAsLong()));
    }

    private static String pair(String a, String b) {
        return a.compareTo(b) < 0 ? a + "|" + b : b + "|" + a;
    }

    private static int coins(JsonObject user) {
        return toInt(text(user, "user_coin"));
    }

    private static int toInt(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String text(JsonObject o, String key) {
        if (o == null) return "";
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
