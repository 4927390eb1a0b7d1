/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the gift panel and sending
 * gifts to one user, in a private chat (or from a profile) and during a call.
 *
 * The gifts are the seed file's "gifts" ([{gift_id, gift_name, gift_coin, gift_logo, gift_source,
 * whether_big_gift}]). Sending gift_num of a gift costs the sender gift_coin * gift_num coins
 * (10009 when short), which the receiver gains as points (user_dot); they count as the sender's
 * wealth and the receiver's charm (user_rich_exp, user_charm_exp), on her gift wall and as his
 * guard value of her (ProfileRoutes). The first time a user is given a gift, it lights up on her
 * gift wall: both get the IM "gift_presents_wall" {user_id (the giver), to_user_id, gift_id,
 * gift_name}.
 *   /user/user/videoGiftList   -> d {user_coin, items: the gifts}
 *   /user/message/giftSend     to_user_id, gift_id, gift_num -> d {user_coin}; the gift becomes a
 *                              chat message (msgType "gift", MessageRoutes.record) that both get
 *                              as the IM "send_chat"
 *   /user/user/callGift        to_user_id, match_call_id, gift_id, gift_num -> d {user_coin}; only
 *                              between the two sides of a running call, which both get the IM
 *                              "send_gift" (the call's match_call_id, the giver and the gift)
 *   /live/publicchat/GivingGift group_id (the hall's public_room_id), to_user_id, gift_id, gift_num
 *                              -> d {user_coin}; the gift becomes a hall message (msgType
 *                              "public_gift", the gift's to_user_list the receiver,
 *                              MessageRoutes.hallRecord) that the hall's members get
 * Each gift goes on the home TV (HomeRoutes.tv: private_gift, public_gift; a wealth or charm level
 * reached by it: rich_upgrade, charm_upgrade).
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;

final class GiftRoutes {
    static final int CODE_BAD_PARAMS = 10004;
    static final int CODE_COIN_LACK = 10009;

    private GiftRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/user/user/videoGiftList", GiftRoutes::list);
        backend.route("/user/message/giftSend", req -> send(req, null));
        backend.route("/user/user/callGift", req -> send(req, CallRoutes.of(backend)));
        backend.route("/live/publicchat/GivingGift", GiftRoutes::hallGift);
    }

    private static Object list(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject d = new JsonObject();
        d.addProperty("user_coin", String.valueOf(coins(me)));
        JsonArray items = new JsonArray();
        for (JsonElement g : req.state().seedArray("gifts")) {
            JsonObject item = g.getAsJsonObject().deepCopy();
            item.addProperty("gift_show_explain", 0);
            items.add(item);
        }
        d.add("items", items);
        return d;
    }

    /** What a gift request names, checked: the recipient (not me), the gift and its number. */
    private record Giving(JsonObject to, JsonObject gift, int num) {
    }

    private static Giving giving(TxRequest req, JsonObject me) throws TxApiException {
        JsonObject to = req.state().user(req.require("to_user_id", CODE_BAD_PARAMS, "请选择用户"));
        if (to == null) throw new TxApiException(CODE_BAD_PARAMS, "用户不存在");
        if (CallRoutes.text(me, "user_id").equals(CallRoutes.text(to, "user_id"))) {
            throw new TxApiException(CODE_BAD_PARAMS, "不能给自己送礼物");
        }
        JsonObject gift = gift(req.state(), req.require("gift_id", CODE_BAD_PARAMS, "请选择礼物"));
        int num = req.paramInt("gift_num", 1);
        if (num < 1) throw new TxApiException(CODE_BAD_PARAMS, "礼物数量错误");
        return new Giving(to, gift, num);
    }

    /** Sends a gift to to_user_id; calls is set for a gift during a call. */
    private static Object send(TxRequest req, CallRoutes calls) throws TxApiException {
        JsonObject me = req.requireUser();
        Giving giving = giving(req, me);
        JsonObject to = giving.to, gift = giving.gift;
        int num = giving.num;
        String meId = CallRoutes.text(me, "user_id");
        String toId = CallRoutes.text(to, "user_id");
        String callId = null;
        if (calls != null) {
            callId = req.require("match_call_id", CODE_BAD_PARAMS, "通话不存在");
            JsonObject call = calls.call(callId);
            if (call == null || !"talking".equals(CallRoutes.text(call, "status"))) {
                throw new TxApiException(CODE_BAD_PARAMS, "通话已结束");
            }
            boolean sides = meId.equals(CallRoutes.text(call, "caller")) && toId.equals(CallRoutes.text(call, "callee"))
                    || toId.equals(CallRoutes.text(call, "caller")) && meId.equals(CallRoutes.text(call, "callee"));
            if (!sides) throw new TxApiException(CODE_BAD_PARAMS, "不是你的通话");
        }
        boolean lit = charge(req.state(), me, to, gift, num);
        HomeRoutes.tv(req.state(), "private_gift", me, Collections.singletonList(to), giftShow(gift, num));
        if (calls != null) {
            JsonObject data = new JsonObject();
            data.addProperty("match_call_id", callId);
            data.addProperty("user_id", meId);
            data.addProperty("user_nickname", CallRoutes.text(me, "user_nickname"));
            data.addProperty("user_avatar", CallRoutes.text(me, "user_avatar"));
            data.addProperty("gift_id", CallRoutes.text(gift, "gift_id"));
            data.addProperty("gift_name", CallRoutes.text(gift, "gift_name"));
            data.addProperty("gift_logo", CallRoutes.text(gift, "gift_logo"));
            data.addProperty("gift_source", CallRoutes.text(gift, "gift_source"));
            data.addProperty("gift_num", String.valueOf(num));
            data.addProperty("whether_big_gift", CallRoutes.text(gift, "whether_big_gift"));
            String json = im("send_gift", "送出" + CallRoutes.text(gift, "gift_name"), data);
            ImRoutes.sendSystemCustom(req.state(), meId, json);
            ImRoutes.sendSystemCustom(req.state(), toId, json);
        } else {
            JsonObject g = new JsonObject();
            g.addProperty("gift_id", CallRoutes.text(gift, "gift_id"));
            g.addProperty("gift_name", CallRoutes.text(gift, "gift_name"));
            g.addProperty("gift_number", String.valueOf(num));
            g.addProperty("gift_logo", CallRoutes.text(gift, "gift_logo"));
            g.addProperty("gift_source", CallRoutes.text(gift, "gift_source"));
            JsonObject data = new JsonObject();
            data.addProperty("msgType", "gift");
            data.addProperty("content", "送出" + CallRoutes.text(gift, "gift_name") + "x" + num);
            data.add("gift", g);
            long seq = MessageRoutes.record(req.state(), meId, toId, data);
            data.addProperty("msgSeq", seq);
            data.addProperty("time", System.currentTimeMillis() / 1000);
            data.add("fromUser", card(me));
            data.add("toUser", card(to));
            data.addProperty("user_id", meId);
            data.addProperty("to_user_id", toId);
            String json = im("send_chat", "", data);
            ImRoutes.sendSystemCustom(req.state(), meId, json);
            ImRoutes.sendSystemCustom(req.state(), toId, json);
        }
        if (lit) lightWall(req.state(), meId, toId, gift);
        req.setMessage("赠送成功");
        return Collections.singletonMap("user_coin", String.valueOf(coins(me)));
    }

    /**
     * /live/publicchat/GivingGift: a gift to a user of the hall group_id (the room's
     * public_room_id), charged as send() does; the gift becomes a hall message (msgType
     * "public_gift", the receiver's card in its gift's to_user_list) that the room's IM group gets
     * as "public_chat".
     */
    private static Object hallGift(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String roomId = req.require("group_id", CODE_BAD_PARAMS, "聊天大厅不存在");
        Giving giving = giving(req, me);
        JsonObject to = giving.to, gift = giving.gift;
        int num = giving.num;
        String meId = CallRoutes.text(me, "user_id");
        String toId = CallRoutes.text(to, "user_id");
        if (!MessageRoutes.hasRoom(req.state(), roomId)) throw new TxApiException(CODE_BAD_PARAMS, "聊天大厅不存在");
        boolean lit = charge(req.state(), me, to, gift, num);
        JsonObject g = new JsonObject();
        g.addProperty("gift_id", CallRoutes.text(gift, "gift_id"));
        g.addProperty("gift_name", CallRoutes.text(gift, "gift_name"));
        g.addProperty("gift_number", String.valueOf(num));
        g.addProperty("gift_logo", CallRoutes.text(gift, "gift_logo"));
        g.addProperty("gift_source", CallRoutes.text(gift, "gift_source"));
        JsonArray toList = new JsonArray();
        toList.add(MessageRoutes.card(to));
        g.add("to_user_list", toList);
        JsonObject data = new JsonObject();
        data.addProperty("msgType", "public_gift");
        data.addProperty("content", "送给" + CallRoutes.text(to, "user_nickname") + CallRoutes.text(gift, "gift_name") + "x" + num);
        data.add("gift", g);
        data.addProperty("to_user_id", toId);
        MessageRoutes.hallRecord(req.state(), roomId, me, data);
        JsonObject tv = giftShow(gift, num);
        JsonObject publics = new JsonObject();
        publics.addProperty("public_room_id", roomId);
        publics.addProperty("public_room_group", MessageRoutes.roomGroup(req.state(), roomId));
        tv.add("publics", publics);
        HomeRoutes.tv(req.state(), "public_gift", me, Collections.singletonList(to), tv);
        if (lit) lightWall(req.state(), meId, toId, gift);
        req.setMessage("赠送成功");
        return Collections.singletonMap("user_coin", String.valueOf(coins(me)));
    }

    /** The home TV's data of a gift (HomeRoutes.tv): {gift: {giftShow}}. */
    static JsonObject giftShow(JsonObject gift, long num) {
        return HomeRoutes.tvData("gift", "giftShow", CallRoutes.text(gift, "gift_name") + "x" + num);
    }

    /**
     * Charges me gift_coin * num coins (10009 when short), which to gains as points; they count as
     * my wealth and her charm, on her gift wall and as my guard value of her. True when the gift
     * lit up her gift wall (her first of it). A wealth or charm level reached goes on the home TV.
     */
    static boolean charge(TxState state, JsonObject me, JsonObject to, JsonObject gift, int num) throws TxApiException {
        int cost = gift.get("gift_coin").getAsInt() * num;
        String name = CallRoutes.text(gift, "gift_name");
        synchronized (state) {
            if (coins(me) < cost) throw new TxApiException(CODE_COIN_LACK, "金币不足，请充值");
            int rich = ProfileRoutes.level(me, "rich");
            int charm = ProfileRoutes.level(to, "charm");
            RechargeRoutes.addLog(me, "_coin_log", "送礼物", name + "x" + num, -cost, null);
            RechargeRoutes.addLog(to, "_dot_log", "收到礼物", name + "x" + num, cost, null);
            me.addProperty("user_rich_exp", String.valueOf(intOf(CallRoutes.text(me, "user_rich_exp")) + cost));
            to.addProperty("user_charm_exp", String.valueOf(intOf(CallRoutes.text(to, "user_charm_exp")) + cost));
            boolean lit = !to.has("_gifts_received") || !to.getAsJsonObject("_gifts_received").has(name);
            ProfileRoutes.addReceivedGift(state, CallRoutes.text(to, "user_id"), name, CallRoutes.text(gift, "gift_logo"), num);
            ProfileRoutes.addGuardValue(state, CallRoutes.text(me, "user_id"), CallRoutes.text(to, "user_id"), cost);
            if (ProfileRoutes.level(me, "rich") > rich) {
                JsonObject level = new JsonObject();
                level.addProperty("level", String.valueOf(ProfileRoutes.level(me, "rich")));
                HomeRoutes.tv(state, "rich_upgrade", me, null, level);
            }
            if (ProfileRoutes.level(to, "charm") > charm) {
                JsonObject level = new JsonObject();
                level.addProperty("level", String.valueOf(ProfileRoutes.level(to, "charm")));
                HomeRoutes.tv(state, "charm_upgrade", to, null, level);
            }
            return lit;
        }
    }

    /** Both get the IM "gift_presents_wall" of a gift that lit up the receiver's gift wall. */
    private static void lightWall(TxState state, String meId, String toId, JsonObject gift) {
        JsonObject data = new JsonObject();
        data.addProperty("user_id", meId);
        data.addProperty("to_user_id", toId);
        data.addProperty("gift_id", CallRoutes.text(gift, "gift_id"));
        data.addProperty("gift_name", CallRoutes.text(gift, "gift_name"));
        String json = im("gift_presents_wall", "点亮礼物墙", data);
        ImRoutes.sendSystemCustom(state, meId, json);
        ImRoutes.sendSystemCustom(state, toId, json);
    }

    private static JsonObject gift(TxState state, String giftId) throws TxApiException {
        for (JsonElement g : state.seedArray("gifts")) {
            if (giftId.equals(CallRoutes.text(g.getAsJsonObject(), "gift_id"))) return g.getAsJsonObject();
        }
        throw new TxApiException(CODE_BAD_PARAMS, "礼物不存在");
    }

    private static JsonObject card(JsonObject user) {
        JsonObject c = new JsonObject();
        c.addProperty("user_id", CallRoutes.text(user, "user_id"));
        c.addProperty("user_avatar", CallRoutes.text(user, "user_avatar"));
        c.addProperty("user_nickname", CallRoutes.text(user, "user_nickname"));
        c.addProperty("user_gender", CallRoutes.text(user, "user_gender"));
        return c;
    }

    private static String im(String type, String msg, JsonObject data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o.toString();
    }

    private static int coins(JsonObject user) {
        return intOf(CallRoutes.text(user, "user_coin"));
    }

    private static int intOf(String s) {
        try {
            return (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
