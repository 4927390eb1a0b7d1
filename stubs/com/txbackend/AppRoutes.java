/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the app-level paths.
 *   /app/basic/config          platform, version_code -> d = the configuration of the state, with
 *                              avatar_list the avatars of the users who have one
 *   /app/basic/startAd         platform -> d = the first start-up ad for the platform, none when
 *                              there is none
 *   /app/basic/active          device_id, channel, ... -> records the install's first activation;
 *                              d = what the install is tied to (nothing: no install tracking here)
 *   /app/basic/getDeviceToken  device_id, push_* -> d = {"device_token"}, one per device
 *   /app/basic/journalReport   type, status, device_id -> kept on the device's record; or location
 *                              (the uploaded log files' urls joined by ",", sent on the IM
 *                              "local_log_upload") -> kept on the user ("_journal_reports")
 *   /app/basic/upload          file, type, scene -> d = {"url"} where the file is served
 *                              (/upload/NAME); needs a signed-in user, except the avatar of a
 *                              first profile (sent before the account has a token)
 *   /app/Basic/feedback        content, user_link, images (up to 4 urls joined by ",") -> kept
 *                              on the user ("_feedback")
 *   /app/basic/carousel        type (the page: community, family, ...) -> d {carousel: the seed's
 *                              "carousels" of that page}; a seeded address starting with "/" is
 *                              served from this server
 *   /app/basic/shareInfo       category Banner, info_id (the carousel) -> d {share_url (its page),
 *                              share_title, share_detail, share_icon}; a carousel that isn't
 *                              shared has nothing to share (10004)
 * Web pages: GET /site/NAME/... (and /h5/NAME) answers the HTML file NAME.html of the folder "web" beside the seed
 * file (see webPage); the pages talk to the app through its JS bridge (window.android).
 * Share links: GET /share/invite?code=, /share/family?family_id=..., /share/user/ID answer a plain
 * page made from the state showing what is shared (sharePage).
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AppRoutes {
    static final int CODE_BAD_PARAMS = 10004;
    static final int MAX_FEEDBACK_IMAGES = 4;
    /** Where the H5 pages are served. */
    static final String WEB_PREFIX = "/site/";
    /** Where uploaded files are served (TxBackend answers GET /upload/NAME with the bytes). */
    static final String UPLOAD_PREFIX = "/upload/";

    private AppRoutes() {
    }

    static void register(TxBackend backend) {
        backend.route("/app/basic/config", AppRoutes::config);
        backend.route("/app/basic/startAd", AppRoutes::startAd);
        backend.route("/app/basic/active", AppRoutes::active);
        backend.route("/app/basic/getDeviceToken", AppRoutes::deviceToken);
        backend.route("/app/basic/journalReport", AppRoutes::journalReport);
        backend.route("/app/basic/upload", AppRoutes::upload);
        backend.route("/app/Basic/feedback", AppRoutes::feedback);
        backend.route("/app/basic/carousel", AppRoutes::carousel);
        backend.route("/app/basic/shareInfo", AppRoutes::shareInfo);
    }

    /** The page a GET of /site/NAME/... (or /h5/NAME) answers: web/NAME.html beside the seed file, or null. */
    static byte[] webPage(String path) {
        String prefix = path.startsWith(WEB_PREFIX) ? WEB_PREFIX : path.startsWith("/h5/") ? "/h5/" : null;
        if (prefix == null) return null;
        String name = path.substring(prefix.length()).split("/")[0];
        if (!name.matches("[a-z_]+")) return null;
        java.nio.file.Path file = TxBackend.seedPath().resolveSibling("web").resolve(name + ".html");
        try {
            return java.nio.file.Files.isRegularFile(file) ? java.nio.file.Files.readAllBytes(file) : null;
        } catch (java.io.IOException e) {
            return null;
        }
    }

    /**
     * The H5 page of a share link (GET /share/...), made from the state: /share/invite?code= (the
     * inviter of that invite code, his user_number), /share/family?family_id=&invite_user_id= (the
     * family and who invites), /share/user/ID (the user's profile); null for anything else.
     */
    static byte[] sharePage(TxState state, String path, String rawQuery) {
        java.util.Map<String, java.util.List<String>> q = new java.util.LinkedHashMap<>();
        TxForm.parseQuery(rawQuery, q);
        String title;
        StringBuilder body = new StringBuilder();
        if ("/share/invite".equals(path)) {
            String code = first(q, "code");
            JsonObject u = state.findUser("user_number", code);
            if (u == null) return null;
            title = "邀请你一起聊天交友";
            body.append("<p>").append(esc(AccountRoutes.text(u, "user_nickname"))).append(" 邀请你加入</p>")
                    .append("<p>邀请码：<b id=\"code\">").append(esc(code)).append("</b></p><p>注册时填写邀请码，一起来玩吧</p>");
        } else if ("/share/family".equals(path)) {
            JsonObject family = state.family(first(q, "family_id"));
            if (family == null) return null;
            JsonObject inviter = state.user(first(q, "invite_user_id"));
            int members = 0;
            for (JsonObject u : state.users()) if (AccountRoutes.text(family, "family_id").equals(AccountRoutes.text(u, "family_id"))) members++;
            title = "邀请你加入「" + AccountRoutes.text(family, "family_name") + "」";
            body.append("<p>家族：<b>").append(esc(AccountRoutes.text(family, "family_name"))).append("</b></p>")
                    .append("<p>家族号：").append(esc(AccountRoutes.text(family, "family_number"))).append("</p>")
                    .append("<p>成员：").append(members).append("人</p>")
                    .append("<p>").append(esc(AccountRoutes.text(family, "family_remark"))).append("</p>");
            if (inviter != null) body.append("<p>").append(esc(AccountRoutes.text(inviter, "user_nickname"))).append(" 邀请你加入</p>");
        } else if (path.startsWith("/share/user/")) {
            JsonObject u = state.user(path.substring("/share/user/".length()));
            if (u == null) return null;
            title = AccountRoutes.text(u, "user_nickname") + "的主页";
            body.append("<p><b>").append(esc(AccountRoutes.text(u, "user_nickname"))).append("</b></p>")
                    .append("<p>ID：").append(esc(AccountRoutes.text(u, "user_number"))).append("</p>");
            if (!AccountRoutes.text(u, "user_intro").isEmpty()) body.append("<p>").append(esc(AccountRoutes.text(u, "user_intro"))).append("</p>");
        } else {
            return null;
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
        return html.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private static String first(java.util.Map<String, java.util.List<String>> q, String key) {
        return q.containsKey(key) && !q.get(key).isEmpty() ? q.get(key).get(0) : "";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Object feedback(TxRequest req) throws TxApiException {
        JsonObject me = req.requireUser();
        String content = req.param("content", "").trim();
        if (content.isEmpty()) throw new TxApiException(CODE_BAD_PARAMS, "请描述您遇到的问题");
        String link = req.param("user_link", "").trim();
        if (link.isEmpty()) throw new TxApiException(CODE_BAD_PARAMS, "请填写您的联系方式");
        String images = req.param("images", "").trim();
        if (!images.isEmpty() && images.split(",").length > MAX_FEEDBACK_IMAGES) {
            throw new TxApiException(CODE_BAD_PARAMS, "最多上传" + MAX_FEEDBACK_IMAGES + "张图片");
        }
        synchronized (req.state()) {
            JsonObject f = new JsonObject();
            f.addProperty("content", content);
            f.addProperty("user_link", link);
            f.addProperty("images", images);
            f.addProperty("time", System.currentTimeMillis() / 1000);
            if (!me.has("_feedback")) me.add("_feedback", new JsonArray());
            me.getAsJsonArray("_feedback").add(f);
        }
        req.setMessage("提交成功");
        return null;
    }

    private static Object carousel(TxRequest req) {
        String type = req.param("type", "");
        JsonArray list = new JsonArray();
        for (com.google.gson.JsonElement e : req.state().seedArray("carousels")) {
            JsonObject c = e.getAsJsonObject();
            if (!type.equals(AccountRoutes.text(c, "type"))) continue;
            JsonObject row = new JsonObject();
            for (String key : new String[]{"carousel_id", "carousel_target_type", "share_flg"}) {
                row.addProperty(key, AccountRoutes.text(c, key));
            }
            row.addProperty("carousel_url", address(req, AccountRoutes.text(c, "carousel_url")));
            row.addProperty("carousel_target_info", address(req, AccountRoutes.text(c, "carousel_target_info")));
            list.add(row);
        }
        JsonObject d = new JsonObject();
        d.add("carousel", list);
        return d;
    }

    private static Object shareInfo(TxRequest req) throws TxApiException {
        req.requireUser();
        String id = req.require("info_id", CODE_BAD_PARAMS, "暂无分享内容");
        if ("Banner".equals(req.param("category", ""))) {
            for (com.google.gson.JsonElement e : req.state().seedArray("carousels")) {
                JsonObject c = e.getAsJsonObject();
                if (!id.equals(AccountRoutes.text(c, "carousel_id")) || !"Y".equals(AccountRoutes.text(c, "share_flg"))) continue;
                JsonObject d = new JsonObject();
                d.addProperty("share_url", address(req, AccountRoutes.text(c, "carousel_target_info")));
                d.addProperty("share_title", AccountRoutes.text(c, "share_title"));
                d.addProperty("share_detail", AccountRoutes.text(c, "share_detail"));
                d.addProperty("share_icon", address(req, AccountRoutes.text(c, "carousel_url")));
                return d;
            }
        }
        throw new TxApiException(CODE_BAD_PARAMS, "暂无分享内容");
    }

    /** A seeded address starting with "/" is served from this server. */
    private static String address(TxRequest req, String url) {
        if (!url.startsWith("/")) return url;
        String host = req.header("Host");
        return host == null ? url : "http://" + host + url;
    }

    private static Object config(TxRequest req) {
        JsonObject d = req.state().config();
        JsonArray avatars = new JsonArray();
        for (JsonObject u : req.state().users()) {
            String avatar = AccountRoutes.text(u, "user_avatar");
            if (!avatar.isEmpty()) avatars.add(avatar);
        }
        d.add("avatar_list", avatars);
        return d;
    }

    private static Object startAd(TxRequest req) {
        String platform = req.param("platform", "android");
        for (JsonObject ad : req.state().startAds()) {
            String p = AccountRoutes.text(ad, "platform");
            if (p.isEmpty() || "all".equals(p) || platform.equals(p)) return ad;
        }
        return null;
    }

    private static Object active(TxRequest req) throws TxApiException {
        String deviceId = req.require("device_id", CODE_BAD_PARAMS, "缺少设备号");
        JsonObject device = req.state().device(deviceId);
        synchronized (req.state()) {
            if (!device.has("active_time")) {
                device.addProperty("active_time", System.currentTimeMillis() / 1000);
                device.addProperty("channel", req.param("channel", ""));
                device.addProperty("device_model", req.param("device_model", ""));
                TxBackend.log("device " + deviceId + " activated (channel " + req.param("channel", "") + ")");
            }
        }
        return null;
    }

    private static Object deviceToken(TxRequest req) throws TxApiException {
        String deviceId = req.require("device_id", CODE_BAD_PARAMS, "缺少设备号");
        JsonObject device = req.state().device(deviceId);
        JsonObject d = new JsonObject();
        synchronized (req.state()) {
            if (!device.has("device_token")) device.addProperty("device_token", "dt_" + deviceId);
            device.addProperty("push_platform", req.param("push_platform", ""));
            device.addProperty("push_token", req.param("push_token", ""));
            d.add("device_token", device.get("device_token"));
        }
        return d;
    }

    private static Object journalReport(TxRequest req) throws TxApiException {
        String location = req.param("location", "");
        if (location.isEmpty()) {
            String deviceId = req.require("device_id", CODE_BAD_PARAMS, "缺少设备号");
            JsonObject device = req.state().device(deviceId);
            synchronized (req.state()) {
                device.addProperty("report_" + req.param("type", "other"), req.param("status", ""));
            }
            return null;
        }
        JsonObject me = req.requireUser();
        synchronized (req.state()) {
            JsonObject report = new JsonObject();
            report.addProperty("location", location);
            report.addProperty("time", System.currentTimeMillis() / 1000);
            if (!me.has("_journal_reports")) me.add("_journal_reports", new JsonArray());
            me.getAsJsonArray("_journal_reports").add(report);
        }
        return null;
    }

    private static Object upload(TxRequest req) throws TxApiException {
        String scene = req.param("scene", "");
        if (req.user() == null && !"avatar".equals(scene)) req.requireUser();
        TxRequest.Upload file = req.file("file");
        if (file == null || file.bytes.length == 0) throw new TxApiException(CODE_BAD_PARAMS, "请选择要上传的文件");
        String fileName = file.fileName == null ? "" : file.fileName;
        int dot = fileName.lastIndexOf('.');
        String name = req.state().addUpload(dot >= 0 ? fileName.substring(dot) : "", file.bytes);
        String host = req.header("Host");
        JsonObject d = new JsonObject();
        d.addProperty("url", (host == null ? "" : "http://" + host) + UPLOAD_PREFIX + name);
        req.setMessage("上传成功");
        return d;
    }
}
