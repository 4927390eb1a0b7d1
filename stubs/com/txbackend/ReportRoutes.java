/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): reports of a user (and, for
 * CommunityRoutes, of a post). A report is kept on the reporter ("_reports": {kind user|post,
 * target, report_reason, reason_details, reason_details_imgs, report_contact,
 * report_contact_category, time, status}) and stays "pending" (nobody handles it here), so the
 * same target can't be reported again meanwhile.
 *   /user/message/reportInfo   to_user_id -> d {user_report_status Y while my report is pending}
 *   /user/message/report       to_user_id, report_reason (types joined by ","), reason_details,
 *                              reason_details_imgs (urls joined by ","), report_contact,
 *                              report_contact_category phone|wx|qq|"" -> a pending report
 * Codes: 10004 a wrong or missing field, the user or post gone, oneself, or a report pending.
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ReportRoutes {
    static final int CODE_BAD_PARAMS = 10004;
    static final int MAX_IMAGES = 6;

    private ReportRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/user/message/reportInfo", req -> info(req, "user", user(req), "user_report_status"));
        backend.route("/user/message/report", req -> report(req, "user", user(req)));
    }

    /** The reported user's id; it must exist and not be the reporter. */
    private static String user(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String id = req.require("to_user_id", CODE_BAD_PARAMS, "用户不存在");
        if (req.state().user(id) == null) throw new TxApiException(CODE_BAD_PARAMS, "用户不存在");
        if (id.equals(me.get("user_id").getAsString())) throw new TxApiException(CODE_BAD_PARAMS, "不能举报自己");
        return id;
    }

    /** d {field: Y while my report of the target is pending, else N}. */
    static Object info(TxRequest req, String kind, String target, String field) throws TxApiException {
        JsonObject me = req.requireUser();
        JsonObject d = new JsonObject();
        synchronized (req.state()) {
            d.addProperty(field, pending(me, kind, target) != null ? "Y" : "N");
        }
        return d;
    }

    /** Files a pending report of the target by the signed-in user. */
    static Object report(TxRequest req, String kind, String target) throws TxApiException {
        JsonObject me = req.requireUser();
        String reason = req.require("report_reason", CODE_BAD_PARAMS, "请选择举报类型");
        String details = req.param("reason_details", "").trim();
        if (details.isEmpty()) throw new TxApiException(CODE_BAD_PARAMS, "请输入举报内容");
        String images = req.param("reason_details_imgs", "").trim();
        if (images.isEmpty()) throw new TxApiException(CODE_BAD_PARAMS, "请上传举报图片");
        if (images.split(",").length > MAX_IMAGES) throw new TxApiException(CODE_BAD_PARAMS, "最多上传" + MAX_IMAGES + "张图片");
        String category = req.param("report_contact_category", "");
        if (!category.isEmpty() && !"phone".equals(category) && !"wx".equals(category) && !"qq".equals(category)) {
            throw new TxApiException(CODE_BAD_PARAMS, "联系方式类型错误");
        }
        synchronized (req.state()) {
            if (pending(me, kind, target) != null) throw new TxApiException(CODE_BAD_PARAMS, "举报正在处理中");
            JsonObject r = new JsonObject();
            r.addProperty("kind", kind);
            r.addProperty("target", target);
            r.addProperty("report_reason", reason);
            r.addProperty("reason_details", details);
            r.addProperty("reason_details_imgs", images);
            r.addProperty("report_contact", req.param("report_contact", "").trim());
            r.addProperty("report_contact_category", category);
            r.addProperty("time", System.currentTimeMillis() / 1000);
            r.addProperty("status", "pending");
            if (!me.has("_reports")) me.add("_reports", new JsonArray());
            me.getAsJsonArray("_reports").add(r);
            TxBackend.log("report of " + kind + " " + target + " by " + me.get("user_id").getAsString() + ": " + reason);
        }
        req.setMessage("举报成功");
        return null;
    }

    private static JsonObject pending(JsonObject me, String kind, String target) {
        if (!me.has("_reports")) return null;
        for (JsonElement e : me.getAsJsonArray("_reports")) {
            JsonObject r = e.getAsJsonObject();
            if (kind.equals(r.get("kind").getAsString()) && target.equals(r.get("target").getAsString())
                    && "pending".equals(r.get("status").getAsString())) return r;
        }
        return null;
    }
}
