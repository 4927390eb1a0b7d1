/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the IM routing that the
 * replacement of the Tencent IM SDK (stubs/com/tencent/imsdk, TIMManager) talks to. Every call
 * carries the userSig issued at sign-in (d.user_sig of /account/login/index) as "sig".
 *   /im/login       identifier, sig      -> checks the sig belongs to identifier
 *   /im/send        conv_type (c2c|group), peer, elems -> queues the message for the peer, or for
 *                   every other member of the group; d = {"seq", "time"}
 *   /im/poll        sig                  -> d = the user's queued messages, oldest first; a sig
 *                                           replaced by a later sign-in gets its last messages once
 *   /im/group/join  group_id             -> makes the user a member of the group
 * A message is {"seq", "time" (seconds), "sender", "conv_type", "conv_id" (the sender for c2c,
 * the group for group), "elems": [{"type": "custom", "data": base64 bytes}]}. The server's own
 * code sends its system messages (call invitations, gifts, rewards ...) with sendSystemCustom /
 * sendGroupSystemCustom, from the sender SYSTEM_SENDER.
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class ImRoutes {
    /** Sender of the messages the server itself sends. */
    public static final String SYSTEM_SENDER = "administrator";
    /** The sig is unknown (or was replaced by a later sign-in), or belongs to someone else. */
    static final int CODE_SIG_INVALID = 70003;
    static final int CODE_BAD_PARAMS = 6017;
    static final int CODE_NO_SUCH_USER = 20003;

    private ImRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/im/login", ImRoutes::login);
        backend.route("/im/send", ImRoutes::send);
        backend.route("/im/poll", ImRoutes::poll);
        backend.route("/im/group/join", ImRoutes::joinGroup);
    }

    /** Queues a custom message holding json for the user, from SYSTEM_SENDER. */
    public static void sendSystemCustom(TxState state, String toUserId, String json) {
        state.enqueue(toUserId, message(state, SYSTEM_SENDER, "c2c", SYSTEM_SENDER, customElems(json)));
    }

    /** Queues a custom message holding json for every member of the group, from SYSTEM_SENDER; its seq. */
    public static long sendGroupSystemCustom(TxState state, String groupId, String json) {
        JsonObject msg = message(state, SYSTEM_SENDER, "group", groupId, customElems(json));
        for (String member : state.groupMembers(groupId)) state.enqueue(member, msg);
        return msg.get("seq").getAsLong();
    }

    /**
     * Sends json to one IM session only: the one signed in with sig, which a new sign-in is about
     * to replace (its next poll takes it, then the sig is unknown).
     */
    public static void sendToRetiredSession(TxState state, String sig, String json) {
        state.retireImSig(sig, message(state, SYSTEM_SENDER, "c2c", SYSTEM_SENDER, customElems(json)));
    }

    private static Object login(TxRequest req) throws TxApiException {
        String userId = signedIn(req);
        if (!userId.equals(req.param("identifier"))) {
            throw new TxApiException(CODE_SIG_INVALID, "userSig与账号不匹配");
        }
        MessageRoutes.cameOnline(req.state(), userId);
        req.setMessage("登录成功");
        return null;
    }

    private static Object send(TxRequest req) throws TxApiException {
        String sender = signedIn(req);
        TxState state = req.state();
        String convType = req.param("conv_type", "");
        String peer = req.require("peer", CODE_BAD_PARAMS, "缺少接收方");
        JsonArray elems = elems(req.param("elems", ""));
        JsonObject d = new JsonObject();
        if ("c2c".equals(convType)) {
            if (state.user(peer) == null) throw new TxApiException(CODE_NO_SUCH_USER, "接收方不存在");
            JsonObject msg = message(state, sender, "c2c", sender, elems);
            state.enqueue(peer, msg);
            d.add("seq", msg.get("seq"));
            d.add("time", msg.get("time"));
        } else if ("group".equals(convType)) {
            JsonObject msg = message(state, sender, "group", peer, elems);
            for (String member : state.groupMembers(peer)) {
                if (!member.equals(sender)) state.enqueue(member, msg);
            }
            d.add("seq", msg.get("seq"));
            d.add("time", msg.get("time"));
        } else {
            throw new TxApiException(CODE_BAD_PARAMS, "会话类型错误");
        }
        TxBackend.log("IM " + sender + " -> " + convType + ":" + peer + " seq " + d.get("seq"));
        return d;
    }

    private static Object poll(TxRequest req) throws TxApiException {
        JsonArray last = req.state().takeRetired(req.param("sig"));
        if (last != null) return last;
        String userId = signedIn(req);
        VaultRoutes.poll(req.state(), userId);
        return req.state().drain(userId);
    }

    private static Object joinGroup(TxRequest req) throws TxApiException {
        String userId = signedIn(req);
        req.state().joinGroup(req.require("group_id", CODE_BAD_PARAMS, "缺少群组"), userId);
        return null;
    }

    /** The user_id whose sig the call carries. */
    private static String signedIn(TxRequest req) throws TxApiException {
        JsonObject user = req.state().userByImSig(req.param("sig"));
        if (user == null) throw new TxApiException(CODE_SIG_INVALID, "userSig无效，请重新登录");
        return user.get("user_id").getAsString();
    }

    /** The client's elements: a non-empty array of {"type": "custom", "data": base64}. */
    private static JsonArray elems(String text) throws TxApiException {
        try {
            JsonArray elems = JsonParser.parseString(text).getAsJsonArray();
            for (JsonElement e : elems) {
                JsonObject o = e.getAsJsonObject();
                if (!"custom".equals(o.get("type").getAsString())) throw new IllegalArgumentException("type");
                Base64.getDecoder().decode(o.get("data").getAsString());
            }
            if (elems.size() == 0) throw new IllegalArgumentException("empty");
            return elems;
        } catch (RuntimeException e) {
            throw new TxApiException(CODE_BAD_PARAMS, "消息内容无效");
        }
    }

    private static JsonArray customElems(String json) {
        JsonObject elem = new JsonObject();
        elem.addProperty("type", "custom");
        elem.addProperty("data", Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8)));
        JsonArray elems = new JsonArray();
        elems.add(elem);
        return elems;
    }

    private static JsonObject message(TxState state, String sender, String convType, String convId, JsonArray elems) {
        JsonObject msg = new JsonObject();
        msg.addProperty("seq", state.nextImSeq());
        msg.addProperty("time", System.currentTimeMillis() / 1000);
        msg.addProperty("sender", sender);
        msg.addProperty("conv_type", convType);
        msg.addProperty("conv_id", convId);
        msg.add("elems", elems);
        return msg;
    }
}
