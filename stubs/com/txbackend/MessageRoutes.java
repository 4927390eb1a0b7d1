/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): private chats, the
 * conversation lists, chat settings, follows and the say-hi phrases (/user/message/...).
 * Before a chat message goes out, the sender's app asks /user/message/send without chat_seq, which
 * checks and charges for it: a man writing to a woman pays her message price (her
 * user_message_price, DEFAULT_PRICE when she set none, "0" free) in coins, which she receives as
 * points; too few coins is 10009. A user on the receiver's blacklist (UserRoutes' "_black") is
 * refused with 10036. Only then does it travel over IM (ImRoutes, which numbers it: chat_seq), and
 * the app reports it again with its chat_seq, which keeps it in the history of both users, moves
 * the conversation to the top of both lists and counts it unread for the receiver (a message not
 * charged before is charged then).
 * More coins for a quick reply: a man's paid message (or paid accost, HomeRoutes) opens a reply
 * window of ADDITIONAL_SECONDS on her side of the conversation; her first text (ADDITIONAL_MIN
 * characters or more) or voice message (longer than ADDITIONAL_MIN seconds) to him inside it earns
 * her ADDITIONAL_DOTS points more and closes it. Her newList row carries
 * additional_display "Y", additional_duration (the window's length) and update_time (its start)
 * while it is open.
 * Follows are ProfileRoutes' (each user's "_follows"; /user/message/FollowUser is served there); a
 * mutual follow is a friend. A conversation is a stranger's while its owner has never written in it and does
 * not follow the partner; a user whose stranger_message_flg is "Y" finds those in the stranger
 * list only (newList category stranger), not in the chat list. Messages are deleted or cleared for one side only; a withdrawn message
 * (the sender's own, within WITHDRAW_SECONDS) becomes a withdraw notice for both.
 *   /user/message/send                to_user_id, chat_seq (none: the charge only), msg_type, content, file_url, duration, data
 *                                     -> d {user_coin, user_dot} (the sender's new balances; get_dot:
 *                                     the extra points when this reply closed her window)
 *   /user/message/chatList            to_user_id, last_chat_id (0 = newest), pagesize -> d {list: rows;
 *                                     the first page also: additional_display Y|N (the asker's reply
 *                                     window open), additional_time (seconds left), additional_duration}
 *   /user/message/newList             category chat|stranger, page, pagesize -> d {list: conversations;
 *                                     the chat list's first page starts with the family rows of families
 *                                     whose chat has a message: my family, then the families I visit (in
 *                                     their IM group), familyTourist true}
 *   /user/message/removeRecentSeenFamily  family_id: a visited family leaves the list (I leave its IM group)
 *   /user/message/system              -> unread counts; /user/message/systemList page -> notices
 *   /user/message/deleteDialogUnread  to_user_id; deleteAllDialogUnread, removeAllDialog stranger_flg Y|N
 *   /user/message/removeDialog        to_user_id; delete, withdraw to_user_id, chat_seq
 *   /user/message/clearToUserDialog   to_user_id; Topping to_user_id (flips the pin)
 *   /user/message/chatSettings        to_user_id -> d {user_id, user_avatar, user_nickname, top_flg, black_flg, follow_flg}
 *   /user/message/FriendsList         category mutual_follow|concerned_follow|fans_follow|chat, page, pagesize
 *   /user/message/messageQuick        -> d {list: [{say_hi_content}]} (own phrases, then DEFAULT_PHRASES)
 *   /user/message/addUserSayHi        say_hi_content (at most MAX_PHRASES)
 * System notices are each user's "_system" array, oldest first (notice() adds one for the other
 * routes' events: follows, likes, family invites ...; each also goes out as the IM
 * "system_notify_signal"); the list answers newest first, and reading its first page reads them
 * all ("_system_read" = how many were there then; the rest count as user_system_message_unread).
 * Intimacy between two users is CallRoutes' (points: paid call minutes, and here the coins a paid
 * message costs); a level is every INTIMACY_STEP points, up to the LEVELS labels; crossing one
 * sends "intimacy_upgrade" to both.
 *   /user/activity/intimacy           to_user_id -> d {level, exp, label, list: the levels}
 *   /user/message/intimacyPopup       to_user_id -> d {intimacy_compute (%s = coin name), new_list: [{content}]}
 *   /user/message/intimacy            page, pagesize -> d {list: the users I share intimacy with, most first}
 *   /user/Autoquestion/cleanUnread    reads the customer service's answers (customer_service_dialog_unread 0);
 *                                     the service page is serviceUrl(): GET /site/service (AppRoutes.webPage)
 * A user whose IM session logs in (ImRoutes) is online: cameOnline() tells the fans who are online
 * with the IM "user_online_signal" ({relation: {fan: "ids"}, nickname: {id: name}}).
 * The public chat hall: its rooms are the seed file's "public_rooms" ([{public_room_id,
 * public_room_group (the IM group), public_room_name}]); its messages travel in the room's IM group
 * and are reported here like private ones. A pinned (top) message costs TOP_PRICE coins (10009 when
 * short) and stays pinned for TOP_SECONDS; an @ is kept for the user named.
 *   /live/publicchat/RoomList         -> d {list: rooms}
 *   /live/Publicchat/send             room_id, chat_seq, content, content_flg (word|img|voice|...),
 *                                     file_url, duration, top_flg, alter_flg, alter_user_id
 *   /live/Publicchat/history          room_id, last_chat_id, pagesize -> d {list: IM data, older to newer}
 *   /live/Publicchat/index            room_id -> d {top_msg: {user_*, content, duration (seconds left)}}
 *   /live/Publicchat/AlterList        room_id -> d {list: the messages that @ me}
 *   /live/Publicchat/MemberList       gender, page, pagesize -> d {list: members of the halls' IM groups}
 * A gift in the hall (GiftRoutes' /live/publicchat/GivingGift) is a hall message too (hallRecord).
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class MessageRoutes {
    static final int CODE_BAD_PARAMS = 10004;
    static final int CODE_NO_COINS = 10009;
    static final int CODE_BLACKED = 10036;
    static final int CODE_TOO_LATE = 10037;
    static final int DEFAULT_PRICE = 10;
    static final long WITHDRAW_SECONDS = 60;
    static final int MAX_PHRASES = 10;
    static final int TOP_PRICE = 20;
    static final long TOP_SECONDS = 60;
    static final long ADDITIONAL_SECONDS = 120;
    static final int ADDITIONAL_DOTS = 20;
    /** A reply earns the extra with at least this many characters of text, or a longer voice clip (seconds). */
    static final int ADDITIONAL_MIN = 5;
    static final String[] DEFAULT_PHRASES = {"你好呀，很高兴认识你~", "在干嘛呢？", "可以和你聊聊天吗？"};
    /** Intimacy points per level, and the label of each level (index = level; 0 = none yet). */
    static final int INTIMACY_STEP = 100;
    static final String[] LEVELS = {"陌生人", "初识", "好感", "心动", "暧昧", "知己", "挚爱"};
    private static final java.time.format.DateTimeFormatter NOTICE_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** One stored message of a private chat. */
    private static final class Msg {
        long seq;
        String from;
        String to;
        long time;
        JsonObject data;
        boolean read;
        final Set<String> hiddenFor = new HashSet<>();
    }

    /** One user's side of a conversation. */
    private static final class Dialog {
        String other;
        int unread;
        boolean top;
        boolean removed;
        boolean wrote;
        long updateTime;
        String lastSender = "";
        String lastContent = "";
        /** When the owner's reply window for more coins opened (seconds), 0 = none. */
        long additionalFrom;
        /** The owner's messages charged before they went out and not yet kept. */
        int paid;
    }

    /** Everything of one backend; guarded by the state's lock. */
    private final TxState state;
    private final Map<String, List<Msg>> chats = new HashMap<>();
    private final Map<String, Map<String, Dialog>> dialogs = new HashMap<>();
    /** Hall rooms by id, their messages, pinned message and pin end (seconds), and the @s. */
    private final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> hall = new HashMap<>();
    private final Map<String, JsonObject> pinned = new HashMap<>();
    private final Map<String, Long> pinnedUntil = new HashMap<>();
    private final Map<String, List<JsonObject>> alters = new HashMap<>();
    /** The pairs' intimacy (registered before these routes). */
    private CallRoutes calls;

    /** The message store of each backend's state, for the other routes' record(). */
    private static final Map<TxState, MessageRoutes> STORES = Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private MessageRoutes(TxState state) {
        this.state = state;
        STORES.put(state, this);
    }

    /**
     * For other routes whose action is also a chat message (an accost, a gift): keeps data (the
     * message's IM data, IMMessageImpl fields) in the private history of the two users as if sent by
     * fromId, and moves the conversation of both; no charge. Returns the message's chat_seq (a
     * number from the IM counter, so it can go out over IM with the same msgSeq).
     */
    static long record(TxState state, String fromId, String toId, JsonObject data) {
        return record(state, fromId, toId, data, false);
    }

    /** record(), hiddenForSender: only the receiver sees it (the sender's side does not move). */
    static long record(TxState state, String fromId, String toId, JsonObject data, boolean hiddenForSender) {
        MessageRoutes m = STORES.get(state);
        if (m == null || state.user(fromId) == null || state.user(toId) == null) return 0;
        synchronized (state) {
            Msg msg = new Msg();
            msg.seq = state.nextImSeq();
            msg.from = fromId;
            msg.to = toId;
            msg.time = System.currentTimeMillis() / 1000;
            msg.data = data.deepCopy();
            msg.data.addProperty("msgSeq", msg.seq);
            msg.data.addProperty("time", msg.time);
            msg.data.addProperty("sessionType", "private");
            msg.data.add("fromUser", card(state.user(fromId)));
            msg.data.add("toUser", card(state.user(toId)));
            msg.data.addProperty("user_id", fromId);
            msg.data.addProperty("to_user_id", toId);
            m.chat(fromId, toId).add(msg);
            if (hiddenForSender) {
                msg.hiddenFor.add(fromId);
            } else {
                Dialog mine = m.dialog(fromId, toId);
                mine.wrote = true;
                touch(mine, msg);
            }
            Dialog theirs = m.dialog(toId, fromId);
            theirs.unread++;
            touch(theirs, msg);
            return msg.seq;
        }
    }

    /** The IM group of the hall room, "" for none. */
    static String roomGroup(TxState state, String roomId) {
        MessageRoutes m = STORES.get(state);
        JsonObject room = m == null ? null : m.rooms.get(roomId);
        return room == null ? "" : text(room, "public_room_group");
    }

    /** True when roomId is a hall room. */
    static boolean hasRoom(TxState state, String roomId) {
        MessageRoutes m = STORES.get(state);
        return m != null && m.rooms.containsKey(roomId);
    }

    /**
     * For other routes whose action is also a hall message (a gift): keeps data as fromUser's
     * message in the room's history and sends it to the room's IM group as "public_chat".
     */
    static void hallRecord(TxState state, String roomId, JsonObject from, JsonObject data) {
        MessageRoutes m = STORES.get(state);
        if (m == null || !m.rooms.containsKey(roomId)) return;
        synchronized (state) {
            data.addProperty("sessionType", "public");
            data.addProperty("msgSeq", state.nextImSeq());
            data.addProperty("time", System.currentTimeMillis() / 1000);
            data.addProperty("user_id", id(from));
            data.addProperty("room_id", roomId);
            data.add("fromUser", card(from));
            m.hall.computeIfAbsent(roomId, k -> new ArrayList<>()).add(data);
        }
        JsonObject im = new JsonObject();
        im.addProperty("type", "public_chat");
        im.add("data", data);
        ImRoutes.sendGroupSystemCustom(state, text(m.rooms.get(roomId), "public_room_group"), im.toString());
    }

    /** Opens (again) the reply window of ownerId's conversation with otherId, from now. */
    static void openAdditional(TxState state, String ownerId, String otherId) {
        MessageRoutes m = STORES.get(state);
        if (m == null) return;
        synchronized (state) {
            m.dialog(ownerId, otherId).additionalFrom = System.currentTimeMillis() / 1000;
        }
    }

    /** Seconds left of the owner's reply window of d, 0 when closed. */
    private static long additionalLeft(Dialog d) {
        return d.additionalFrom == 0 ? 0 : Math.max(0, d.additionalFrom + ADDITIONAL_SECONDS - System.currentTimeMillis() / 1000);
    }

    static void register(TxBackend backend) {
        MessageRoutes m = new MessageRoutes(backend.state());
        m.loadRooms(TxBackend.seedPath());
        m.calls = CallRoutes.of(backend);
        backend.route("/user/activity/intimacy", m::intimacyDetail);
        backend.route("/user/message/intimacyPopup", m::intimacyRules);
        backend.route("/user/message/intimacy", m::intimacyList);
        backend.route("/user/Autoquestion/cleanUnread", m::serviceRead);
        backend.route("/live/publicchat/RoomList", req -> Collections.singletonMap("list", new ArrayList<>(m.rooms.values())));
        backend.route("/live/Publicchat/send", m::hallSend);
        backend.route("/live/Publicchat/history", m::hallHistory);
        backend.route("/live/Publicchat/index", m::hallTop);
        backend.route("/live/Publicchat/AlterList", m::hallAlters);
        backend.route("/live/Publicchat/MemberList", m::hallMembers);
        backend.route("/user/message/send", m::send);
        backend.route("/user/message/chatList", m::chatList);
        backend.route("/user/message/newList", m::newList);
        backend.route("/user/message/removeRecentSeenFamily", m::removeSeenFamily);
        backend.route("/user/message/system", m::unreadCounts);
        backend.route("/user/message/systemList", m::systemList);
        backend.route("/user/message/deleteDialogUnread", m::readDialog);
        backend.route("/user/message/deleteAllDialogUnread", m::readAll);
        backend.route("/user/message/removeDialog", m::removeDialog);
        backend.route("/user/message/removeAllDialog", m::removeAll);
        backend.route("/user/message/delete", m::delete);
        backend.route("/user/message/withdraw", m::withdraw);
        backend.route("/user/message/clearToUserDialog", m::clear);
        backend.route("/user/message/Topping", m::topping);
        backend.route("/user/message/chatSettings", m::settings);
        backend.route("/user/message/FriendsList", m::friends);
        backend.route("/user/message/messageQuick", m::quick);
        backend.route("/user/message/addUserSayHi", m::addSayHi);
    }

    // ---- messages ----

    private Object send(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject to = partner(req, me);
        String myId = id(me);
        String toId = id(to);
        long seq = parseLong(req.param("chat_seq", "0"));
        JsonObject data;
        try {
            data = JsonParser.parseString(req.param("data", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new TxApiException(CODE_BAD_PARAMS, "消息内容无效");
        }
        boolean extra = false;
        synchronized (state) {
            if (contains(to, "_black", myId)) throw new TxApiException(CODE_BLACKED, "对方已将你拉黑，无法发送消息");
            for (Msg m : chat(myId, toId)) {
                if (m.seq == seq) throw new TxApiException(CODE_BAD_PARAMS, "消息已发送");
            }
            int price = price(me, to);
            int coin = intOf(me, "user_coin");
            if (price > 0 && seq > 0 && dialog(myId, toId).paid > 0) {
                dialog(myId, toId).paid--; // charged before it went out
            } else if (price > 0) {
                if (coin < price) throw new TxApiException(CODE_NO_COINS, "金币不足，请先充值");
                RechargeRoutes.addLog(me, "_coin_log", "私信", text(to, "user_nickname"), -price, null);
                RechargeRoutes.addLog(to, "_dot_log", "私信收益", text(me, "user_nickname"), price, null);
                dialog(toId, myId).additionalFrom = System.currentTimeMillis() / 1000;
                if (seq <= 0) dialog(myId, toId).paid++;
            }
            if (seq <= 0) return balances(me, false);
            String type = data.has("msgType") ? text(data, "msgType") : req.param("msg_type", "word");
            if (additionalLeft(dialog(myId, toId)) > 0 && ("word".equals(type) ? req.param("content", "").trim().length() >= ADDITIONAL_MIN
                    : "voice".equals(type) && parseLong(req.param("duration", "0")) > ADDITIONAL_MIN)) {
                RechargeRoutes.addLog(me, "_dot_log", "回复奖励", text(to, "user_nickname"), ADDITIONAL_DOTS, null);
                dialog(myId, toId).additionalFrom = 0;
                extra = true;
            }
            Msg msg = new Msg();
            msg.seq = seq;
            msg.from = myId;
            msg.to = toId;
            msg.time = System.currentTimeMillis() / 1000;
            data.addProperty("msgSeq", seq);
            data.addProperty("time", msg.time);
            data.addProperty("sessionType", "private");
            data.add("fromUser", card(me));
            data.add("toUser", card(to));
            data.addProperty("user_id", myId);
            data.addProperty("to_user_id", toId);
            if (!data.has("msgType")) data.addProperty("msgType", req.param("msg_type", "word"));
            msg.data = data;
            chat(myId, toId).add(msg);
            Dialog mine = dialog(myId, toId);
            mine.wrote = true;
            touch(mine, msg);
            Dialog theirs = dialog(toId, myId);
            theirs.unread++;
            touch(theirs, msg);
        }
        // Outside the state's lock: the call routes take their own lock first.
        addIntimacy(myId, toId, price(me, to));
        req.setMessage("发送成功");
        return balances(me, extra);
    }

    /** The sender's new balances; get_dot: the extra points when the message closed her window. */
    private static JsonObject balances(JsonObject me, boolean extra) {
        JsonObject d = new JsonObject();
        d.addProperty("user_coin", text(me, "user_coin"));
        d.addProperty("user_dot", text(me, "user_dot"));
        if (extra) d.addProperty("get_dot", String.valueOf(ADDITIONAL_DOTS));
        return d;
    }

    private Object chatList(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String myId = id(me);
        String toId = id(partner(req, me));
        long before = parseLong(req.param("last_chat_id", "0"));
        int pageSize = Math.max(1, req.paramInt("pagesize", 20));
        List<JsonObject> rows = new ArrayList<>();
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (state) {
            if (before <= 0) {
                long left = additionalLeft(dialog(myId, toId));
                d.put("additional_display", left > 0 ? "Y" : "N");
                d.put("additional_time", left);
                d.put("additional_duration", ADDITIONAL_SECONDS);
            }
            List<Msg> visible = new ArrayList<>();
            for (Msg m : chat(myId, toId)) {
                if (!m.hiddenFor.contains(myId) && (before <= 0 || m.seq < before)) visible.add(m);
            }
            for (Msg m : visible.subList(Math.max(0, visible.size() - pageSize), visible.size())) {
                JsonObject row = m.data.deepCopy();
                row.addProperty("read_status", m.read ? "Y" : "N");
                rows.add(row);
            }
        }
        d.put("list", rows);
        return d;
    }

    private Object delete(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String toId = id(partner(req, me));
        synchronized (state) {
            Msg m = find(id(me), toId, parseLong(req.param("chat_seq", "0")));
            m.hiddenFor.add(id(me));
        }
        req.setMessage("已删除");
        return null;
    }

    private Object withdraw(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String myId = id(me);
        String toId = id(partner(req, me));
        synchronized (state) {
            Msg m = find(myId, toId, parseLong(req.param("chat_seq", "0")));
            if (!m.from.equals(myId)) throw new TxApiException(CODE_BAD_PARAMS, "只能撤回自己的消息");
            if ("withdraw".equals(text(m.data, "msgType"))) throw new TxApiException(CODE_BAD_PARAMS, "消息已撤回");
            if (System.currentTimeMillis() / 1000 - m.time > WITHDRAW_SECONDS) {
                throw new TxApiException(CODE_TOO_LATE, "超过1分钟的消息无法撤回");
            }
            m.data.addProperty("msgType", "withdraw");
            m.data.addProperty("content", "");
            m.data.remove("file");
            for (String owner : new String[]{myId, toId}) {
                Dialog d = dialog(owner, owner.equals(myId) ? toId : myId);
                if (d.updateTime == m.time && d.lastSender.equals(myId)) d.lastContent = preview(m.data);
            }
            Dialog theirs = dialog(toId, myId);
            if (!m.read && theirs.unread > 0) theirs.unread--;
        }
        req.setMessage("已撤回");
        return null;
    }

    private Object clear(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String toId = id(partner(req, me));
        synchronized (state) {
            for (Msg m : chat(id(me), toId)) m.hiddenFor.add(id(me));
            Dialog d = dialog(id(me), toId);
            d.unread = 0;
            d.lastContent = "";
        }
        req.setMessage("已清空聊天记录");
        return null;
    }

    // ---- conversations ----

    private Object newList(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String myId = id(me);
        boolean stranger = "stranger".equals(req.param("category"));
        // With stranger_message_flg "Y" the user folds strangers' conversations out of the chat list.
        boolean fold = !stranger && "Y".equals(text(me, "stranger_message_flg"));
        int pageSize = Math.max(1, req.paramInt("pagesize", 30));
        int from = (Math.max(1, req.paramInt("page", 1)) - 1) * pageSize;
        List<JsonObject> rows = new ArrayList<>();
        synchronized (state) {
            List<Dialog> list = new ArrayList<>();
            for (Dialog d : dialogs(myId).values()) {
                if (!d.removed && d.updateTime > 0 && (stranger ? isStranger(me, d) : !(fold && isStranger(me, d)))) list.add(d);
            }
            list.sort((a, b) -> a.top != b.top ? (a.top ? -1 : 1) : Long.compare(b.updateTime, a.updateTime));
            for (int i = from; i < list.size() && i < from + pageSize; i++) {
                Dialog d = list.get(i);
                JsonObject other = state.user(d.other);
                if (other == null) continue;
                JsonObject row = card(other);
                row.addProperty("user_online", text(other, "user_online"));
                row.addProperty("user_chat_dialog_message_category", "c2c");
                row.addProperty("content", d.lastContent);
                row.addProperty("update_time", String.valueOf(d.updateTime));
                row.addProperty("unread", d.unread);
                row.addProperty("to_unread", dialog(d.other, myId).unread);
                row.addProperty("last_send_user", d.lastSender);
                row.addProperty("top_flg", d.top ? "Y" : "N");
                row.addProperty("mutual_follow", follows(me, d.other) && follows(other, myId) ? "Y" : "N");
                row.addProperty("intimacy_show", "N");
                if (additionalLeft(d) > 0) {
                    row.addProperty("additional_display", "Y");
                    row.addProperty("additional_duration", ADDITIONAL_SECONDS);
                    row.addProperty("update_time", String.valueOf(d.additionalFrom));
                }
                rows.add(row);
            }
            if (!stranger && from == 0) rows.addAll(0, familyRows(me));
        }
        return Collections.singletonMap("list", rows);
    }

    /**
     * The family rows on top of the chat list's first page: my family, then the families whose
     * chat I entered as a tourist (in their IM group) and have not removed; a family whose chat
     * holds no message yet has no conversation. Each row shows the last family chat message.
     */
    private List<JsonObject> familyRows(JsonObject me) {
        List<JsonObject> rows = new ArrayList<>();
        String mine = text(me, "family_id");
        for (JsonObject family : state.families()) {
            String familyId = text(family, "family_id");
            boolean member = familyId.equals(mine);
            JsonArray chat = array(family, "_chat");
            if (chat.size() == 0 || !member && !state.groupMembers(familyId).contains(id(me))) continue;
            JsonObject row = new JsonObject();
            row.addProperty("user_id", familyId);
            row.addProperty("user_avatar", text(family, "family_avatar"));
            row.addProperty("user_nickname", text(family, "family_name"));
            row.addProperty("user_chat_dialog_message_category", "group");
            row.addProperty("familyTourist", !member);
            JsonObject last = chat.get(chat.size() - 1).getAsJsonObject();
            row.addProperty("content", text(last, "content"));
            row.addProperty("update_time", text(last, "time"));
            row.addProperty("last_send_user", text(last, "user_id"));
            String type = text(last, "msgType");
            row.addProperty("family_group_dialog_special_display", "gift".equals(type) ? "gift"
                    : "family_chat_red_packet".equals(type) ? "red_envelope" : "air_drop".equals(type) ? "group_air_drop" : "");
            if (member) rows.add(0, row); else rows.add(row);
        }
        return rows;
    }

    /** /user/message/removeRecentSeenFamily family_id: a family I only looked at leaves my list (I leave its chat). */
    private Object removeSeenFamily(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String familyId = req.require("family_id", CODE_BAD_PARAMS, "家族不存在");
        if (familyId.equals(text(me, "family_id"))) throw new TxApiException(CODE_BAD_PARAMS, "不能删除自己的家族");
        state.leaveGroup(familyId, id(me));
        return null;
    }

    private Object unreadCounts(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        int chat = 0;
        int stranger = 0;
        synchronized (state) {
            for (Dialog d : dialogs(id(me)).values()) {
                if (d.removed) continue;
                chat += d.unread;
                if (isStranger(me, d)) stranger += d.unread;
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("user_message_unread", chat);
        d.addProperty("user_message_unread_total", chat);
        synchronized (state) {
            d.addProperty("user_system_message_unread", array(me, "_system").size() - intOf(me, "_system_read"));
        }
        d.addProperty("user_Stranger_message_unread", stranger);
        return d;
    }

    /** The user's system notices, newest first; the first page reads them all. */
    private Object systemList(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        int pageSize = Math.max(1, req.paramInt("pagesize", 20));
        int page = Math.max(1, req.paramInt("page", 1));
        List<JsonElement> rows = new ArrayList<>();
        synchronized (state) {
            JsonArray all = array(me, "_system");
            for (int i = all.size() - 1 - (page - 1) * pageSize; i >= 0 && rows.size() < pageSize; i--) rows.add(all.get(i).deepCopy());
            if (page == 1) me.addProperty("_system_read", String.valueOf(all.size()));
        }
        return Collections.singletonMap("list", rows);
    }

    /**
     * Adds a system notice for userId (type: what a tap opens, see the app's TxMessageSystemAdapter;
     * extra: the links in content, [{type, content (the linked words), user_id | short_posts_id ...}],
     * or null) and tells the user's app over IM. Returns the notice.
     */
    static JsonObject notice(TxState state, String userId, String type, String title, String content, JsonArray extra) {
        JsonObject user = state.user(userId);
        if (user == null) return null;
        JsonObject notice = new JsonObject();
        synchronized (state) {
            JsonArray system = array(user, "_system");
            notice.addProperty("system_message_id", userId + "-" + (system.size() + 1));
            notice.addProperty("type", type);
            notice.addProperty("title", title);
            notice.addProperty("content", content);
            notice.addProperty("target_url", "");
            notice.addProperty("update_time", java.time.LocalDateTime.now().format(NOTICE_TIME));
            notice.addProperty("user_system_message_extra", extra == null ? "" : extra.toString());
            system.add(notice);
        }
        JsonObject data = new JsonObject();
        data.addProperty("user_id", userId);
        data.addProperty("type", type);
        JsonObject im = new JsonObject();
        im.addProperty("type", "system_notify_signal");
        im.addProperty("msg", title);
        im.add("data", data);
        ImRoutes.sendSystemCustom(state, userId, im.toString());
        return notice;
    }

    /** One link of a notice: the words of its content that open type, with the fields the link needs. */
    static JsonObject link(String type, String content, String... keyValues) {
        JsonObject link = new JsonObject();
        link.addProperty("type", type);
        link.addProperty("content", content);
        for (int i = 0; i + 1 < keyValues.length; i += 2) link.addProperty(keyValues[i], keyValues[i + 1]);
        return link;
    }

    /** The user came online (an IM login): each fan with an IM session hears it. */
    static void cameOnline(TxState state, String userId) {
        JsonObject user = state.user(userId);
        if (user == null) return;
        for (JsonObject fan : state.users()) {
            String fanId = id(fan);
            if (fanId.equals(userId) || !follows(fan, userId) || state.imSigOf(fanId) == null) continue;
            JsonObject relation = new JsonObject();
            relation.addProperty(fanId, userId);
            JsonObject nickname = new JsonObject();
            nickname.addProperty(userId, text(user, "user_nickname"));
            JsonObject data = new JsonObject();
            data.add("relation", relation);
            data.add("nickname", nickname);
            JsonObject im = new JsonObject();
            im.addProperty("type", "user_online_signal");
            im.add("data", data);
            ImRoutes.sendSystemCustom(state, fanId, im.toString());
        }
    }

    /** The customer service page, on this server (the host the app called). */
    static String serviceUrl(TxRequest req) {
        String host = req.header("Host");
        return (host == null ? "" : "http://" + host) + AppRoutes.WEB_PREFIX + "service";
    }

    private Object serviceRead(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        synchronized (state) {
            me.addProperty("customer_service_dialog_unread", "0");
        }
        return null;
    }

    // ---- intimacy ----

    private int intimacy(String a, String b) {
        return calls == null ? 0 : calls.intimacy(a, b);
    }

    private static int level(int points) {
        return Math.min(LEVELS.length - 1, points / INTIMACY_STEP);
    }

    /** Adds points to the pair; a new level is announced to both ("intimacy_upgrade"). */
    private void addIntimacy(String a, String b, int points) {
        if (calls == null || points <= 0) return;
        int before = level(calls.intimacy(a, b));
        calls.addIntimacy(a, b, points);
        int after = level(calls.intimacy(a, b));
        if (after == before) return;
        for (String[] pair : new String[][]{{a, b}, {b, a}}) {
            JsonObject data = new JsonObject();
            data.addProperty("user_id", pair[0]);
            data.addProperty("to_user_id", pair[1]);
            data.addProperty("level", after);
            data.addProperty("label", LEVELS[after]);
            JsonObject im = new JsonObject();
            im.addProperty("type", "intimacy_upgrade");
            im.add("data", data);
            ImRoutes.sendSystemCustom(state, pair[0], im.toString());
        }
    }

    /** What each level unlocks (the WeChat levels of ProfileRoutes), or "". */
    private static String unlocks(int level) {
        if (level == ProfileRoutes.WECHAT_INVITE_LEVEL) return "解锁“邀请对方填写微信”";
        if (level == ProfileRoutes.WECHAT_UNLOCK_LEVEL) return "解锁“查看对方微信”";
        return "";
    }

    private Object intimacyDetail(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject to = partner(req, me);
        int points = intimacy(id(me), id(to));
        JsonArray list = new JsonArray();
        for (int level = 1; level < LEVELS.length; level++) {
            JsonObject row = new JsonObject();
            row.addProperty("user_intimacy_config_level", level);
            row.addProperty("user_intimacy_config_exp", String.valueOf(level * INTIMACY_STEP));
            row.addProperty("user_intimacy_config_label_msg", "亲密度达到" + level * INTIMACY_STEP + "，成为“" + LEVELS[level] + "”");
            row.addProperty("user_intimacy_unlock_msg", unlocks(level));
            list.add(row);
        }
        JsonObject d = new JsonObject();
        d.addProperty("level", level(points));
        d.addProperty("exp", String.valueOf(points));
        d.addProperty("label", LEVELS[level(points)]);
        d.add("list", list);
        return d;
    }

    private Object intimacyRules(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        partner(req, me);
        JsonArray lines = new JsonArray();
        for (int level = 1; level < LEVELS.length; level++) {
            JsonObject line = new JsonObject();
            String unlock = unlocks(level);
            line.addProperty("content", "Lv" + level + "“" + LEVELS[level] + "”：亲密度" + level * INTIMACY_STEP
                    + (unlock.isEmpty() ? "" : "，" + unlock));
            lines.add(line);
        }
        JsonObject d = new JsonObject();
        d.addProperty("intimacy_compute", "付费私信、通话每花费1%s，双方亲密度+1");
        d.add("new_list", lines);
        return d;
    }

    private Object intimacyList(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String myId = id(me);
        int pageSize = Math.max(1, req.paramInt("pagesize", 20));
        int from = (Math.max(1, req.paramInt("page", 1)) - 1) * pageSize;
        // Read outside the state's lock: the call routes take their own lock first.
        Map<String, Integer> points = new HashMap<>();
        List<JsonObject> close = new ArrayList<>();
        for (JsonObject u : state.users()) {
            int p = id(u).equals(myId) ? 0 : intimacy(myId, id(u));
            if (p > 0) {
                points.put(id(u), p);
                close.add(u);
            }
        }
        close.sort((a, b) -> Integer.compare(points.get(id(b)), points.get(id(a))));
        List<JsonObject> rows = new ArrayList<>();
        synchronized (state) {
            for (int i = from; i < close.size() && i < from + pageSize; i++) {
                JsonObject u = close.get(i);
                JsonObject row = card(u);
                row.addProperty("user_intro", text(u, "user_intro"));
                row.addProperty("user_intimacy", String.valueOf(points.get(id(u))));
                row.addProperty("online", HomeRoutes.online(u) ? "Y" : "N");
                Dialog d = dialogs(myId).get(id(u));
                row.addProperty("update_time", d == null || d.updateTime == 0 ? "" : String.valueOf(d.updateTime));
                rows.add(row);
            }
        }
        return Collections.singletonMap("list", rows);
    }

    private Object readDialog(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String toId = id(partner(req, me));
        synchronized (state) {
            read(id(me), dialog(id(me), toId));
        }
        return null;
    }

    private Object readAll(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        boolean strangers = "Y".equals(req.param("stranger_flg"));
        synchronized (state) {
            for (Dialog d : dialogs(id(me)).values()) {
                if (!strangers || isStranger(me, d)) read(id(me), d);
            }
        }
        return null;
    }

    private Object removeDialog(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String toId = id(partner(req, me));
        synchronized (state) {
            Dialog d = dialogs(id(me)).get(toId);
            if (d == null || d.removed) throw new TxApiException(CODE_BAD_PARAMS, "会话不存在");
            d.removed = true;
            d.unread = 0;
        }
        req.setMessage("已删除");
        return null;
    }

    private Object removeAll(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        boolean strangers = "Y".equals(req.param("stranger_flg"));
        synchronized (state) {
            for (Dialog d : dialogs(id(me)).values()) {
                if (!strangers || isStranger(me, d)) {
                    d.removed = true;
                    d.unread = 0;
                }
            }
        }
        req.setMessage("已删除");
        return null;
    }

    private Object topping(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String toId = id(partner(req, me));
        boolean top;
        synchronized (state) {
            Dialog d = dialog(id(me), toId);
            d.top = !d.top;
            top = d.top;
            if (d.updateTime == 0) d.updateTime = System.currentTimeMillis() / 1000;
            d.removed = false;
        }
        req.setMessage(top ? "已置顶" : "已取消置顶");
        return null;
    }

    private Object settings(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject to = partner(req, me);
        JsonObject d = new JsonObject();
        synchronized (state) {
            Dialog dialog = dialogs(id(me)).get(id(to));
            d.addProperty("user_id", id(to));
            d.addProperty("user_avatar", text(to, "user_avatar"));
            d.addProperty("user_nickname", text(to, "user_nickname"));
            d.addProperty("top_flg", dialog != null && dialog.top ? "Y" : "N");
            d.addProperty("black_flg", contains(me, "_black", id(to)) ? "Y" : "N");
            d.addProperty("follow_flg", follows(me, id(to)) ? "Y" : "N");
        }
        return d;
    }

    // ---- friends ----

    private Object friends(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String myId = id(me);
        String category = req.param("category", "mutual_follow");
        int pageSize = Math.max(1, req.paramInt("pagesize", 20));
        int from = (Math.max(1, req.paramInt("page", 1)) - 1) * pageSize;
        List<JsonObject> rows = new ArrayList<>();
        synchronized (state) {
            List<JsonObject> list = new ArrayList<>();
            if ("chat".equals(category)) {
                List<Dialog> ds = new ArrayList<>(dialogs(myId).values());
                ds.sort((a, b) -> Long.compare(b.updateTime, a.updateTime));
                for (Dialog d : ds) {
                    if (!d.removed && d.updateTime > 0 && state.user(d.other) != null) list.add(state.user(d.other));
                }
            } else if ("concerned_follow".equals(category)) {
                for (JsonElement e : array(me, "_follows")) {
                    if (state.user(e.getAsString()) != null) list.add(state.user(e.getAsString()));
                }
            } else {
                boolean mutual = !"fans_follow".equals(category);
                for (JsonObject u : state.users()) {
                    if (follows(u, myId) && (!mutual || follows(me, id(u)))) list.add(u);
                }
            }
            for (int i = from; i < list.size() && i < from + pageSize; i++) rows.add(friendRow(me, list.get(i)));
        }
        return Collections.singletonMap("list", rows);
    }

    // ---- say-hi phrases ----

    private Object quick(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        List<Map<String, String>> rows = new ArrayList<>();
        synchronized (state) {
            for (JsonElement e : array(me, "_say_hi")) rows.add(Collections.singletonMap("say_hi_content", e.getAsString()));
        }
        for (String s : DEFAULT_PHRASES) rows.add(Collections.singletonMap("say_hi_content", s));
        return Collections.singletonMap("list", rows);
    }

    private Object addSayHi(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String content = req.require("say_hi_content", CODE_BAD_PARAMS, "请输入打招呼内容");
        if (content.length() > 50) throw new TxApiException(CODE_BAD_PARAMS, "打招呼内容不能超过50个字");
        synchronized (state) {
            JsonArray list = array(me, "_say_hi");
            if (list.contains(new JsonPrimitive(content))) throw new TxApiException(CODE_BAD_PARAMS, "该打招呼语已存在");
            if (list.size() >= MAX_PHRASES) throw new TxApiException(CODE_BAD_PARAMS, "最多保存" + MAX_PHRASES + "条打招呼语");
            list.add(content);
        }
        req.setMessage("保存成功");
        return null;
    }

    // ---- public chat hall ----

    private void loadRooms(java.nio.file.Path seed) {
        try {
            JsonObject root = JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(seed),
                    java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            if (root.has("public_rooms")) {
                for (JsonElement e : root.getAsJsonArray("public_rooms")) {
                    rooms.put(e.getAsJsonObject().get("public_room_id").getAsString(), e.getAsJsonObject());
                }
            }
        } catch (java.io.IOException | RuntimeException e) {
            TxBackend.log("no public chat rooms: " + e.getMessage());
        }
    }

    private JsonObject room(TxRequest req) throws TxApiException {
        JsonObject room = rooms.get(req.param("room_id", ""));
        if (room == null) throw new TxApiException(CODE_BAD_PARAMS, "聊天大厅不存在");
        return room;
    }

    private Object hallSend(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String roomId = text(room(req), "public_room_id");
        long seq = parseLong(req.param("chat_seq", "0"));
        if (seq <= 0) throw new TxApiException(CODE_BAD_PARAMS, "缺少消息编号");
        boolean top = "Y".equals(req.param("top_flg"));
        JsonObject data = new JsonObject();
        synchronized (state) {
            if (top) {
                int coin = intOf(me, "user_coin");
                if (coin < TOP_PRICE) throw new TxApiException(CODE_NO_COINS, "金币不足，请先充值");
                RechargeRoutes.addLog(me, "_coin_log", "大厅置顶", null, -TOP_PRICE, null);
            }
            data.addProperty("msgType", "public_" + req.param("content_flg", "word"));
            data.addProperty("content", req.param("content", ""));
            data.addProperty("sessionType", "public");
            data.addProperty("msgSeq", seq);
            data.addProperty("time", System.currentTimeMillis() / 1000);
            data.addProperty("user_id", id(me));
            data.addProperty("room_id", roomId);
            data.add("fromUser", card(me));
            if (!req.param("file_url", "").isEmpty()) {
                JsonObject file = new JsonObject();
                file.addProperty("url", req.param("file_url"));
                file.addProperty("duration", parseLong(req.param("duration", "0")));
                data.add("file", file);
            }
            hall.computeIfAbsent(roomId, k -> new ArrayList<>()).add(data);
            if (top) {
                pinned.put(roomId, data);
                pinnedUntil.put(roomId, System.currentTimeMillis() / 1000 + TOP_SECONDS);
            }
            String alter = req.param("alter_user_id", "");
            if ("Y".equals(req.param("alter_flg")) && state.user(alter) != null) {
                alters.computeIfAbsent(roomId + ":" + alter, k -> new ArrayList<>()).add(data);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("user_coin", text(me, "user_coin"));
        return d;
    }

    private Object hallHistory(TxRequest req) throws TxApiException {
        req.requireUser();
        String roomId = text(room(req), "public_room_id");
        long before = parseLong(req.param("last_chat_id", "0"));
        int pageSize = Math.max(1, req.paramInt("pagesize", 30));
        List<JsonObject> rows = new ArrayList<>();
        synchronized (state) {
            List<JsonObject> older = new ArrayList<>();
            for (JsonObject m : hall.getOrDefault(roomId, Collections.emptyList())) {
                if (before <= 0 || m.get("msgSeq").getAsLong() < before) older.add(m);
            }
            for (JsonObject m : older.subList(Math.max(0, older.size() - pageSize), older.size())) rows.add(m.deepCopy());
        }
        return Collections.singletonMap("list", rows);
    }

    private Object hallTop(TxRequest req) throws TxApiException {
        req.requireUser();
        String roomId = text(room(req), "public_room_id");
        JsonObject d = new JsonObject();
        synchronized (state) {
            long left = pinnedUntil.getOrDefault(roomId, 0L) - System.currentTimeMillis() / 1000;
            JsonObject msg = pinned.get(roomId);
            if (msg != null && left > 0) {
                JsonObject top = card(state.user(msg.get("user_id").getAsString()));
                top.addProperty("content", text(msg, "content"));
                top.addProperty("duration", left);
                d.add("top_msg", top);
            }
        }
        return d;
    }

    private Object hallAlters(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String roomId = text(room(req), "public_room_id");
        synchronized (state) {
            List<JsonObject> list = alters.remove(roomId + ":" + id(me));
            return Collections.singletonMap("list", list == null ? new ArrayList<>() : list);
        }
    }

    private Object hallMembers(TxRequest req) throws TxApiException {
        req.requireUser();
        String gender = req.param("gender", "");
        int pageSize = Math.max(1, req.paramInt("pagesize", 20));
        int from = (Math.max(1, req.paramInt("page", 1)) - 1) * pageSize;
        List<JsonObject> members = new ArrayList<>();
        for (JsonObject room : rooms.values()) {
            for (String userId : state.groupMembers(text(room, "public_room_group"))) {
                JsonObject u = state.user(userId);
                if (u != null && (gender.isEmpty() || gender.equals(text(u, "user_gender")))) members.add(card(u));
            }
        }
        return Collections.singletonMap("list", members.subList(Math.min(from, members.size()), Math.min(from + pageSize, members.size())));
    }

    // ---- helpers (called with the state's lock held where they touch the maps) ----

    private JsonObject partner(TxRequest req, JsonObject me) throws TxApiException {
        String toId = req.require("to_user_id", CODE_BAD_PARAMS, "请选择用户");
        JsonObject to = state.user(toId);
        if (to == null) throw new TxApiException(CODE_BAD_PARAMS, "用户不存在");
        if (toId.equals(id(me))) throw new TxApiException(CODE_BAD_PARAMS, "不能和自己聊天");
        return to;
    }

    private List<Msg> chat(String a, String b) {
        String key = a.compareTo(b) < 0 ? a + ":" + b : b + ":" + a;
        return chats.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private Msg find(String a, String b, long seq) throws TxApiException {
        for (Msg m : chat(a, b)) {
            if (m.seq == seq && !m.hiddenFor.contains(a)) return m;
        }
        throw new TxApiException(CODE_BAD_PARAMS, "消息不存在");
    }

    private Map<String, Dialog> dialogs(String owner) {
        return dialogs.computeIfAbsent(owner, k -> new LinkedHashMap<>());
    }

    private Dialog dialog(String owner, String other) {
        return dialogs(owner).computeIfAbsent(other, k -> {
            Dialog d = new Dialog();
            d.other = k;
            return d;
        });
    }

    private static void touch(Dialog d, Msg m) {
        d.removed = false;
        d.updateTime = m.time;
        d.lastSender = m.from;
        d.lastContent = preview(m.data);
    }

    /** Clears the owner's unread count and marks the partner's messages to the owner read. */
    private void read(String owner, Dialog d) {
        d.unread = 0;
        for (Msg m : chat(owner, d.other)) {
            if (m.to.equals(owner)) m.read = true;
        }
    }

    private boolean isStranger(JsonObject owner, Dialog d) {
        return !d.wrote && !follows(owner, d.other);
    }

    /** What a man pays to write to a woman; 0 otherwise. */
    private static int price(JsonObject from, JsonObject to) {
        if (!"male".equals(text(from, "user_gender")) || !"female".equals(text(to, "user_gender"))) return 0;
        String price = text(to, "user_message_price");
        try {
            return price.isEmpty() ? DEFAULT_PRICE : Math.max(0, Integer.parseInt(price.trim()));
        } catch (NumberFormatException e) {
            return DEFAULT_PRICE;
        }
    }

    private static String preview(JsonObject data) {
        String type = text(data, "msgType");
        if (type.startsWith("group_")) type = type.substring(6);
        switch (type) {
            case "image": case "img": return "[图片]";
            case "voice": return "[语音]";
            case "video": return "[视频]";
            case "expression": return "[表情]";
            case "dice": return "[骰子]";
            case "mora": return "[猜拳]";
            case "gift": case "accost_gift": return "[礼物]";
            case "withdraw": return "撤回了一条消息";
            default: return text(data, "content");
        }
    }

    private static boolean follows(JsonObject user, String otherId) {
        return ProfileRoutes.follows(user, otherId);
    }

    private static boolean contains(JsonObject user, String key, String value) {
        JsonElement e = user.get(key);
        return e != null && e.isJsonArray() && e.getAsJsonArray().contains(new JsonPrimitive(value));
    }

    private static JsonArray array(JsonObject user, String key) {
        JsonElement e = user.get(key);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            user.add(key, e);
        }
        return e.getAsJsonArray();
    }

    private JsonObject friendRow(JsonObject me, JsonObject user) {
        JsonObject row = card(user);
        for (String key : new String[]{"user_number", "user_intro", "user_gender", "user_birth", "user_realname_certification_flg"}) {
            row.addProperty(key, text(user, key));
        }
        row.addProperty("online", "Y");
        row.addProperty("intimacy", "0");
        Dialog d = dialogs(id(me)).get(id(user));
        row.addProperty("user_chat_dialog_update_time", d == null ? "0" : String.valueOf(d.updateTime));
        boolean iFollow = follows(me, id(user));
        boolean fan = follows(user, id(me));
        row.addProperty("follow_flg", iFollow && fan ? "mutual_follow" : iFollow ? "concerned_follow" : fan ? "fans_follow" : "N");
        row.addProperty("day_invite", FamilyRoutes.invitedToday(me, id(user)) ? "Y" : "N");
        return row;
    }

    /** The user as a message or list row names them. */
    static JsonObject card(JsonObject user) {
        JsonObject c = new JsonObject();
        for (String key : new String[]{"user_id", "user_avatar", "user_nickname", "user_avatar_frame", "user_gender",
                "user_birth", "user_member_flg", "user_real_certification_flg"}) {
            c.addProperty(key, text(user, key));
        }
        return c;
    }

    private static String id(JsonObject user) {
        return user.get("user_id").getAsString();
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

    private static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
