/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the decoration mall. The
 * categories and the ornaments on sale come from the seed (ornament_categories, ornaments); what a
 * user owns is the user's "_ornaments" object (ornament_id -> expiry in ms) and what they wear is
 * "_worn" (category -> ornament_id). A worn avatar frame is also the user's user_avatar_frame.
 *   /live/ornament/index    -> d {list: the categories, banner: [{banner_img}]}
 *   /live/ornament/list     ornament_category, page, pagesize -> d {list: on sale, with buy "Y" when
 *                           owned and not expired, have_use when worn}
 *   /live/ornament/ownList  ornament_category, page, pagesize -> d {list: owned, buy "N" once expired
 *                           (renew), show_time the expiry}
 *   /live/ornament/buy      ornament_id -> pays ornament_sale_coin from user_coin (10009 when too
 *                           few; a coin bill line) and adds ornament_effective_day days (from the
 *                           old expiry while it runs); d {user_coin}
 *   /live/ornament/set      ornament_id -> wears an owned, unexpired ornament (10004 otherwise)
 *   /live/ornament/cancel   ornament_category -> takes off what is worn there (10004 when nothing)
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class MallRoutes {
    static final int CODE_BAD_PARAMS = 10004;
    static final int CODE_NO_COINS = 10009;
    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    private MallRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/live/ornament/index", MallRoutes::index);
        backend.route("/live/ornament/list", req -> list(req, false));
        backend.route("/live/ornament/ownList", req -> list(req, true));
        backend.route("/live/ornament/buy", MallRoutes::buy);
        backend.route("/live/ornament/set", MallRoutes::set);
        backend.route("/live/ornament/cancel", MallRoutes::cancel);
    }

    private static Object index(TxRequest req) throws TxApiException {
        req.requireUser();
        JsonObject d = new JsonObject();
        d.add("list", req.state().seedArray("ornament_categories"));
        JsonArray banner = new JsonArray();
        JsonObject b = new JsonObject();
        b.addProperty("banner_img", "/static/ornament/banner.png");
        banner.add(b);
        d.add("banner", banner);
        return d;
    }

    private static Object list(TxRequest req, boolean mine) throws TxApiException {
        JsonObject me = req.requireUser();
        String category = req.param("ornament_category", "");
        int pageSize = Math.max(1, req.paramInt("pagesize", 20));
        int from = (Math.max(1, req.paramInt("page", 1)) - 1) * pageSize;
        TxState state = req.state();
        JsonArray list = new JsonArray();
        synchronized (state) {
            JsonObject owned = obj(me, "_ornaments"), worn = obj(me, "_worn");
            int seen = 0;
            for (JsonElement e : state.seedArray("ornaments")) {
                JsonObject item = e.getAsJsonObject();
                String id = RechargeRoutes.text(item, "ornament_id");
                if (!category.equals(RechargeRoutes.text(item, "ornament_category"))) continue;
                if (mine && !owned.has(id)) continue;
                if (seen++ < from || list.size() >= pageSize) continue;
                boolean running = owned.has(id) && owned.get(id).getAsLong() > System.currentTimeMillis();
                item.addProperty("buy", running ? "Y" : "N");
                item.addProperty("have_use", running && id.equals(RechargeRoutes.text(worn, category)));
                item.addProperty("show_time", owned.has(id) ? day(owned.get(id).getAsLong()) + "到期" : "");
                list.add(item);
            }
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        return d;
    }

    private static Object buy(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject item = ornament(state, req.param("ornament_id"));
            long price = RechargeRoutes.number(item, "ornament_sale_coin");
            if (RechargeRoutes.coins(me) < price) throw new TxApiException(CODE_NO_COINS, "金币不足，请先充值");
            RechargeRoutes.addLog(me, "_coin_log", "购买装扮", RechargeRoutes.text(item, "ornament_name"), -price, null);
            JsonObject owned = obj(me, "_ornaments");
            String id = RechargeRoutes.text(item, "ornament_id");
            long now = System.currentTimeMillis();
            long start = owned.has(id) ? Math.max(now, owned.get(id).getAsLong()) : now;
            owned.addProperty(id, start + RechargeRoutes.number(item, "ornament_effective_day") * DAY_MS);
            me.add("_ornaments", owned);
            JsonObject d = new JsonObject();
            d.addProperty("user_coin", String.valueOf(RechargeRoutes.coins(me)));
            req.setMessage("购买成功");
            return d;
        }
    }

    private static Object set(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        TxState state = req.state();
        synchronized (state) {
            JsonObject item = ornament(state, req.param("ornament_id"));
            String id = RechargeRoutes.text(item, "ornament_id");
            JsonObject owned = obj(me, "_ornaments");
            if (!owned.has(id)) throw new TxApiException(CODE_BAD_PARAMS, "请先购买该装扮");
            if (owned.get(id).getAsLong() <= System.currentTimeMillis()) throw new TxApiException(CODE_BAD_PARAMS, "装扮已过期，请续费");
            String category = RechargeRoutes.text(item, "ornament_category");
            JsonObject worn = obj(me, "_worn");
            worn.addProperty(category, id);
            me.add("_worn", worn);
            if ("avatar_frame".equals(category)) me.addProperty("user_avatar_frame", RechargeRoutes.text(item, "ornament_static_img"));
            req.setMessage("佩戴成功");
            return null;
        }
    }

    private static Object cancel(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String category = req.param("ornament_category", "");
        synchronized (req.state()) {
            JsonObject worn = obj(me, "_worn");
            if (worn.remove(category) == null) throw new TxApiException(CODE_BAD_PARAMS, "当前没有佩戴该类装扮");
            me.add("_worn", worn);
            if ("avatar_frame".equals(category)) me.addProperty("user_avatar_frame", "");
            req.setMessage("已取消佩戴");
            return null;
        }
    }

    private static JsonObject ornament(TxState state, String id) throws TxApiException {
        for (JsonElement e : state.seedArray("ornaments")) {
            if (e.getAsJsonObject().get("ornament_id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new TxApiException(CODE_BAD_PARAMS, "装扮不存在");
    }

    private static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : new JsonObject();
    }

    private static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(ms));
    }
}
