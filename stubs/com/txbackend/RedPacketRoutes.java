/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): red packets
 * (/live/Envelopes/...). A packet of coin_number coins is split at sending into packets_number
 * random shares of at least one coin each, taken from the sender's user_coin; each opener gets
 * the next share, a man added to his user_coin, a woman to her points (user_dot). A family packet
 * (category "group" or "family", room_id = the family id) goes to the family's IM group as
 * {"type": "family_chat_red_packet", "data": the message}, kept in the family's chat history
 * (FamilyRoutes "_chat", with the IM message's seq as msgSeq), a private one (any other category,
 * room_id = a user id) to that user as {"type": "send_chat", ...}. receive_category limits the
 * openers: family (members of the room's family), male, female, real_certification
 * (user_real_certification_flg Y) or all. Packets run
 * out after 24 hours. Rules (the app config's red_envelopes_min_coin, red_envelopes_min_number,
 * red_envelopes_max_number and red_envelopes_need_realname when set, else 50 coins, 1-10 shares,
 * "N"): senders need a bound phone (10007), enough coins (10009) and, when
 * red_envelopes_need_realname is "Y", real-name certification (10010); openers need a bound phone.
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

final class RedPacketRoutes {
    static final int CODE_BIND_PHONE = 10007;
    static final int CODE_NO_COINS = 10009;
    static final int CODE_REAL_NAME = 10010;
    static final int CODE_BAD_INPUT = 10004;
    static final long LIFETIME_MS = 24L * 3600 * 1000;

    static final String MIN_COIN = "50";
    static final long MIN_NUMBER = 1;
    static final long MAX_NUMBER = 10;

    private RedPacketRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/live/Envelopes/RedEnvelopesInfo", RedPacketRoutes::info);
        backend.route("/live/Envelopes/send", RedPacketRoutes::send);
        backend.route("/live/Envelopes/receive", RedPacketRoutes::receive);
        backend.route("/live/Envelopes/RedEnvelopesDetails", RedPacketRoutes::details);
        backend.route("/live/Envelopes/familyToReceiveRedEnvelopes", RedPacketRoutes::familyList);
    }

    /** The limits of a send. */
    private static Object info(TxRequest req) throws TxApiException {
        req.requireUser();
        JsonObject d = new JsonObject();
        d.addProperty("red_envelopes_min_coin", minCoin(req.state()));
        d.addProperty("red_envelopes_min_number", limit(req.state(), "red_envelopes_min_number", MIN_NUMBER));
        d.addProperty("red_envelopes_max_number", limit(req.state(), "red_envelopes_max_number", MAX_NUMBER));
        return d;
    }

    private static Object send(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        long coins = whole(req.require("coin_number", CODE_BAD_INPUT, "请输入红包金额"));
        long number = whole(req.require("packets_number", CODE_BAD_INPUT, "请输入红包个数"));
        String roomId = req.require("room_id", CODE_BAD_INPUT, "请选择发送对象");
        String category = req.param("category", "group");
        String receive = req.param("receive_category", "family");
        if (!receive.matches("family|male|female|real_certification|all")) throw new TxApiException(CODE_BAD_INPUT, "领取范围错误");
        synchronized (state) {
            if (coins < whole(minCoin(state))) throw new TxApiException(CODE_BAD_INPUT, "红包至少" + minCoin(state) + "金币");
            long min = limit(state, "red_envelopes_min_number", MIN_NUMBER);
            long max = limit(state, "red_envelopes_max_number", MAX_NUMBER);
            if (number < min || number > max) throw new TxApiException(CODE_BAD_INPUT, "红包个数需" + min + "-" + max + "个");
            if (coins < number) throw new TxApiException(CODE_BAD_INPUT, "每个红包至少1金币");
            boolean family = "group".equals(category) || "family".equals(category);
            if (family && !roomId.equals(FamilyRoutes.text(user, "family_id"))) {
                throw new TxApiException(FamilyRoutes.CODE_NOT_MEMBER, "加入家族后才能发红包");
            }
            if (!family && state.user(roomId) == null) throw new TxApiException(CODE_BAD_INPUT, "用户不存在");
            if (FamilyRoutes.text(user, "user_phone").isEmpty()) throw new TxApiException(CODE_BIND_PHONE, "请先绑定手机号");
            if ("Y".equals(setting(state, "red_envelopes_need_realname", "N"))
                    && !"Y".equals(FamilyRoutes.text(user, "user_realname_certification_flg"))) {
                throw new TxApiException(CODE_REAL_NAME, "请先完成实名认证");
            }
            BigDecimal balance = coin(user);
            if (balance.compareTo(BigDecimal.valueOf(coins)) < 0) throw new TxApiException(CODE_NO_COINS, "金币不足，请充值");

            JsonObject packet = new JsonObject();
            packet.addProperty("sender", FamilyRoutes.text(user, "user_id"));
            packet.addProperty("room_id", roomId);
            packet.addProperty("category", family ? "group" : "private");
            packet.addProperty("receive_category", receive);
            packet.addProperty("describe", req.param("describe", "恭喜发财，大吉大利"));
            RechargeRoutes.addLog(user, "_coin_log", "发红包", FamilyRoutes.text(packet, "describe"), -coins, null);
            packet.addProperty("coin", coins);
            packet.addProperty("time", System.currentTimeMillis());
            JsonArray shares = new JsonArray();
            for (long s : split(coins, (int) number)) shares.add(s);
            packet.add("shares", shares);
            packet.add("claims", new JsonArray());
            state.addRedPacket(packet);

            JsonObject msg = new JsonObject();
            msg.addProperty("type", family ? "family_chat_red_packet" : "send_chat");
            msg.add("data", message(state, packet, null));
            if (family) {
                long seq = ImRoutes.sendGroupSystemCustom(state, roomId, msg.toString());
                // Kept in the family chat's history too (as FamilyRoutes.chatSend keeps a member's message), under
                // the seq the IM message took, which the app's live row carries as its msgSeq.
                msg.getAsJsonObject("data").addProperty("msgSeq", seq);
                FamilyRoutes.array(state.family(roomId), "_chat").add(msg.get("data"));
                JsonObject tv = HomeRoutes.tvData("envelopes", "red_envelopes_coin", String.valueOf(coins));
                tv.add("family", HomeRoutes.tvData("family", "family_name", FamilyRoutes.text(state.family(roomId), "family_name")).get("family"));
                HomeRoutes.tv(state, "group_send_red_envelopes", user, null, tv);
            } else {
                ImRoutes.sendSystemCustom(state, roomId, msg.toString());
            }
            req.setMessage("发送成功");
            return Collections.singletonMap("user_coin", FamilyRoutes.text(user, "user_coin"));
        }
    }

    /** Opens a packet: "A" with a share, "L" already opened, "Y" none left, "R" not allowed or expired. */
    private static Object receive(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject packet = state.redPacket(req.require("red_envelopes_id", CODE_BAD_INPUT, "红包不存在"));
            if (packet == null) throw new TxApiException(CODE_BAD_INPUT, "红包不存在");
            if (FamilyRoutes.text(user, "user_phone").isEmpty()) throw new TxApiException(CODE_BIND_PHONE, "请先绑定手机号");
            String userId = FamilyRoutes.text(user, "user_id");
            JsonObject d = new JsonObject();
            if (claimOf(packet, userId) != null) {
                d.addProperty("red_envelopes_status", "L");
                d.addProperty("red_envelopes_amount", claimOf(packet, userId).get("coin").getAsString());
                d.addProperty("user_coin", "");
                return d;
            }
            String refusal = refusal(state, packet, user);
            int claimed = packet.getAsJsonArray("claims").size();
            if (refusal == null && claimed >= packet.getAsJsonArray("shares").size()) {
                d.addProperty("red_envelopes_status", "Y");
                d.addProperty("red_envelopes_amount", "0");
            } else if (refusal != null) {
                d.addProperty("red_envelopes_status", "R");
                d.addProperty("red_envelopes_amount", "0");
                d.addProperty("red_envelopes_expire_message", refusal);
            } else {
                long share = packet.getAsJsonArray("shares").get(claimed).getAsLong();
                JsonObject claim = new JsonObject();
                claim.addProperty("user_id", userId);
                claim.addProperty("coin", share);
                packet.getAsJsonArray("claims").add(claim);
                String log = "female".equals(FamilyRoutes.text(user, "user_gender")) ? "_dot_log" : "_coin_log";
                RechargeRoutes.addLog(user, log, "领红包", FamilyRoutes.text(packet, "describe"), share, null);
                d.addProperty("red_envelopes_status", "A");
                d.addProperty("red_envelopes_amount", String.valueOf(share));
            }
            d.addProperty("user_coin", FamilyRoutes.text(user, "user_coin"));
            return d;
        }
    }

    private static Object details(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject packet = state.redPacket(req.require("red_envelopes_id", CODE_BAD_INPUT, "红包不存在"));
            if (packet == null) throw new TxApiException(CODE_BAD_INPUT, "红包不存在");
            JsonObject sender = state.user(FamilyRoutes.text(packet, "sender"));
            JsonArray claims = packet.getAsJsonArray("claims");
            int total = packet.getAsJsonArray("shares").size();
            long best = 0;
            long got = 0;
            for (JsonElement e : claims) {
                long c = e.getAsJsonObject().get("coin").getAsLong();
                best = Math.max(best, c);
                got += c;
            }
            boolean done = claims.size() >= total;
            JsonArray list = new JsonArray();
            for (JsonElement e : claims) {
                JsonObject claim = e.getAsJsonObject();
                JsonObject who = state.user(FamilyRoutes.text(claim, "user_id"));
                JsonObject row = new JsonObject();
                row.addProperty("user_avatar", FamilyRoutes.text(who, "user_avatar"));
                row.addProperty("user_nickname", FamilyRoutes.text(who, "user_nickname"));
                row.addProperty("receive_coin", claim.get("coin").getAsString());
                row.addProperty("receive_luck_king", done && total > 1 && claim.get("coin").getAsLong() == best ? "Y" : "N");
                list.add(row);
            }
            JsonObject personal = new JsonObject();
            personal.addProperty("user_avatar", FamilyRoutes.text(sender, "user_avatar"));
            personal.addProperty("user_nickname", FamilyRoutes.text(sender, "user_nickname"));
            JsonObject mine = claimOf(packet, FamilyRoutes.text(user, "user_id"));
            personal.addProperty("receive_coin", mine == null ? "0" : mine.get("coin").getAsString());
            JsonObject info = new JsonObject();
            boolean expired = expired(packet);
            info.addProperty("red_envelopes_status", done || expired ? "Y" : "N");
            info.addProperty("red_envelopes_msg", done ? total + "个红包已被抢光" : expired ? "红包已过期，已领取" + claims.size() + "/" + total + "个" : "");
            info.addProperty("red_envelopes_number", String.valueOf(total));
            info.addProperty("red_envelopes_receive_number", String.valueOf(claims.size()));
            info.addProperty("red_envelopes_coin", packet.get("coin").getAsString());
            info.addProperty("red_envelopes_receive_coin", String.valueOf(got));
            JsonObject d = new JsonObject();
            d.add("personal", personal);
            d.add("red_envelopes", info);
            d.add("list", list);
            return d;
        }
    }

    /** The family's packets not yet run out or expired, newest first, as chat messages. */
    private static Object familyList(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        String familyId = req.require("family_id", CODE_BAD_INPUT, "请选择家族");
        TxState state = req.state();
        synchronized (state) {
            if (state.family(familyId) == null) throw new TxApiException(FamilyRoutes.CODE_NO_FAMILY, "家族不存在或已解散");
            if (!familyId.equals(FamilyRoutes.text(user, "family_id")) && !state.groupMembers(familyId).contains(FamilyRoutes.text(user, "user_id"))) {
                throw new TxApiException(FamilyRoutes.CODE_NOT_MEMBER, "请先进入家族");
            }
            List<JsonObject> packets = state.redPackets();
            Collections.reverse(packets);
            JsonArray list = new JsonArray();
            for (JsonObject p : packets) {
                if (!"group".equals(FamilyRoutes.text(p, "category")) || !familyId.equals(FamilyRoutes.text(p, "room_id"))) continue;
                if (expired(p) || p.getAsJsonArray("claims").size() >= p.getAsJsonArray("shares").size()) continue;
                list.add(message(state, p, user));
            }
            return Collections.singletonMap("list", list);
        }
    }

    // ---- rules ----

    /** Why the user may not open the packet, or null. */
    static String refusal(TxState state, JsonObject packet, JsonObject user) {
        if (expired(packet)) return "红包已过期";
        String room = FamilyRoutes.text(packet, "room_id");
        String userId = FamilyRoutes.text(user, "user_id");
        if ("private".equals(FamilyRoutes.text(packet, "category"))) {
            return room.equals(userId) ? null : "这不是发给你的红包";
        }
        if (!room.equals(FamilyRoutes.text(user, "family_id")) && !state.groupMembers(room).contains(userId)) {
            return "进入家族后才能领取";
        }
        switch (FamilyRoutes.text(packet, "receive_category")) {
            case "family":
                return room.equals(FamilyRoutes.text(user, "family_id")) ? null : "仅家族成员可领取";
            case "male":
                return "male".equals(FamilyRoutes.text(user, "user_gender")) ? null : "仅男生可领取";
            case "female":
                return "female".equals(FamilyRoutes.text(user, "user_gender")) ? null : "仅女生可领取";
            case "real_certification":
                return "Y".equals(FamilyRoutes.text(user, "user_real_certification_flg")) ? null : "仅真人认证用户可领取";
            default:
                return null;
        }
    }

    /** Splits coins into n random shares of at least one coin each (n <= coins). */
    static List<Long> split(long coins, int n) {
        List<Long> shares = new ArrayList<>();
        long left = coins;
        for (int i = n; i > 1; i--) {
            // Up to twice the mean of what is left, keeping one coin for each later share.
            long most = Math.min(left - (i - 1), Math.max(1, 2 * left / i));
            long share = 1 + ThreadLocalRandom.current().nextLong(most);
            shares.add(share);
            left -= share;
        }
        shares.add(left);
        return shares;
    }

    static boolean expired(JsonObject packet) {
        return System.currentTimeMillis() - packet.get("time").getAsLong() > LIFETIME_MS;
    }

    /** The packet as the chat's IMMessageImpl; viewer null for the IM push. */
    private static JsonObject message(TxState state, JsonObject packet, JsonObject viewer) {
        JsonObject sender = state.user(FamilyRoutes.text(packet, "sender"));
        JsonObject from = new JsonObject();
        for (String k : new String[]{"user_id", "user_avatar", "user_nickname", "user_gender", "user_birth", "user_avatar_frame"}) {
            from.addProperty(k, FamilyRoutes.text(sender, k));
        }
        JsonObject red = new JsonObject();
        red.addProperty("red_envelopes_id", FamilyRoutes.text(packet, "red_envelopes_id"));
        red.addProperty("red_envelopes_describe", FamilyRoutes.text(packet, "describe"));
        StringBuilder receivers = new StringBuilder();
        for (JsonElement e : packet.getAsJsonArray("claims")) {
            if (receivers.length() > 0) receivers.append(',');
            receivers.append(FamilyRoutes.text(e.getAsJsonObject(), "user_id"));
        }
        boolean group = "group".equals(FamilyRoutes.text(packet, "category"));
        JsonObject m = new JsonObject();
        m.addProperty("msgType", group ? "family_chat_red_packet" : "red_packet");
        m.addProperty("sessionType", group ? "group" : "private");
        m.addProperty("time", packet.get("time").getAsLong() / 1000);
        m.addProperty("user_id", FamilyRoutes.text(sender, "user_id"));
        m.addProperty("room_id", FamilyRoutes.text(packet, "room_id"));
        m.add("fromUser", from);
        m.add("toUser", from.deepCopy());
        m.add("redPacket", red);
        m.addProperty("red_receive_list", receivers.toString());
        boolean done = packet.getAsJsonArray("claims").size() >= packet.getAsJsonArray("shares").size();
        m.addProperty("red_receive_status", expired(packet) ? "E" : done ? "Y" : "N");
        m.addProperty("read_receive_Type", FamilyRoutes.text(packet, "receive_category"));
        return m;
    }

    /** A family chat history row of a packet, with the packet's current receive list and status (as familyList's rows). */
    static void current(TxState state, JsonObject row) {
        JsonObject now = message(state, state.redPacket(FamilyRoutes.text(row.getAsJsonObject("redPacket"), "red_envelopes_id")), null);
        row.add("red_receive_list", now.get("red_receive_list"));
        row.add("red_receive_status", now.get("red_receive_status"));
    }

    /** The user's claim in a red packet's or an air drop's "claims", null when none. */
    static JsonObject claimOf(JsonObject packet, String userId) {
        for (JsonElement e : packet.getAsJsonArray("claims")) {
            if (userId.equals(FamilyRoutes.text(e.getAsJsonObject(), "user_id"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static String minCoin(TxState state) {
        return setting(state, "red_envelopes_min_coin", MIN_COIN);
    }

    private static long limit(TxState state, String key, long def) {
        String v = setting(state, key, "");
        return v.isEmpty() ? def : whole(v);
    }

    private static String setting(TxState state, String key, String def) {
        String v = FamilyRoutes.text(state.config(), key);
        return v.isEmpty() ? def : v;
    }

    private static BigDecimal coin(JsonObject user) {
        try {
            return new BigDecimal(FamilyRoutes.text(user, "user_coin").trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static long whole(String s) {
        try {
            return new BigDecimal(s.trim()).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
