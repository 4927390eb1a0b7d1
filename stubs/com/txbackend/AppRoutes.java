/*
 * Part of the stand-in for the app's HTTP API server (see TxBackend): the app-level paths.
 *   /app/basic/config          platform, version_code -> d = the configuration of the state, with
 *                              avatar_list the avatars of the users who have one
 *   /app/basic/startAd         platform -> d = the first start-up ad for the platform, none when
 *                              there is none
 *   /app/basic/active          device_id, channel, ... -> records the install's first activation;
 *                              d = what the install is tied to (nothing: no install tracking here)
 *   /app/basic/getDeviceToken  device_id, push_* -> d = {"device_token"}, one per device
 *   /app/basic/journalReport   type, status, device_id -> kept on the device's record
 *   /app/basic/upload          file, type, scene -> d = {"url"} where the file is served
 *                              (/upload/NAME); needs a signed-in user, except the avatar of a
 *                              first profile (sent before the account has a token)
 */
package com.txbackend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AppRoutes {
    static final int CODE_BAD_PARAMS = 10004;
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
        String deviceId = req.require("device_id", CODE_BAD_PARAMS, "缺少设备号");
        JsonObject device = req.state().device(deviceId);
        synchronized (req.state()) {
            device.addProperty("report_" + req.param("type", "other"), req.param("status", ""));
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
