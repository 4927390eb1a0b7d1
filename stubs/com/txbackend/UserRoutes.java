/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the signed-in user's
 * blacklist, kept as the user's own "_black" array of user ids (newest first).
 *   /user/profile/setBlack         to_user_id -> adds the user; blocking yourself, an unknown
 *                                  user or one already on the list is refused
 *   /user/profile/removeUserBlack  to_user_id -> takes the user off; one not on the list is refused
 *   /user/profile/userBlack        page, pagesize -> d = {"list": [the blocked users' profiles]}
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class UserRoutes {
    static final int CODE_BAD_PARAMS = 10004;

    private UserRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/user/profile/setBlack", UserRoutes::setBlack);
        backend.route("/user/profile/removeUserBlack", UserRoutes::removeBlack);
        backend.route("/user/profile/userBlack", UserRoutes::blackList);
    }

    private static Object setBlack(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        String toUserId = req.require("to_user_id", CODE_BAD_PARAMS, "请选择用户");
        if (req.state().user(toUserId) == null) throw new TxApiException(CODE_BAD_PARAMS, "用户不存在");
        if (toUserId.equals(user.get("user_id").getAsString())) throw new TxApiException(CODE_BAD_PARAMS, "不能拉黑自己");
        synchronized (req.state()) {
            JsonArray black = black(user);
            if (black.contains(new JsonPrimitive(toUserId))) throw new TxApiException(CODE_BAD_PARAMS, "该用户已在黑名单中");
            JsonArray updated = new JsonArray();
            updated.add(toUserId);
            updated.addAll(black);
            user.add("_black", updated);
        }
        req.setMessage("已加入黑名单");
        return null;
    }

    private static Object removeBlack(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        String toUserId = req.require("to_user_id", CODE_BAD_PARAMS, "请选择用户");
        synchronized (req.state()) {
            if (!black(user).remove(new JsonPrimitive(toUserId))) throw new TxApiException(CODE_BAD_PARAMS, "该用户不在黑名单中");
        }
        req.setMessage("已移除黑名单");
        return null;
    }

    private static Object blackList(TxRequest req) throws TxApiException {
        JsonObject user = req.requireUser();
        int pageSize = Math.max(1, req.paramInt("pagesize", 20));
        int from = (Math.max(1, req.paramInt("page", 1)) - 1) * pageSize;
        List<JsonObject> list = new ArrayList<>();
        synchronized (req.state()) {
            JsonArray black = black(user);
            for (int i = from; i < black.size() && i < from + pageSize; i++) {
                JsonObject blocked = req.state().user(black.get(i).getAsString());
                if (blocked != null) list.add(req.state().publicCopy(blocked));
            }
        }
        return Collections.singletonMap("list", list);
    }

    /** The user's blacklist, created empty on first use. */
    private static JsonArray black(JsonObject user) {
        JsonElement black = user.get("_black");
        if (black == null || !black.isJsonArray()) {
            black = new JsonArray();
            user.add("_black", black);
        }
        return black.getAsJsonArray();
    }
}
