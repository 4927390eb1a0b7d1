/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the extras of the private
 * chat screen. Expressions and topics come from the seed file: "expression_categories"
 * ([{expression_category_id, expression_category_image, expressions: [{expression_name,
 * expression_image, expression_gif_image}]}], addresses starting with "/" are answered on this
 * server's host) and "topics" ([{content, answers: [up to 4 options]}]).
 *   /user/profile/getExpressionCategory  -> d {list: [{expression_category_id, expression_category_image}]}
 *   /user/profile/getExpression          category_id -> d {list: that category's expressions}; unknown 10004
 *   /user/message/sendTopic              to_user_id -> d {content, topic_answer}: the next topic this pair
 *                                        has not had (round again once all were asked). The caller sends it
 *                                        as a chat message; the partner then owes one answer.
 *   /user/message/sendOptions            to_user_id (who asked), chat_seq (the topic message), answer 0-3
 *                                        -> 10004 without an open topic from to_user_id, for a message
 *                                        answered already, or an option the topic lacks
 *   /user/message/inviteCall             to_user_id -> a woman invites a man to a video call, at most
 *                                        INVITE_LIMIT a day (10041 past it; 10004 for anyone else, 10036 when
 *                                        he blocked her). The invitation is a chat message ("invite_call",
 *                                        user_invite_status N) kept in both histories (MessageRoutes.record)
 *                                        and sent to both over IM ({"type": "send_chat", "data"}).
 *   /user/message/inviteCallAccept       to_user_id (the inviter), chat_seq, status Y|R -> only the invited
 *                                        user answers an open invitation, once (10004)
 *   /user/activity/activityOpen          -> d {list: [{activity_category, activity_content, activity_image}]}:
 *                                        the seed's "chat_activities" whose activity_status is "open"
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ChatRoutes {
    static final int CODE_BAD_PARAMS = 10004;
    static final int CODE_BLACKED = 10036;
    static final int CODE_INVITE_LIMIT = 10041;
    static final int INVITE_LIMIT = 3;

    private final TxState state;
    /** Topics asked per pair "from>to": how many, and how many are still unanswered. */
    private final Map<String, Integer> asked = new HashMap<>();
    private final Map<String, Integer> open = new HashMap<>();
    /** Topic messages answered: "asker>answerer#seq". */
    private final Set<String> answered = new HashSet<>();
    /** Call invitations by "inviter>invited#seq": status N, Y or R. */
    private final Map<String, String> invites = new HashMap<>();
    /** Invitations each woman sent today: user id -> [day, count]. */
    private final Map<String, String[]> invitesToday = new HashMap<>();

    private ChatRoutes(TxState state) {
        this.state = state;
    }

    static void register(TxBackend backend) {
        ChatRoutes c = new ChatRoutes(backend.state());
        backend.route("/user/profile/getExpressionCategory", c::categories);
        backend.route("/user/profile/getExpression", c::expressions);
        backend.route("/user/message/sendTopic", c::sendTopic);
        backend.route("/user/message/sendOptions", c::sendOptions);
        backend.route("/user/message/inviteCall", c::inviteCall);
        backend.route("/user/message/inviteCallAccept", c::inviteCallAccept);
        backend.route("/user/activity/activityOpen", c::activities);
    }

    private Object activities(TxRequest req) throws TxApiException {
        req.requireUser();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.seedArray("chat_activities")) {
            JsonObject a = e.getAsJsonObject();
            if (!"open".equals(text(a, "activity_status"))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("activity_category", text(a, "activity_category"));
            row.addProperty("activity_content", text(a, "activity_content"));
            row.addProperty("activity_image", address(req, text(a, "activity_image")));
            list.add(row);
        }
        return java.util.Collections.singletonMap("list", list);
    }

    // ---- expressions ----

    private Object categories(TxRequest req) throws TxApiException {
        req.requireUser();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.seedArray("expression_categories")) {
            JsonObject c = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("expression_category_id", text(c, "expression_category_id"));
            row.addProperty("expression_category_image", address(req, text(c, "expression_category_image")));
            list.add(row);
        }
        return java.util.Collections.singletonMap("list", list);
    }

    private Object expressions(TxRequest req) throws TxApiException {
        req.requireUser();
        String id = req.require("category_id", CODE_BAD_PARAMS, "缺少表情分类");
        for (JsonElement e : state.seedArray("expression_categories")) {
            JsonObject c = e.getAsJsonObject();
            if (!id.equals(text(c, "expression_category_id"))) continue;
            List<JsonObject> list = new ArrayList<>();
            JsonArray items = c.has("expressions") ? c.getAsJsonArray("expressions") : new JsonArray();
            for (JsonElement i : items) {
                JsonObject item = i.getAsJsonObject();
                JsonObject row = new JsonObject();
                row.addProperty("expression_name", text(item, "expression_name"));
                row.addProperty("expression_image", address(req, text(item, "expression_image")));
                row.addProperty("expression_gif_image", address(req, text(item, "expression_gif_image")));
                list.add(row);
            }
            return java.util.Collections.singletonMap("list", list);
        }
        throw new TxApiException(CODE_BAD_PARAMS, "表情分类不存在");
    }

    // ---- topics ----

    private Object sendTopic(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject to = partner(req, me);
        JsonArray topics = state.seedArray("topics");
        if (topics.size() == 0) throw new TxApiException(CODE_BAD_PARAMS, "暂无话题");
        String pair = id(me) + ">" + id(to);
        synchronized (state) {
            int n = asked.getOrDefault(pair, 0);
            JsonObject topic = topics.get(n % topics.size()).getAsJsonObject();
            asked.put(pair, n + 1);
            open.put(pair, open.getOrDefault(pair, 0) + 1);
            JsonObject d = new JsonObject();
            d.addProperty("content", text(topic, "content"));
            d.add("topic_answer", topic.has("answers") ? topic.getAsJsonArray("answers").deepCopy() : new JsonArray());
            return d;
        }
    }

    private Object sendOptions(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject asker = partner(req, me);
        long seq = number(req.param("chat_seq", "0"));
        int answer = req.paramInt("answer", -1);
        if (seq <= 0 || answer < 0 || answer > 3) throw new TxApiException(CODE_BAD_PARAMS, "请选择一个答案");
        String pair = id(asker) + ">" + id(me);
        synchronized (state) {
            if (answered.contains(pair + "#" + seq)) throw new TxApiException(CODE_BAD_PARAMS, "已经回答过了");
            if (open.getOrDefault(pair, 0) <= 0) throw new TxApiException(CODE_BAD_PARAMS, "没有待回答的话题");
            open.put(pair, open.get(pair) - 1);
            answered.add(pair + "#" + seq);
        }
        req.setMessage("回答成功");
        JsonObject d = new JsonObject();
        d.addProperty("choose_answer", answer);
        return d;
    }

    // ---- call invitations ----

    private Object inviteCall(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject to = partner(req, me);
        if (!"female".equals(text(me, "user_gender")) || !"male".equals(text(to, "user_gender"))) {
            throw new TxApiException(CODE_BAD_PARAMS, "只有女生可以邀请男生通话");
        }
        JsonObject data = new JsonObject();
        int left;
        synchronized (state) {
            JsonElement black = to.get("_black");
            if (black != null && black.isJsonArray() && black.getAsJsonArray().contains(new JsonPrimitive(id(me)))) {
                throw new TxApiException(CODE_BLACKED, "对方已将你拉黑");
            }
            String today = LocalDate.now().toString();
            String[] count = invitesToday.get(id(me));
            int used = count != null && today.equals(count[0]) ? Integer.parseInt(count[1]) : 0;
            if (used >= INVITE_LIMIT) throw new TxApiException(CODE_INVITE_LIMIT, "今日邀请次数已用完");
            invitesToday.put(id(me), new String[]{today, String.valueOf(used + 1)});
            left = INVITE_LIMIT - used - 1;
            data.addProperty("msgType", "invite_call");
            data.addProperty("content", "邀请你进行视频通话");
            data.addProperty("chatType", "video");
            data.addProperty("user_invite_status", "N");
            long seq = MessageRoutes.record(state, id(me), id(to), data);
            invites.put(id(me) + ">" + id(to) + "#" + seq, "N");
            data.addProperty("msgSeq", seq);
        }
        data.addProperty("time", System.currentTimeMillis() / 1000);
        data.addProperty("sessionType", "private");
        data.addProperty("user_id", id(me));
        data.addProperty("to_user_id", id(to));
        data.add("fromUser", card(me));
        data.add("toUser", card(to));
        JsonObject json = new JsonObject();
        json.addProperty("type", "send_chat");
        json.add("data", data);
        ImRoutes.sendSystemCustom(state, id(to), json.toString());
        ImRoutes.sendSystemCustom(state, id(me), json.toString());
        req.setMessage("邀请已发送，今日还可邀请" + left + "次");
        return null;
    }

    private Object inviteCallAccept(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject inviter = partner(req, me);
        String status = req.param("status", "");
        if (!"Y".equals(status) && !"R".equals(status)) throw new TxApiException(CODE_BAD_PARAMS, "请选择接受或拒绝");
        String key = id(inviter) + ">" + id(me) + "#" + number(req.param("chat_seq", "0"));
        synchronized (state) {
            if (!"N".equals(invites.get(key))) throw new TxApiException(CODE_BAD_PARAMS, "邀请已失效");
            invites.put(key, status);
        }
        req.setMessage("Y".equals(status) ? "已接受" : "已拒绝");
        return null;
    }

    // ---- helpers ----

    private JsonObject partner(TxRequest req, JsonObject me) throws TxApiException {
        JsonObject to = state.user(req.require("to_user_id", CODE_BAD_PARAMS, "缺少聊天对象"));
        if (to == null || id(to).equals(id(me))) throw new TxApiException(CODE_BAD_PARAMS, "用户不存在");
        return to;
    }

    private static JsonObject card(JsonObject user) {
        JsonObject c = new JsonObject();
        for (String key : new String[]{"user_id", "user_avatar", "user_nickname", "user_avatar_frame", "user_gender",
                "user_birth", "user_member_flg", "user_real_certification_flg"}) {
            c.addProperty(key, text(user, key));
        }
        return c;
    }

    private static String address(TxRequest req, String url) {
        if (!url.startsWith("/")) return url;
        String host = req.header("Host");
        return host == null ? url : "http://" + host + url;
    }

    private static String id(JsonObject user) {
        return text(user, "user_id");
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static long number(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
