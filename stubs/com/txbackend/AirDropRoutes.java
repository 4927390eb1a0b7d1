/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): family air drops
 * (/live/gift/...). A package of the seed's "air_drops" (gifts with a coin value and a count)
 * costs the sum of its gifts; a member of the family sends it into the family chat at once
 * ("instant") or five minutes later ("delay"), paying from user_coin (10009 when too few).
 * The family's IM group gets {"type": "family_chat_air_drop", "data": the chat message with its
 * airDrop}, which the family chat's history keeps too (its airDrop read as it is now). Once it
 * may be claimed, each member of the group may claim one gift of it (receiveAirDrop), whose coin
 * value is added to user_coin; receiveDetails lists the claims a page at a time.
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;

final class AirDropRoutes {
    static final int CODE_NO_COINS = 10009;
    static final int CODE_BAD_INPUT = 10004;
    static final int CODE_NOT_YET = 10040;
    static final int CODE_EMPTY = 10041;
    static final long DELAY_MS = 5 * 60 * 1000;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private AirDropRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/live/gift/airDropGift", AirDropRoutes::packages);
        backend.route("/live/gift/sendAirDrop", AirDropRoutes::send);
        backend.route("/live/gift/receiveAirDrop", AirDropRoutes::receive);
        backend.route("/live/gift/receiveDetails", AirDropRoutes::details);
    }

    private static Object packages(TxRequest req) throws TxApiException {
        req.requireUser();
        JsonArray data = new JsonArray();
        for (JsonElement e : req.state().airDropPackages()) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("gift_air_drop_id", FamilyRoutes.text(p, "gift_air_drop_id"));
            row.addProperty("gift_air_drop_name", FamilyRoutes.text(p, "gift_air_drop_name"));
            row.addProperty("gift_air_drop_total_coin", String.valueOf(totalCoin(p)));
            row.addProperty("gift_air_drop_total_number", String.valueOf(totalNumber(p)));
            JsonArray items = new JsonArray();
            for (JsonElement g : p.getAsJsonArray("gifts")) {
                JsonObject item = new JsonObject();
                item.addProperty("gift_air_drop_detail_gift_icon", FamilyRoutes.text(g.getAsJsonObject(), "gift_icon"));
                item.addProperty("gift_air_drop_detail_gift_number", FamilyRoutes.text(g.getAsJsonObject(), "gift_number"));
                items.add(item);
            }
            row.add("gift_item", items);
            data.add(row);
        }
        JsonArray explain = new JsonArray();
        explain.add("空投由家族成员召唤，金币从召唤者账户扣除");
        explain.add("延时空投在召唤5分钟后开放领取");
        explain.add("每位家族群成员每个空投可领取一份礼物");
        JsonObject d = new JsonObject();
        d.add("data", data);
        d.add("explain", explain);
        return d;
    }

    private static Object send(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        String familyId = req.require("family_id", CODE_BAD_INPUT, "请选择家族");
        String packageId = req.require("gift_air_drop_id", CODE_BAD_INPUT, "请选择空投");
        boolean delay = !"instant".equals(req.param("send_type", "delay"));
        TxState state = req.state();
        synchronized (state) {
            if (!familyId.equals(FamilyRoutes.text(user, "family_id")) || state.family(familyId) == null) {
                throw new TxApiException(FamilyRoutes.CODE_NOT_MEMBER, "加入家族后才能召唤空投");
            }
            JsonObject p = null;
            for (JsonElement e : state.airDropPackages()) {
                if (packageId.equals(FamilyRoutes.text(e.getAsJsonObject(), "gift_air_drop_id"))) p = e.getAsJsonObject();
            }
            if (p == null) throw new TxApiException(CODE_BAD_INPUT, "空投不存在");
            BigDecimal balance = coin(user);
            long cost = totalCoin(p);
            if (balance.compareTo(BigDecimal.valueOf(cost)) < 0) throw new TxApiException(CODE_NO_COINS, "金币不足，请充值");
            RechargeRoutes.addLog(user, "_coin_log", "召唤空投", FamilyRoutes.text(p, "gift_air_drop_name"), -cost, null);
            // The gifts to hand out, one per claim, taken from the end of the list.
            JsonArray left = new JsonArray();
            for (JsonElement g : p.getAsJsonArray("gifts")) {
                for (long i = 0; i < g.getAsJsonObject().get("gift_number").getAsLong(); i++) left.add(g.deepCopy());
            }
            JsonObject drop = new JsonObject();
            drop.addProperty("sender", FamilyRoutes.text(user, "user_id"));
            drop.addProperty("family_id", familyId);
            drop.add("package", p);
            drop.addProperty("start", System.currentTimeMillis() + (delay ? DELAY_MS : 0));
            drop.add("left", left);
            drop.add("claims", new JsonArray());
            state.addAirDrop(drop);
            JsonObject tv = HomeRoutes.tvData("air_drop", "gift_air_drop_name", FamilyRoutes.text(p, "gift_air_drop_name"));
            tv.add("family", HomeRoutes.tvData("family", "family_name", FamilyRoutes.text(state.family(familyId), "family_name")).get("family"));
            HomeRoutes.tv(state, "group_send_gift_air_drop", user, null, tv);

            JsonObject from = new JsonObject();
            for (String k : Arrays.asList("user_id", "user_avatar", "user_nickname", "user_gender", "user_birth")) {
                from.addProperty(k, FamilyRoutes.text(user, k));
            }
            JsonObject air = new JsonObject();
            air.addProperty("user_gift_air_drop_id", FamilyRoutes.text(drop, "user_gift_air_drop_id"));
            air.addProperty("user_gift_air_drop_status", "N");
            air.addProperty("user_gift_air_drop_drop_name", FamilyRoutes.text(p, "gift_air_drop_name"));
            air.addProperty("user_gift_air_drop_start_time", drop.get("start").getAsLong() / 1000);
            air.addProperty("can_receive_now", delay ? "N" : "Y");
            JsonObject m = new JsonObject();
            m.addProperty("msgType", "air_drop");
            m.addProperty("sessionType", "group");
            m.addProperty("time", System.currentTimeMillis() / 1000);
            m.addProperty("user_id", FamilyRoutes.text(user, "user_id"));
            m.addProperty("room_id", familyId);
            m.add("fromUser", from);
            m.add("airDrop", air);
            JsonObject msg = new JsonObject();
            msg.addProperty("type", "family_chat_air_drop");
            msg.add("data", m);
            // Kept in the family chat's history too, under the seq the IM message took (as a family red packet is).
            m.addProperty("msgSeq", ImRoutes.sendGroupSystemCustom(state, familyId, msg.toString()));
            FamilyRoutes.array(state.family(familyId), "_chat").add(m);
            req.setMessage(delay ? "空投将在5分钟后降落" : "空投已降落");
            return null;
        }
    }

    /** Claims one gift of the drop: d {gift_name, gift_coin, gift_icon, user_coin}; 10041 once it is empty. */
    private static Object receive(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject drop = state.airDrop(req.require("user_gift_air_drop_id", CODE_BAD_INPUT, "空投不存在"));
            if (drop == null) throw new TxApiException(CODE_BAD_INPUT, "空投不存在");
            String userId = FamilyRoutes.text(user, "user_id");
            String familyId = FamilyRoutes.text(drop, "family_id");
            if (!familyId.equals(FamilyRoutes.text(user, "family_id")) && !state.groupMembers(familyId).contains(userId)) {
                throw new TxApiException(FamilyRoutes.CODE_NOT_MEMBER, "进入家族后才能领取");
            }
            if (System.currentTimeMillis() < drop.get("start").getAsLong()) throw new TxApiException(CODE_NOT_YET, "空投还未降落");
            if (RedPacketRoutes.claimOf(drop, userId) != null) throw new TxApiException(CODE_BAD_INPUT, "你已领取过该空投");
            JsonArray left = drop.getAsJsonArray("left");
            if (left.size() == 0) throw new TxApiException(CODE_EMPTY, "空投已被抢光");
            JsonObject gift = left.remove(left.size() - 1).getAsJsonObject();
            JsonObject claim = new JsonObject();
            claim.addProperty("user_id", userId);
            claim.addProperty("time", LocalDateTime.now().format(TIME));
            claim.add("gift", gift);
            drop.getAsJsonArray("claims").add(claim);
            RechargeRoutes.addLog(user, "_coin_log", "领空投", FamilyRoutes.text(gift, "gift_name"), gift.get("gift_coin").getAsLong(), null);
            JsonObject d = new JsonObject();
            d.addProperty("gift_name", FamilyRoutes.text(gift, "gift_name"));
            d.addProperty("gift_coin", FamilyRoutes.text(gift, "gift_coin"));
            d.addProperty("gift_icon", FamilyRoutes.text(gift, "gift_icon"));
            d.addProperty("user_coin", FamilyRoutes.text(user, "user_coin"));
            return d;
        }
    }

    private static Object details(TxRequest req) throws TxApiException {
        req.requireUser();
        int page = Math.max(1, req.paramInt("page", 1));
        int size = Math.max(1, req.paramInt("pagesize", 20));
        TxState state = req.state();
        synchronized (state) {
            JsonObject drop = state.airDrop(req.require("user_gift_air_drop_id", CODE_BAD_INPUT, "空投不存在"));
            if (drop == null) throw new TxApiException(CODE_BAD_INPUT, "空投不存在");
            JsonObject sender = state.user(FamilyRoutes.text(drop, "sender"));
            JsonObject p = drop.getAsJsonObject("package");
            JsonArray rows = new JsonArray();
            long got = 0;
            int i = 0;
            for (JsonElement e : drop.getAsJsonArray("claims")) {
                JsonObject claim = e.getAsJsonObject();
                JsonObject who = state.user(FamilyRoutes.text(claim, "user_id"));
                JsonObject gift = claim.getAsJsonObject("gift");
                got += gift.get("gift_coin").getAsLong();
                // The totals count every claim; only the requested page's claims become rows.
                if (i++ < (page - 1) * size || i > page * size) continue;
                JsonObject row = new JsonObject();
                row.addProperty("user_gift_air_drop_receive_user_avatar", FamilyRoutes.text(who, "user_avatar"));
                row.addProperty("user_gift_air_drop_receive_user_name", FamilyRoutes.text(who, "user_nickname"));
                row.addProperty("user_gift_air_drop_receive_create_time", FamilyRoutes.text(claim, "time"));
                row.addProperty("user_gift_air_drop_receive_gift_coin", FamilyRoutes.text(gift, "gift_coin"));
                row.addProperty("user_gift_air_drop_receive_gift_icon", FamilyRoutes.text(gift, "gift_icon"));
                row.addProperty("user_gift_air_drop_receive_gift_name", FamilyRoutes.text(gift, "gift_name"));
                rows.add(row);
            }
            JsonObject d = new JsonObject();
            d.addProperty("user_avatar", FamilyRoutes.text(sender, "user_avatar"));
            d.addProperty("user_nickname", FamilyRoutes.text(sender, "user_nickname"));
            d.addProperty("gift_air_drop_name", FamilyRoutes.text(p, "gift_air_drop_name"));
            d.addProperty("user_gift_air_drop_total_number", String.valueOf(totalNumber(p)));
            d.addProperty("user_gift_air_drop_total_receive_number", String.valueOf(drop.getAsJsonArray("claims").size()));
            d.addProperty("user_gift_air_drop_total_coin", String.valueOf(totalCoin(p)));
            d.addProperty("user_gift_air_drop_total_receive_coin", String.valueOf(got));
            d.add("user_gift_air_drop_receive", rows);
            return d;
        }
    }

    /** A history row's airDrop as it is now for userId: "Y" claimed by her, "M" all taken, else "N"; can_receive_now once landed. */
    static void current(TxState state, JsonObject row, String userId) {
        JsonObject air = row.getAsJsonObject("airDrop");
        JsonObject drop = state.airDrop(FamilyRoutes.text(air, "user_gift_air_drop_id"));
        air.addProperty("user_gift_air_drop_status", RedPacketRoutes.claimOf(drop, userId) != null ? "Y"
                : drop.getAsJsonArray("left").size() == 0 ? "M" : "N");
        air.addProperty("user_gift_air_drop_start_time", drop.get("start").getAsLong() / 1000);
        air.addProperty("can_receive_now", System.currentTimeMillis() < drop.get("start").getAsLong() ? "N" : "Y");
    }

    private static long totalCoin(JsonObject p) {
        long sum = 0;
        for (JsonElement g : p.getAsJsonArray("gifts")) {
            sum += g.getAsJsonObject().get("gift_coin").getAsLong() * g.getAsJsonObject().get("gift_number").getAsLong();
        }
        return sum;
    }

    private static long totalNumber(JsonObject p) {
        long sum = 0;
        for (JsonElement g : p.getAsJsonArray("gifts")) sum += g.getAsJsonObject().get("gift_number").getAsLong();
        return sum;
    }

    private static BigDecimal coin(JsonObject user) {
        try {
            return new BigDecimal(FamilyRoutes.text(user, "user_coin").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
